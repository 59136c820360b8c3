/*
 * Checks the login path when the server turns on the isAndroidJapanTwoStepLoginEnabled knob. An
 * account is signed up first. Tapping login on the welcome screen must then show
 * TwoStepLoginFragment with its two choices in a fixed order, and its continue button must stay
 * disabled until one is picked. Choosing the first choice leads to a login screen that shows the
 * social sign-in area without its two consumer buttons, and logging in there must reach
 * EnglishLevelActivity. After each test, app data and the in-memory knob cache are both cleared.
 */
package com.galteren.android.identity.module.presentation.twosteplogin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import com.galteren.android.identity.module.presentation.initial.WelcomeJobTest
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class TwoStepLoginJobTest {

    @Test
    fun whereTwoStepLoginIsOnLogInAsksHowThenLogsInWithoutTheConsumerSignIns() {
        // The account exists on the server before the device is prepared, so the login at the end
        // has someone to log in as.
        WelcomeJobTest.signUp(server!!, "yui@example.com", "secret12")
        val app = AppHost.prepareDevice()
        val landing = WelcomeJobTest.openWelcomeScreen(app)
        LoginJobTest.top(landing).findViewById<View>(R.id.btn_login).performClick()
        AppHost.settle(app, 500)

        // The fragment type is checked through WelcomeJobTest.top, while view lookups use
        // LoginJobTest.top.
        assertTrue(WelcomeJobTest.top(landing) is TwoStepLoginFragment)
        val choices = LoginJobTest.top(landing).findViewById<ViewGroup>(R.id.ll_two_step_selections)
        // The order matters, because the click below relies on index 0 being the institution
        // choice.
        assertEquals(listOf(app.getString(R.string.label_login_by_institution), app.getString(R.string.label_login_by_myself)),
            (0 until choices.childCount).map { choices.getChildAt(it).findViewById<TextView>(R.id.tv_two_step_label).text.toString() })
        val next = LoginJobTest.top(landing).findViewById<View>(R.id.btn_two_step_continue)
        // Continue stays disabled until a choice is tapped.
        assertFalse(next.isEnabled)
        choices.getChildAt(0).findViewById<View>(R.id.cv_two_step_item).performClick()
        next.performClick()
        AppHost.settle(app, 500)

        // Logging in through a school hides the consumer sign-ins (Facebook, LINE).
        val login = LoginJobTest.top(landing)
        assertTrue(login.findViewById<View>(R.id.ll_social_media_login).isShown)
        assertFalse(login.findViewById<View>(R.id.btn_fblogin).isShown)
        assertFalse(login.findViewById<View>(R.id.btn_linelogin).isShown)
        assertEquals(EnglishLevelActivity::class.java.name, LoginJobTest.logIn(landing, "yui@example.com", "secret12")?.component?.className)
    }

    companion object {
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // setFeature returns the server, so the chained result can be stored and stopped
            // later.
            server = AppHost.startBackend().setFeature("isAndroidJapanTwoStepLoginEnabled", "true")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }

    @After
    fun clearAppData() {
        // The cache reset below matters as much as clearing data, since the knob would otherwise
        // outlive this test.
        AppHost.clearAppData()
        // The knobs the app keeps in memory go with its process.
        FeatureKnobValueRetriever.cachedRawFeatureKnobs = emptyList()
    }
}
