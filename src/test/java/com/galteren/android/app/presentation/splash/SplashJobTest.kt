/*
 * Drives the app's launch path on Robolectric against a StandInServer backend: a first start from
 * the launcher, a launcher start paused and resumed mid-load, and a partner sign-in deep link.
 * Each test prepares the device through AppHost and launches. It then lets AppHost.settle run the
 * app for a bounded time and reads the intent it returns as the next screen started. The backend
 * is started once for the class and app data is cleared after each test, so every test begins as a
 * first run against the same server.
 */
package com.galteren.android.app.presentation.splash

import android.content.Intent
import android.net.Uri
import com.galteren.android.app.R
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.presentation.onboarding.OnBoardingActivity
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import java.util.Base64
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
import org.robolectric.shadows.ShadowToast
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
        val io = Executors.newSingleThreadExecutor()
        // Room queries run on a separate single thread. The elvis keeps the first row found, and
        // each miss runs the app another 100 ms, so the login is polled for about 4 seconds at
        // most (40 × 100 ms).
        repeat(40) {
            anonymous = anonymous ?: io.submit<LoginEntity?> { GalteRenDatabase.getInstance(app).loginDao.getAnonymousLogin() }.get()
            if (anonymous == null) AppHost.settle(app, 100)
        }
        io.shutdown()
        // The anonymous login must hold both an access token and a secret, not only exist.
        assertTrue(anonymous!!.accessToken.isNotEmpty() && anonymous!!.accessSecret.isNotEmpty())
    }

    @Test
    fun aPauseWhileTheSplashLoadsStillOpensTheOnboardingOnce() {
        val app = AppHost.prepareDevice()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() creates, starts and resumes the splash, so the extra pause and resume land while
        // its loading is still running.
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().pause().resume()

        assertEquals(OnBoardingActivity::class.java.name, AppHost.settle(app, 8_000)?.component?.className)
        // A second settle that returns nothing shows the pause and resume did not start the
        // onboarding a second time.
        assertNull(AppHost.settle(app, 5_000))
    }

    @Test
    fun aPartnerSignInLinkThatTheServerRefusesSaysSo() {
        val app = AppHost.prepareDevice()
        // The partner's JWT names an access token that the server doesn't know (any more).
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"accessToken":"gone","accountID":7}""".toByteArray())
        // The JWT joins a fixed header segment, the payload built above from readable JSON, and a
        // fixed third segment.
        val link = "ecapp://www.galteren.com/mobile/auth/partner?jwt=eyJhbGciOiJIUzI1NiJ9.$payload.c2lnbmF0dXJl"
        AppHost.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName))
        // The deep-link start hands over to another intent, which is launched in turn so the
        // sign-in can reach the server.
        AppHost.launch(app, AppHost.settle(app, 3_000)!!)
        AppHost.settle(app, 8_000)

        // The refusal surfaces as the latest toast carrying the generic problem string.
        assertEquals(app.getString(R.string.whoops_there_was_a_problem), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * Shared by all tests of the class; it is null until startBackend runs.
         */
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
