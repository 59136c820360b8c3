/*
 * Covers the welcome screen's two entry paths and hosts helpers other job tests reuse: opening the
 * welcome screen from a fresh start, finding the top fragment, installing the partner app and
 * signing a user up directly with the backend. The first test shows that a device with the partner
 * app gets the partner welcome, whose login button leads to the login fragment. The second test
 * goes to login, on to sign-up and back, and expects the plain welcome with no up arrow and a
 * working login.
 */
package com.galteren.android.identity.module.presentation.initial

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.presentation.login.LoginFragment
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class WelcomeJobTest {

    @Test
    fun aDeviceWithAClassiAppGetsThePartnerWelcomeWhoseLogInLeadsOn() {
        val app = AppHost.prepareDevice()
        // Installed before the welcome opens, so the partner variant is what it shows.
        installClassiApp(app)
        val landing = openWelcomeScreen(app)

        assertTrue(top(landing) is LandingInitialPartnerFragment)
        val welcome = top(landing).requireView()
        assertTrue(welcome.findViewById<View>(R.id.btn_classi_login).isShown)

        welcome.findViewById<View>(R.id.btn_login).performClick()
        AppHost.settle(app, 500)
        assertTrue(top(landing) is LoginFragment)
    }

    @Test
    fun theWelcomeThatComesBackFromSignUpStillOpensTheLogIn() {
        val app = AppHost.prepareDevice()
        val landing = openWelcomeScreen(app)

        top(landing).requireView().findViewById<View>(R.id.btn_login).performClick()
        AppHost.settle(app, 500)
        top(landing).requireView().findViewById<View>(R.id.tv_register).performClick()
        AppHost.settle(app, 500)
        // Back from sign-up must return to the welcome, not finish the activity.
        landing.onBackPressed()
        AppHost.settle(app, 500)
        assertFalse(landing.isFinishing)
        assertTrue(top(landing) is LandingInitialFragment)
        // The masked bit is 0, so the action bar shows no up arrow on the welcome.
        assertEquals(0, (landing as AppCompatActivity).supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)

        top(landing).requireView().findViewById<View>(R.id.btn_login).performClick()
        AppHost.settle(app, 500)
        assertTrue(top(landing) is LoginFragment)
    }

    companion object {
        private var server: StandInServer? = null

        /** The app starts afresh; the user goes through the onboarding to the welcome screen. */
        fun openWelcomeScreen(app: Application): FragmentActivity {
            // The launcher intent starts the app; the first settle waits up to 8 seconds for the
            // activity that follows, the onboarding.
            AppHost.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            val onboarding = AppHost.launch(app, AppHost.settle(app, 8_000)!!)
            // Five presses on next take the onboarding through to the landing activity.
            repeat(5) { onboarding.findViewById<View>(com.galteren.android.app.R.id.btn_onboarding_next).performClick() }
            val landing = AppHost.launch(app, AppHost.settle(app, 1_000)!!) as FragmentActivity
            AppHost.settle(app, 1_000)
            return landing
        }

        /**
         * Returns the fragment itself, unlike LoginJobTest.top, which returns its view; the !!
         * throws when the container holds no fragment.
         */
        fun top(landing: FragmentActivity) = landing.supportFragmentManager.findFragmentById(R.id.id_fragment_container)!!

        /** One of the Classi apps the welcome looks for, as a Classi user's device has. */
        fun installClassiApp(app: Application) {
            // The package name comes from the classi_student_app_name string, so it always matches
            // the app's own resources.
            val name = app.getString(R.string.classi_student_app_name)
            // Robolectric's package manager then reports this package as installed.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }

        /** Signs a user up with the backend, as on another device before; its answer (accountID, partnerID). */
        fun signUp(server: StandInServer, email: String, password: String): JsonObject =
            OkHttpClient().newCall(Request.Builder().url(server.url() + "/bridge/rest/identity/account")
                .post(FormBody.Builder().add("email", email).add("password", password).build())
                .build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One backend for the class, shared by both tests and by the helpers they call.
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
