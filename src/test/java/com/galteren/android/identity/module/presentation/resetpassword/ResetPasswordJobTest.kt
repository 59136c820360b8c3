/*
 * Runs the forgot-password flow end to end under Robolectric, starting from the login screen that
 * LoginJobTest.openLoginScreen opens against this class's StandInServer. The same reset form is
 * submitted twice on one screen. An unknown address must produce the invalid-email toast, and a
 * known one must show the success layout.
 */
package com.galteren.android.identity.module.presentation.resetpassword

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class ResetPasswordJobTest {

    @Test
    fun anUnknownAddressIsRefusedAndAKnownOneGetsTheMail() {
        // openLoginScreen needs the running server and returns the landing FragmentActivity that
        // the lookups below go through.
        val landing = LoginJobTest.openLoginScreen(server!!)
        LoginJobTest.top(landing).findViewById<View>(R.id.btn_forgot_password).performClick()
        AppHost.settle(landing.application, 1_000)

        reset(landing, "nobody@example.com")
        // ShadowToast reports the text of the most recent toast, which here is the reply to the
        // unknown address.
        assertEquals(landing.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast())

        reset(landing, "ana@example.com")
        // isShown is true only if the success layout and all its parents are visible.
        assertTrue(LoginJobTest.top(landing).findViewById<View>(R.id.cl_reset_password_success).isShown)
    }

    /**
     * This fills the email field and taps change-password, then settles for up to 2 s so the
     * server reply is handled before the next check.
     */
    private fun reset(landing: FragmentActivity, email: String) = with(LoginJobTest.top(landing)) {
        findViewById<EditText>(R.id.tie_email).setText(email)
        findViewById<View>(R.id.btn_change_password).performClick()
        AppHost.settle(landing.application, 2_000)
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
