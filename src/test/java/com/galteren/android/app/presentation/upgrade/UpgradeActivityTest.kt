package com.galteren.android.app.presentation.upgrade

import com.galteren.android.app.R
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

/** The upgrade screen for a logged-in account against the backend stand-in, on a device without Play's billing service. */
@RunWith(RobolectricTestRunner::class)
class UpgradeActivityTest {

    @Test
    fun withoutPlayBillingTheScreenSaysPurchasesNeedIt() {
        val app = AppHost.prepareDevice()
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        graph.provideRegistrationRepository().register("Ann Lee", "ann@example.org", "s3cret pass", "es", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login("ann@example.org", "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()

        val activity = AppHost.launch(app, UpgradeActivity.createIntent(app))
        AppHost.settle(app, 5_000)
        val texts = AppHost.texts(activity.window.decorView)
        assertTrue("$texts", app.getString(R.string.google_services_unavailable) in texts)
    }

    companion object {
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }
}
