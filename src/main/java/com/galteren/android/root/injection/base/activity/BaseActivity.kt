/*
 * An abstract activity that ties a presenter to its lifecycle. In onCreate it asks the subclass to
 * inject, then gives the presenter the access-subscription flag and the view before calling start.
 * Pause and resume are forwarded, and a pause while finishing runs subclass cleanup and then the
 * presenter's destroy. It also offers fragment back-stack helpers and shows the two non-cancelable
 * dialogs the presenter asks for: one relaunches the activity, the other logs out through a deep
 * link. When isUiTesting is true, the lifecycle methods skip the presenter entirely.
 */
package com.galteren.android.root.injection.base.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.utils.CrashTracking
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.replaceFragment
import com.galteren.android.monitoring.EventTracker
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), BaseActivityContract.View {
    /**
     * setupInjection must fill this during onCreate; reading it before then throws, because it is
     * lateinit.
     */
    @Inject
    internal lateinit var basePresenter: BaseActivityContract.ActionListener
    /**
     * Captured in onCreate, so the back-stack helpers throw if called before then.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Both dialog references are kept so that a second show request, made while the first dialog
     * is still visible, is ignored instead of stacking another dialog.
     */
    private var reloadAlertDialog: AlertDialog? = null
    private var sessionExpiredDialog: AlertDialog? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleUtil.onAttach(base))
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before the presenter is read, since the presenter only
        // exists once injection has run.
        setupInjection()

        fragmentManager = supportFragmentManager
        // Under UI testing the presenter never gets its view or the flag; onPause and onResume
        // skip it as well.
        if (isUiTesting) {
            return
        }
        // The flag is set before start because resume and pause read it to decide whether to
        // register as access listener.
        basePresenter.setSubscribeToAccessChanges(subscribeToAccessChanges())
        basePresenter.setView(this)
        basePresenter.start()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Only this View overload applies insets; adjustInsets casts the view's layout params to
        // MarginLayoutParams when insets arrive.
        view?.adjustInsets()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // A null override goes straight to super unchanged.
        overrideConfiguration?.
            let { configuration ->
                // Keep the base context configuration but preserve the requested ui mode
                val uiMode = configuration.uiMode
                // uiMode was read first because setTo copies every field from the base
                // configuration, uiMode included.
                configuration.setTo(baseContext.resources.configuration)
                configuration.uiMode = uiMode
                super.applyOverrideConfiguration(configuration)
            } ?: super.applyOverrideConfiguration(overrideConfiguration)
    }

    @Suppress("UNUSED")
    protected fun setCustomToolbar(toolbar: Toolbar, backButton: Boolean = false) {
        // The title is always hidden, and backButton switches all three home and up flags
        // together.
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(backButton)
            it.setDisplayShowHomeEnabled(backButton)
            it.setHomeButtonEnabled(backButton)
        }
    }

    @Suppress("UNUSED")
    protected fun setDisplayHomeAsUpEnabled(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    protected fun getBackStackEntryCount(): Int {
        return fragmentManager.backStackEntryCount
    }

    protected fun removeAllFragmentsInBackStack() {
        // The count is read once, and each immediate pop removes one entry synchronously, so 3
        // entries give 3 pops and leave the stack empty.
        for (i in 0 until fragmentManager.backStackEntryCount) {
            fragmentManager.popBackStackImmediate()
        }
    }

    protected fun removeCurrentFragmentInBackStack() {
        fragmentManager.popBackStackImmediate()
    }

    protected fun isTopFragment(fragmentSimpleName: String): Boolean {
        // Only the last fragment the manager lists is compared; an empty list gives null, which
        // never equals a name. Matching uses the simple name, so classes in different packages
        // with the same simple name count as equal.
        return fragmentManager.fragments
            .map { it.javaClass.simpleName }
            .lastOrNull() == fragmentSimpleName
    }

    protected fun hasFragmentInStack(fragmentSimpleName: String): Boolean {
        val fragments = fragmentManager.fragments
        if (fragments.isEmpty()) {
            return false
        }
        // Returns on the first fragment anywhere in the manager's list whose simple class name
        // matches.
        for (fragment in fragments) {
            if (fragment.javaClass.simpleName == fragmentSimpleName) {
                return true
            }
        }
        return false
    }

    @Suppress("UNUSED")
    fun addBaseFragment(fragment: Fragment, container: Int, tag: String = "") {
        // The isAdded check stops the same instance being added twice; replaceBaseFragment has no
        // such check.
        if (!fragment.isAdded) {
            fragment.addFragment(supportFragmentManager, container, tag)
        }
    }

    fun replaceBaseFragment(
        fragment: Fragment,
        container: Int,
        tag: String = "",
        animate: Boolean = false
    ) {
        fragment.replaceFragment(supportFragmentManager, container, tag, animate)
    }

    @SuppressLint("CommitTransaction")
    protected fun showFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        fragmentManager.beginTransaction()
            .apply {
                // replace swaps out whatever the container holds; with addToBackStack, Back
                // restores it. commitAllowingStateLoss lets this run even after state is saved, at
                // the cost of losing the change on restore.
                replace(containerId, fragment)
                if (addToBackStack) {
                    addToBackStack(null)
                }
            }
            .commitAllowingStateLoss()
    }

    @SuppressLint("CommitTransaction")
    protected fun showFragmentOnTop(containerId: Int, fragment: Fragment) {
        fragmentManager.beginTransaction()
            .apply {
                // add keeps the current fragment underneath, and the entry always goes on the back
                // stack, so Back removes only the top one.
                add(containerId, fragment)
                addToBackStack(null)
            }
            .commitAllowingStateLoss()
    }

    /**
     * Must set basePresenter; it is called from onCreate before the presenter is used.
     */
    protected abstract fun setupInjection()

    /**
     * Called only from onPause when the activity is finishing, and just before the presenter's
     * destroy.
     */
    protected abstract fun onActivityFinishing()

    @CallSuper
    override fun onPause() {
        super.onPause()
        if (isUiTesting) {
            return
        }
        basePresenter.apply {
            pause()
            // isFinishing here is the activity's, so the subclass cleanup and presenter destroy
            // happen once, on the final pause.
            if (isFinishing) {
                onActivityFinishing()
                destroy()
            }
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (isUiTesting) {
            return
        }
        basePresenter.resume()
        // The screen name is sent to both trackers on every resume, including returns from
        // background.
        EventTracker.setScreen(getScreenName())
        CrashTracking.setScreen(getScreenName())
    }

    private fun relaunchActivity() {
        // The same intent that started this activity is reused. The two zero transitions and the
        // NO_ANIMATION flag keep finish-and-restart from animating.
        val intent = intent
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    private fun forceLogout() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.Builder()
                .scheme(getString(R.string.mobile_scheme))
                .authority(getString(R.string.host_name))
                .path(LOGOUT_PATH)
                .build()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    override fun showReloadAlertDialog() {
        // Repeated error callbacks reuse the visible dialog rather than opening another.
        if (reloadAlertDialog?.isShowing == true) {
            return
        }
        // Not cancelable, so the only way out is OK, which dismisses the dialog and relaunches the
        // activity.
        reloadAlertDialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.generic_error_msg))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                relaunchActivity()
            }
            .create()
        // The button color is set in the show listener because the dialog's buttons only exist
        // once it is shown.
        reloadAlertDialog?.setOnShowListener {
            reloadAlertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
        }

        reloadAlertDialog?.show()
    }

    override fun showSessionExpiredDialog() {
        Log.d("EC EST","showSessionExpiredDialog: ${hashCode()}")
        // Under UI testing no session dialog appears, so the logout path never runs.
        if (isUiTesting) {
            return
        }
        if (sessionExpiredDialog?.isShowing == true) {
            return
        }
        sessionExpiredDialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.mobile_sso_session_expired))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                basePresenter.logout()
                // The presenter's logout is started first, then the logout deep link replaces the
                // task.
                forceLogout()
                dialog.dismiss()
            }
            .create()

        sessionExpiredDialog?.setOnShowListener {
            Log.d("EC EST", "sessionExpiredDialog: ")
            sessionExpiredDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
        }

        sessionExpiredDialog?.setOnDismissListener {
            Log.d("EC EST", "setOnDismissListener: ")
        }

        Log.d("EC EST", "show() ${sessionExpiredDialog != null}")
        sessionExpiredDialog?.show()
    }

    /**
     * Read once in onCreate; when true, the presenter becomes the access-state listener on each
     * resume.
     */
    protected abstract fun subscribeToAccessChanges(): Boolean

    /**
     * Reported to both trackers from onResume.
     */
    abstract fun getScreenName(): String

    companion object {
        /**
         * Path segment of the logout deep link built in forceLogout.
         */
        private const val LOGOUT_PATH = "logout"
    }
    /**
     * Overriding this to true skips all presenter wiring and the session dialog.
     */
    open val isUiTesting: Boolean
        get() = false


}
