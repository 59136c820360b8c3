package com.galteren.android.app.presentation.splash

import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.presentation.onboarding.OnBoardingActivity
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class SplashJobTest {

    @Test
    fun aFirstRunLogsInAnonymouslyAndOpensTheOnboarding() {
        val app = AppHost.prepareDevice()
        AppHost.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        val next = AppHost.settle(app, 8_000)

        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
        var anonymous: LoginEntity? = null
        // The database is read on a single worker thread, off the test's main thread.
        val io = Executors.newSingleThreadExecutor()
        // Polls up to 40 times. The elvis keeps the first non-null login and skips further
        // queries. Each miss settles the app for another 100 ms, so at most about 4 s of extra
        // settling.
        repeat(40) {
            anonymous = anonymous ?: io.submit<LoginEntity?> { GalteRenDatabase.getInstance(app).loginDao.getAnonymousLogin() }.get()
            if (anonymous == null) AppHost.settle(app, 100)
        }
        io.shutdown()
        assertTrue(anonymous!!.accessToken.isNotEmpty() && anonymous!!.accessSecret.isNotEmpty())
    }

    @Test
    fun aPauseWhileTheSplashLoadsStillOpensTheOnboardingOnce() {
        val app = AppHost.prepareDevice()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start and resume. The pause and resume that follow land while the
        // splash's loading is still in flight.
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().pause().resume()

        assertEquals(OnBoardingActivity::class.java.name, AppHost.settle(app, 8_000)?.component?.className)
        // A null from this second settle means no further activity was started, so the pause did
        // not cause a second onboarding launch.
        assertNull(AppHost.settle(app, 5_000))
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

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }
}
