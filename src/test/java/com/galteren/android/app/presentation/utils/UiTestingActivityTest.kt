package com.galteren.android.app.presentation.utils

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.galteren.android.app.R
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** The UI-testing harness, logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UiTestingActivityTest {

    @Test
    fun aDialogIdFiresTheVideoLinkAndLogOutEndsTheLogin() {
        val app = AppHost.prepareDevice()
        // The graph is built before the screen opens so its login repository can still be queried
        // after logout.
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        graph.provideRegistrationRepository().register("Ann Lee", "ann@example.org", "s3cret pass", "es", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login("ann@example.org", "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()

        val activity = AppHost.launch(app, UiTestingActivity.newIntent(app))
        // Leading zeros are dropped: "007" becomes the 7 at the end of the expected link.
        activity.findViewById<EditText>(R.id.et_dialog_id).setText("007")
        activity.findViewById<Button>(R.id.btn_launch_dialog).performClick()
        // nextStartedActivity pops the intent the click started without launching it.
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("sample-mobile://www.sample.example/video/7", link.dataString)

        activity.findViewById<Button>(R.id.btn_logout).performClick()
        // The settle lets the logout run before the status label and finish state are read.
        AppHost.settle(app, 2_000)
        assertEquals("OK", activity.findViewById<TextView>(R.id.tv_logout_status).text.toString())
        assertTrue(activity.isFinishing)
        // On a Completable, blockingGet returns the error instead of throwing it, so the exception
        // is checked by type.
        val noLogin = graph.provideLoginRepository().getActiveLogin().subscribeOn(Schedulers.io()).ignoreElement().blockingGet()
        assertTrue("$noLogin", noLogin is NoActiveLoginException)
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
