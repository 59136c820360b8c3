/*
 * Checks email login against the backend and provides the steps other job tests reuse. Those steps
 * sign the test user up over HTTP, open the login screen from a fresh start, fill in and submit
 * the form, and find the current fragment's view. The class's backend is started once, and app
 * data is cleared after each test.
 */
package com.galteren.android.identity.module.presentation.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneLogsIn() {
        val landing = openLoginScreen(server!!)

        // A refused login starts no activity, so logIn returns null and the failure toast shows.
        assertNull(logIn(landing, "ana@example.com", "wrong12"))
        assertEquals(landing.getString(R.string.authenticationfailed), ShadowToast.getTextOfLatestToast())

        // Same login screen, right password: the next activity is the English level screen.
        assertEquals(EnglishLevelActivity::class.java.name, logIn(landing, "ana@example.com", "secret12")?.component?.className)
    }

    companion object {
        private var server: StandInServer? = null

        /** Ana signs up with the backend, as she did before the app's fresh start. */
        fun signUpAna(server: StandInServer) {
            // Posts the sign-up form directly; the response is only closed, its body never read.
            OkHttpClient().newCall(Request.Builder().url(server.url() + "/bridge/rest/identity/account")
                .post(FormBody.Builder().add("email", "ana@example.com").add("password", "secret12").build())
                .build()).execute().close()
        }

        /** Ana has signed up before; the app starts afresh, she goes through the onboarding and opens the login screen. */
        fun openLoginScreen(server: StandInServer): FragmentActivity {
            // The sign-up comes before the app's fresh start, so the account already exists when
            // the user logs in.
            signUpAna(server)
            val app = AppHost.prepareDevice()
            AppHost.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            val onboarding = AppHost.launch(app, AppHost.settle(app, 8_000)!!)
            repeat(5) { onboarding.findViewById<View>(com.galteren.android.app.R.id.btn_onboarding_next).performClick() }
            val landing = AppHost.launch(app, AppHost.settle(app, 1_000)!!) as FragmentActivity
            AppHost.settle(app, 1_000)
            // The welcome's login button moves the landing activity on to the login fragment.
            top(landing).findViewById<View>(R.id.btn_login).performClick()
            AppHost.settle(app, 1_000)
            return landing
        }

        /**
         * Returns settle's result: the intent of the activity the login started, or null when it
         * started none, as the assertions use it.
         */
        fun logIn(landing: FragmentActivity, email: String, password: String) = with(top(landing)) {
            findViewById<EditText>(R.id.tie_email).setText(email)
            findViewById<EditText>(R.id.tie_password).setText(password)
            findViewById<View>(R.id.btn_login).performClick()
            AppHost.settle(landing.application, 3_000)
        }

        /**
         * The welcome and the login fragment both have a btn_login, so which one a click reaches
         * depends on the fragment showing when this is called.
         */
        fun top(landing: FragmentActivity): View =
            landing.supportFragmentManager.findFragmentById(R.id.id_fragment_container)!!.requireView()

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
