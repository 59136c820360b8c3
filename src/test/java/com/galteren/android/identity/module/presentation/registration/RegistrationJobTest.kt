/*
 * Runs the whole app under Robolectric against a StandInServer, from the launcher intent through
 * onboarding to the landing screen's register form. A second account is created on the server
 * first with a direct HTTP post, so that its address is already taken. The same form is then
 * submitted three times: with a blank name, with the taken address, and with valid new details.
 * Each submission checks a field error or where the app goes next. The server lives for the whole
 * class, and app data is cleared after each test.
 */
package com.galteren.android.identity.module.presentation.registration

import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import com.google.android.material.textfield.TextInputLayout
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {

    @Test
    fun anEmptyNameAndATakenEmailAreRefusedAndANewAccountGoesOnToTheLevelScreen() {
        // Someone else has already signed up with this address.
        OkHttpClient().newCall(Request.Builder().url(server!!.url() + "/bridge/rest/identity/account")
            .post(FormBody.Builder().add("email", "taken@example.com").add("password", "secret12").build())
            .build()).execute().close()
        // The Application returned here is what every launch and settle call below works on.
        val app = AppHost.prepareDevice()
        AppHost.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // settle returns an Intent the app started while settling, or null. The `!!` fails the
        // test if onboarding never starts within 8 s. Its mainNavigation extra is needed to open
        // the landing screen directly.
        val onboarding = AppHost.settle(app, 8_000)!!
        val navigation = onboarding.getParcelableExtra<MainAppNavigation>("mainNavigation")!!
        val landing = AppHost.launch(app, LandingActivity.createIntent(app, navigation)) as FragmentActivity
        AppHost.settle(app, 1_000)
        // All views are looked up through LoginJobTest.top, which resolves what is currently shown
        // on the landing activity.
        LoginJobTest.top(landing).findViewById<android.view.View>(R.id.btn_register).performClick()
        AppHost.settle(app, 1_000)

        // The blank-name error can only be read after the language dialog closes and the form is
        // actually sent.
        register(landing, "", "ana@example.com")
        // The first tap asks for the native language; once it is picked the form is sent.
        val selector = (landing.supportFragmentManager.findFragmentByTag("LanguageSelectorDialogFragment") as DialogFragment).requireView()
        // This picks the first language listed. If position 0 has no laid-out holder, the `!!`
        // fails the test.
        selector.findViewById<RecyclerView>(R.id.erv_languages).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        selector.findViewById<android.view.View>(R.id.btn_done).performClick()
        AppHost.settle(app, 1_000)
        // error() returns null when the field shows no error, and a null would fail this equality.
        assertEquals(app.getString(R.string.label_name_empty_error), error(landing, R.id.til_name))

        register(landing, "Ana", "taken@example.com")
        assertEquals(app.getString(R.string.label_email_already_exists_error), error(landing, R.id.til_email))

        // register returns the Intent that settle reports, so only the third, valid submission is
        // expected to start EnglishLevelActivity.
        assertEquals(EnglishLevelActivity::class.java.name,
            register(landing, "Ana", "ana@example.com")?.component?.className)
    }

    /**
     * The password and terms checkbox are the same on every call, so only the name and email
     * differ between attempts. The method returns whatever settle gives within 3 s of the tap.
     */
    private fun register(landing: FragmentActivity, name: String, email: String) = with(LoginJobTest.top(landing)) {
        findViewById<EditText>(R.id.tie_name).setText(name)
        findViewById<EditText>(R.id.tie_email).setText(email)
        findViewById<EditText>(R.id.tie_password).setText("secret12")
        findViewById<CheckBox>(R.id.cb_terms).isChecked = true
        findViewById<android.view.View>(R.id.btn_register).performClick()
        AppHost.settle(landing.application, 3_000)
    }

    /**
     * This reads the TextInputLayout's error text as a String, or null when none is set.
     */
    private fun error(landing: FragmentActivity, id: Int) = LoginJobTest.top(landing).findViewById<TextInputLayout>(id).error?.toString()

    companion object {
        // The server is shared by the class's tests. It is nullable because it is assigned only in
        // the @BeforeClass method.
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
        // Only local app data is wiped, while the server and the accounts on it stay for the next
        // test in this class.
        AppHost.clearAppData()
    }
}
