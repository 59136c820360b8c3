/*
 * Runs the sign-in and sign-up flow as one activity that shows each screen as a fragment in a
 * single container. An injected presenter decides which screen comes next and calls back through
 * the View methods here. onCreate sets up the layout and toolbar, gives itself to the presenter,
 * starts it, then tells it whether notification permission is needed. Activity and permission
 * results go to an injected publisher before the superclass handles them. Each hand-off to another
 * activity reads the MainAppNavigation extra stored by createIntent, passes it on, and finishes
 * this activity.
 */
package com.galteren.android.identity.module.presentation.landing

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.LandingActivityLayoutBinding
import com.galteren.android.identity.module.domain.androidbridge.ActivityResultPublisher
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import com.galteren.android.identity.module.presentation.initial.LandingInitialFragment
import com.galteren.android.identity.module.presentation.initial.params.LandingParam
import com.galteren.android.identity.module.presentation.login.LoginFragment
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerFragment
import com.galteren.android.identity.module.presentation.permission.NotificationPermissionActivity
import com.galteren.android.identity.module.presentation.registration.RegistrationFragment
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordFragment
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorActivity
import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginFragment
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class LandingActivity : BaseActivity(),
    LandingContract.View {

    private val binding by ActivityViewBindingDelegate(LandingActivityLayoutBinding::class.java)

    @Inject
    lateinit var presenter: LandingContract.ActionListener

    @Inject
    lateinit var activityResultPublisher: ActivityResultPublisher

    @Inject
    lateinit var thirdPartyLoginEntrance: ThirdPartyLoginEntrance

    override fun getScreenName() = ""

    override fun subscribeToAccessChanges() = false

    /**
     * Clears the third-party login entrance first, then destroys the presenter, so the presenter
     * is torn down last.
     */
    override fun onActivityFinishing() {
        thirdPartyLoginEntrance.clear()
        presenter.destroy()
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    /**
     * The order matters: setContentView must come before the toolbar from the binding is used, and
     * setView must come before start so the presenter has a view to call. The notification flag is
     * sent only after start has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCustomToolbar(binding.toolbarLanding, false)
        presenter.setView(this)
        presenter.start()
        checkNeedsForNotificationPermission()
    }

    /**
     * wPartner chooses the partner variant of the initial fragment. Both variants go into the same
     * container.
     */
    override fun showInitialScreen(wPartner: Boolean) {
        showFragment(
            R.id.id_fragment_container,
            if (wPartner) LandingInitialPartnerFragment.newInstance()
            else LandingInitialFragment.newInstance(),
            false
        )
    }

    /**
     * Each result is wrapped and published first, then passed to the superclass, so the usual
     * dispatch still happens after publisher subscribers have seen it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultPublisher.publishActivityResult(
            ActivityResultPublisher.ActivityResult(requestCode, resultCode, data)
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Works like onActivityResult: the request code, permissions and grant results are published
     * as one PermissionResult before the superclass is called.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        activityResultPublisher.publishPermissionResult(
            ActivityResultPublisher.PermissionResult(requestCode, permissions, grantResults)
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * If registration is the top fragment, login is shown with showFragment. Otherwise it is
     * pushed with showFragmentOnTop. In both cases the up arrow is turned on.
     */
    override fun showLoginScreen(params: LandingParam) {
        if(isTopFragment(RegistrationFragment::class.java.simpleName)) {
            showFragment(
                R.id.id_fragment_container,
                LoginFragment.newInstance(params),
                true
            )
        } else {
            showFragmentOnTop(
                R.id.id_fragment_container,
                LoginFragment.newInstance(params)
            )
        }
        showUpButton(true)
    }

    /**
     * Follows the same branching as showLoginScreen with the roles swapped: if login is on top,
     * showFragment is used, otherwise showFragmentOnTop. Registration also needs the
     * MainAppNavigation from the intent.
     */
    override fun showRegistrationScreen(params: LandingParam) {
        val isTopFragmentLogin = isTopFragment(LoginFragment::class.java.simpleName)
        // The !! throws if the intent has no "mainNavigation" extra. Intents built by createIntent
        // always include it.
        val mainNavigation = intent?.getParcelableExtra<MainAppNavigation>("mainNavigation")!!
        if (isTopFragmentLogin) {
            showFragment(
                R.id.id_fragment_container,
                RegistrationFragment.newInstance(params, mainNavigation),
                true
            )
        } else {
            showFragmentOnTop(
                R.id.id_fragment_container,
                RegistrationFragment.newInstance(params, mainNavigation)
            )
        }
        showUpButton(true)
    }

    override fun showResetPasswordScreen() {
        showFragment(
            R.id.id_fragment_container,
            ResetPasswordFragment.newInstance(),
            true
        )
        showUpButton(true)
    }

    override fun returnToInitialScreen() {
        // Goes through onBackPressed, so going back to the start is also decided by the presenter.
        onBackPressed()
    }

    /**
     * super.onBackPressed is never called. The presenter gets the current back-stack count and
     * answers with popBackStack, finishActivity or another View call.
     */
    override fun onBackPressed() {
        presenter.onBackPressed(getBackStackEntryCount())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow (android.R.id.home) is handled as a back press. Other menu items go
        // to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The presenter pauses before the superclass and resumes before it in onResume.
     */
    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun finishActivity() {
        finish()
    }

    override fun popBackStack() {
        // Login above a two-step screen pops only itself, so the two-step screen comes back. Every
        // other case clears the whole back stack. The up arrow stays only while an entry is left.
        val isTopFragmentIsLogin = isTopFragment(LoginFragment::class.java.simpleName)
        val backStackHasTwoFactor = hasFragmentInStack(TwoStepLoginFragment::class.java.simpleName)

        if (isTopFragmentIsLogin && backStackHasTwoFactor) {
            removeCurrentFragmentInBackStack()
        } else {
            removeAllFragmentsInBackStack()
        }
        showUpButton(getBackStackEntryCount() > 0)
    }

    override fun showUpButton(show: Boolean) {
        setDisplayHomeAsUpEnabled(show)
    }

    /**
     * Unlike registration and two-step login, a missing extra does not crash here. The let block
     * is skipped, so nothing is started and the activity stays open.
     */
    override fun showMainNavigation() {
        val mainAppNavigation = intent?.
            getParcelableExtra<MainAppNavigation>("mainNavigation")

        mainAppNavigation?.let {
            startActivity(it.createMainAppNavigationIntent(this))
            finish()
        }
    }

    /**
     * Same pattern as showMainNavigation: hands the navigation to the English-level activity and
     * finishes only when the extra is present.
     */
    override fun showEnglishLevelScreen() {
        val mainNavigation = intent?.
        getParcelableExtra<MainAppNavigation>("mainNavigation")

        mainNavigation?.let {
            startActivity(EnglishLevelActivity.createIntent(this, it))
            finish()
        }
    }

    override fun showEmailPermissionScreen(marketingEmail: Boolean, notificationPermission: Boolean) {
        val mainNavigation = intent?.
        getParcelableExtra<MainAppNavigation>("mainNavigation")

        mainNavigation?.let {
            // notificationPermission opens the daily-goal reminder page; the daily-video flag is
            // always false here.
            startActivity(
                NotificationPermissionActivity.createIntent(
                    context = this,
                    mainAppNavigation = it,
                    marketingEmail = marketingEmail,
                    dailyVideo = false,
                    dailyGoal = notificationPermission
                )
            )
            finish()
        }
    }

    /**
     * Same pattern: starts the track selector with the navigation and finishes, or does nothing if
     * the extra is missing.
     */
    override fun showTrackScreen() {
        val mainNavigation = intent?.
        getParcelableExtra<MainAppNavigation>("mainNavigation")

        mainNavigation?.let {
            startActivity(TrackSelectorActivity.createIntent(this, it))
            finish()
        }
    }

    /**
     * Uses !! like showRegistrationScreen, so a missing extra throws. The two-step fragment gets
     * the navigation so it can carry on from there.
     */
    override fun showTwoStepLoginScreen(params: LandingParam) {
        val mainNavigation = intent?.
        getParcelableExtra<MainAppNavigation>("mainNavigation")!!
        showFragment(
            R.id.id_fragment_container,
            TwoStepLoginFragment.newInstance(params, mainNavigation),
            true
        )
        showUpButton(true)
    }

    private fun checkNeedsForNotificationPermission() {
        // Before Android 13 (API 33, TIRAMISU) there is no runtime notification permission, so
        // false is sent. From 33 on, permission is needed when notifications are currently
        // disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val hasPermission = notificationManager.areNotificationsEnabled()
            presenter.setNeedsNotificationPermission(!hasPermission)
        } else {
            presenter.setNeedsNotificationPermission(false)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, mainAppNavigation: MainAppNavigation): Intent {
            return Intent(context, LandingActivity::class.java).apply {
                putExtra("mainNavigation", mainAppNavigation)
            }
        }
    }
}
