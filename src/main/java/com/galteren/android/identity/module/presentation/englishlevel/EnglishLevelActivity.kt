/*
 * Screen where the user picks an English level on a paging selector and is then sent onward. It is
 * a passive view: onCreate wires the pager and button, attaches itself to the injected presenter
 * and starts it. The presenter then drives loading, the default level, the level content and
 * navigation through the View callbacks. Every destination is built from the MainAppNavigation
 * extra set by createIntent. If that extra is missing, the navigation callbacks do nothing.
 */
package com.galteren.android.identity.module.presentation.englishlevel

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.data.EnglishLevelData
import com.galteren.android.identity.module.databinding.EnglishLevelActivityBinding
import com.galteren.android.identity.module.presentation.englishlevel.adapter.EnglishLevelSelectorAdapter
import com.galteren.android.identity.module.presentation.permission.NotificationPermissionActivity
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorActivity
import com.galteren.android.identity.module.presentation.view.pager.LevelSelectorViewPager
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class EnglishLevelActivity : BaseActivity(), EnglishLevelContract.View, LevelSelectorViewPager.EventListener {

    @Inject lateinit var presenter: EnglishLevelContract.ActionListener

    private val binding: EnglishLevelActivityBinding by ActivityViewBindingDelegate(EnglishLevelActivityBinding::class.java)

    private val dialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun getScreenName(): String = "English level screen"

    override fun onActivityFinishing() {
        presenter.destroy()
    }
    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be set as content before setup touches its views.
        setContentView(binding.root)
        setup()
        // The view is attached before start so the presenter's first callbacks have a target.
        presenter.setView(this)
        presenter.start()
        // Runs after start, so the presenter learns the permission state only after it has begun.
        checkNeedsForNotificationPermission()
    }

    private fun setup() {
        binding.apply {
            lsvpEnglishSelector.setListener(this@EnglishLevelActivity)
            // Level content stays hidden until showEnglishLevelContentInfo supplies an adapter.
            lsvpEnglishSelector.showContentView(false)
            btnSelectEnglishLevel.setOnClickListener {
                // Reads the pager's level at click time, not the last level reported through
                // onChangeLevel.
                val currentLevel = lsvpEnglishSelector.currentLevel
                presenter.setEnglishLevel(currentLevel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun setDefaultLevel(level: Int) {
        binding.lsvpEnglishSelector.scrollToLevel(level)
    }

    override fun showLoading(show: Boolean) {
        if (show) dialog.show() else dialog.dismiss()
    }

    override fun showEnglishLevelContentInfo(info: EnglishLevelData) {
        val adapter = EnglishLevelSelectorAdapter(info)
        binding.lsvpEnglishSelector.showContentView(true)
        binding.lsvpEnglishSelector.setAdapter(adapter)
    }

    override fun goToTrackSelector() {
        // The activity finishes only when the extra exists, so a missing extra leaves the user on
        // this screen.
        intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION)?.let {
            startActivity(TrackSelectorActivity.createIntent(this, it))
            finish()
        }
    }

    override fun goToHome(showFreeLesson: Boolean) {
        intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION)?.let {
            if (showFreeLesson) {
                // The redirection is set on the navigation object before it builds the intent, so
                // the free-lesson promo goes into that intent.
                it.setRedirection(MainAppNavigationScreen.FL_PROMO_POST_REGISTRATION)
            }
            startActivity(it.createMainAppNavigationIntent(this))
            finish()
        }
    }

    override fun showEmailScreen(marketingEmail: Boolean, notificationPermission: Boolean) {
        intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION)?.let {
            // Unlike the other navigation methods, this one leaves the activity running beneath
            // the new screen.
            startActivity(NotificationPermissionActivity.createIntent(this,it, marketingEmail, false, notificationPermission))
        }
    }

    override fun onChangeLevel(level: Int) {
        // A null result from the presenter skips the update. Otherwise the description is replaced
        // with the label for this level before display.
        presenter.getEnglishLevelContentInfo(level)?.apply {
            description = getLevelDescription(level)
            showEnglishLevelContentInfo(this)
        }
    }

    private fun checkNeedsForNotificationPermission(){
        // On API 33 and above notifications can be switched off for the app, so it reports whether
        // they are disabled. Older versions always report false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            presenter.setNeedsNotificationPermission(!notificationManager.areNotificationsEnabled())
        } else {
            presenter.setNeedsNotificationPermission(false)
        }
    }

    override fun onBackPressed() {} // override super to avoid the back press

    override fun subscribeToAccessChanges(): Boolean = true

    private fun getLevelDescription(level: Int): String {
        return when (level) {
            // Levels 1 and 2 map to beginner and 3 and 4 to intermediate. Every other value, such
            // as 0 or 5, maps to advanced.
            1, 2 -> getString(R.string.label_beginner_level)
            3, 4 -> getString(R.string.label_intermediate_level)
            else -> getString(R.string.label_advanced_level)
        }
    }

    companion object {
        /**
         * Shared key used both to write the extra in createIntent and to read it in each
         * navigation method.
         */
        private const val MAIN_APP_NAVIGATION = "mainNavigation"

        fun createIntent(context : Context?, mainAppNavigation: MainAppNavigation) : Intent {
            return Intent(context, EnglishLevelActivity::class.java).apply {
                putExtra(MAIN_APP_NAVIGATION, mainAppNavigation)
            }
        }
    }
}
