package com.galteren.android.app.presentation.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.presentation.onboarding.OnBoardingActivity
import com.galteren.android.app.presentation.qrcode.QrCodeInvalidActivity
import com.galteren.android.app.presentation.splash.SplashActivity
import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.app.presentation.upgrade.UpgradeActivity
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.identity.module.presentation.initial.WelcomeJobTest
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import java.util.Base64
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    @Test
    fun anInvalidQrTokenOpensTheInvalidQrCodeScreen() {
        val app = AppHost.prepareDevice()
        // An unknown QR token still goes through the splash screen first. Launching the splash
        // intent then leads to the invalid-code screen within 8 s.
        val splash = open(app, "ecapp://www.galteren.com/mobile/login/qrtoken/nosuchtoken")
        assertEquals(SplashActivity::class.java.name, splash?.component?.className)
        AppHost.launch(app, splash!!)
        assertEquals(QrCodeInvalidActivity::class.java.name, AppHost.settle(app, 8_000)?.component?.className)
    }

    @Test
    fun aLinkWhileLoggedOutIsReplayedAfterLoginAndLinksOpenTheirScreens() {
        val app = AppHost.prepareDevice()
        // While logged out, the video link is routed to the splash screen. After logging in
        // through the login screen, the launcher and the next two screens are started by hand, and
        // the third hop must land on the video that the link asked for before login.
        assertEquals(SplashActivity::class.java.name, open(app, "ecapp://www.galteren.com/video/1")?.component?.className)
        val landing = LoginJobTest.openLoginScreen(server!!)
        LoginJobTest.logIn(landing, "ana@example.com", "secret12")
        AppHost.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        AppHost.launch(app, AppHost.settle(app, 8_000)!!)
        AppHost.launch(app, AppHost.settle(app, 2_000)!!)
        assertEquals(VideoActivity::class.java.name, AppHost.settle(app, 3_000)?.component?.className)

        // Once signed in, each link opens its screen directly. The mobile link's language
        // parameter is persisted and read back as ja, with en as the fallback. The logout link
        // leads to the landing screen.
        assertEquals(VideoActivity::class.java.name, open(app, "ecapp://www.galteren.com/video/1")?.component?.className)
        assertEquals(ConversationsActivity::class.java.name, open(app, "ecapp://www.galteren.com/conversation/1")?.component?.className)
        assertEquals(UpgradeActivity::class.java.name, open(app, "ecapp://www.galteren.com/upgrade")?.component?.className)
        assertEquals(TwaContainerActivity::class.java.name, open(app, "ecapp://www.galteren.com/mobile?language=ja")?.component?.className)
        assertEquals("ja", LocaleUtil.getPersistedLanguage(app, "en"))
        assertEquals(LandingActivity::class.java.name, open(app, "ecapp://www.galteren.com/logout")?.component?.className)
    }

    @Test
    fun aPartnerSignInLinkSignsItsUserIn() {
        // The payload carries a non-ASCII name, the server's partner access token for the email,
        // and the new account's id.
        val accountId = WelcomeJobTest.signUp(server!!, "hana@example.com", "secret12")
            .get("account").asJsonObject.get("accountID").asLong
        // The partner's JWT, its segments Base64url-encoded as JWTs are; this payload's has a '-'.
        val payload = """{"name":"田中 さくら","accessToken":"${server!!.partnerAccessToken("hana@example.com")}","accountID":$accountId}"""
        // Only the payload segment is built here; the other two segments are fixed strings.
        // Base64url without padding keeps the token usable inside the query.
        val jwt = "eyJhbGciOiJIUzI1NiJ9." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".c2lnbmF0dXJl"
        val app = AppHost.prepareDevice()
        val splash = open(app, "ecapp://www.galteren.com/mobile/auth/partner?jwt=$jwt")
        assertEquals(SplashActivity::class.java.name, splash?.component?.className)
        AppHost.launch(app, splash!!)
        // A successful partner sign-in moves on to onboarding, and the active login then belongs
        // to the signed-up account.
        assertEquals(OnBoardingActivity::class.java.name, AppHost.settle(app, 8_000)?.component?.className)
        assertEquals(accountId, EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build().provideLoginRepository()
            .getActiveLogin().subscribeOn(Schedulers.io()).blockingGet().accountId)
    }

    private fun open(app: Application, link: String): Intent? {
        // setPackage keeps resolution inside the app, so ownActivity maps the link to one of the
        // app's activities.
        AppHost.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName))
        return AppHost.settle(app, 3_000)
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
        // Clears the rows and the session after each test, so one test's logged-in state doesn't
        // carry into the next.
        AppHost.clearAppData()
    }
}
