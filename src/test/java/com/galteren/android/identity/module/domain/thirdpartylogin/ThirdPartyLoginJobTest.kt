/*
 * Walks the social and partner sign-in paths of the welcome screen against a backend started once
 * with the social login features on. The first test follows each provider button to the activity
 * the app starts. It then feeds back a cancelled result or a refused token and expects the problem
 * toast, and finally grants a token and expects the English level screen. The second test installs
 * the partner app, opens its web login dialog and calls the page's script interface, expecting the
 * main web app container.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

import android.view.View
import android.webkit.WebView
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import com.galteren.android.identity.module.presentation.initial.WelcomeJobTest
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import com.galteren.android.identity.module.presentation.weblogin.WebLoginDialogFragment
import com.galteren.android.identity.module.presentation.weblogin.WebLoginInterface
import com.kakao.sdk.user.UserApiClient
import com.linecorp.linesdk.auth.LineAuthenticationActivity
import java.util.Base64
import org.json.JSONObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginJobTest {

    @Test
    fun aCancelledOrDeclinedSignInShowsTheErrorAndAGrantedOneLogsInAsANewUser() {
        val app = AppHost.prepareDevice()
        val landing = WelcomeJobTest.openWelcomeScreen(app)
        val line = LoginJobTest.top(landing).findViewById<View>(R.id.btn_linelogin)
        val kakao = LoginJobTest.top(landing).findViewById<View>(R.id.btn_kakaologin)
        assertTrue(line.isShown && kakao.isShown)

        // Facebook's button hands over to its SDK's sign-in screen.
        LoginJobTest.top(landing).findViewById<View>(R.id.btn_fblogin).performClick()
        assertEquals("com.facebook.FacebookActivity", AppHost.settle(app, 1_000)?.component?.className)

        // LINE's sign-in screen answers "cancelled" to the welcome screen.
        line.performClick()
        // The settled intent is the provider's sign-in screen; building that activity from it and
        // reading its shadow gives the result code and data it would return.
        val lineScreen = AppHost.settle(app, 1_000)!!
        val answer = shadowOf(Robolectric.buildActivity(LineAuthenticationActivity::class.java, lineScreen).setup().get())
        shadowOf(landing).receiveResult(lineScreen, answer.resultCode, answer.resultIntent)
        // After the failed result no further activity starts: the user stays on the welcome screen
        // and sees the problem toast.
        assertNull(AppHost.settle(app, 1_000))
        assertEquals(app.getString(R.string.whoops_there_was_a_problem), ShadowToast.getTextOfLatestToast())

        // Reset so the next toast check cannot pass on the toast left by the previous step.
        ShadowToast.reset()
        kakao.performClick()
        assertNull(AppHost.settle(app, 1_000))
        assertEquals(app.getString(R.string.whoops_there_was_a_problem), ShadowToast.getTextOfLatestToast())

        // A granted token makes the next sign-in succeed; clearAppData resets it to null so other
        // tests see the refused case again.
        UserApiClient.grantToken = "kakao-token-of-mia"
        kakao.performClick()
        assertEquals(EnglishLevelActivity::class.java.name, AppHost.settle(app, 3_000)?.component?.className)
    }

    @Test
    fun theClassiWebLoginPageSignsItsUserInThroughItsSso() {
        // The account exists on the backend before the app starts; its accountID and partnerID
        // feed the SSO data below.
        val account = WelcomeJobTest.signUp(server!!, "ren@example.com", "secret12")
        val app = AppHost.prepareDevice()
        WelcomeJobTest.installClassiApp(app)
        val landing = WelcomeJobTest.openWelcomeScreen(app)
        LoginJobTest.top(landing).findViewById<View>(R.id.btn_classi_login).performClick()
        AppHost.settle(app, 500)

        // The web login is a dialog fragment tagged "login" in the top fragment's child manager.
        val page = WelcomeJobTest.top(landing).childFragmentManager.findFragmentByTag("login") as WebLoginDialogFragment
        val webView = page.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals(app.getString(R.string.classi_url), shadowOf(webView).lastLoadedUrl)

        // Ren signs in on Classi's page, whose script hands the app the SSO data.
        val claims = JSONObject().put("accessToken", server!!.partnerAccessToken("ren@example.com")).toString()
        // The token's middle part is the Base64 of a JSON object holding the partner access token
        // the backend issued for this email; the other two parts are fixed.
        val sso = JSONObject().put("accountID", account.get("account").asJsonObject.get("accountID").asLong)
            .put("partnerID", account.get("partnerID").asInt)
            .put("jwt", "e30." + Base64.getEncoder().encodeToString(claims.toByteArray()) + ".classi")
        (shadowOf(webView).getJavascriptInterface("EC") as WebLoginInterface).onSSO(sso.toString())
        assertEquals(TwaContainerActivity::class.java.name, AppHost.settle(app, 5_000)?.component?.className)
    }

    companion object {
        /**
         * Started once for the class; both tests run against the same instance.
         */
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend().setFeature("isSocialMediaOn", "true").setFeature("isKakaoLoginEnabled", "true")
                .setFeature("isLineLoginEnabled", "true")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }

    @After
    fun clearAppData() {
        // App data, the cached feature knobs and the granted token are all reset, so each test
        // starts from a fresh device and a refused sign-in.
        AppHost.clearAppData()
        FeatureKnobValueRetriever.cachedRawFeatureKnobs = emptyList()
        UserApiClient.grantToken = null
    }
}
