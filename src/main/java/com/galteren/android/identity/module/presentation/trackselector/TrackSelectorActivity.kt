/*
 * Screen where the user picks a track before entering the main app, acting as the View of
 * TrackSelectorContract. It passes the presenter's options to an Epoxy list controller, and row
 * clicks come back through onSelectTrack, which updates the presenter and redraws the list from
 * presenter.trackOptions. The continue button hands off to the presenter, which later calls
 * goToHome or showEmailScreen; both read the MainAppNavigation extra put in by createIntent.
 */
package com.galteren.android.identity.module.presentation.trackselector

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.data.TrackData
import com.galteren.android.identity.module.data.TrackListItemData
import com.galteren.android.identity.module.databinding.TrackSelectorActivityBinding
import com.galteren.android.identity.module.presentation.permission.NotificationPermissionActivity
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class TrackSelectorActivity : BaseActivity(), TrackSelectorContract.View,
    TrackSelectorListController.EventListener {

    companion object {
        private const val MAIN_APP_NAVIGATION = "mainNavigation"

        /**
         * Context may be null; the navigation object travels as a Parcelable extra and is read
         * back in goToHome and showEmailScreen.
         */
        fun createIntent(context: Context?, mainAppNavigation: MainAppNavigation) =
            Intent(context, TrackSelectorActivity::class.java).apply {
                putExtra(MAIN_APP_NAVIGATION, mainAppNavigation)
            }
    }

    /**
     * Filled by Injector.inject in setupInjection and used from onCreate onward.
     */
    @Inject
    lateinit var presenter: TrackSelectorContract.ActionListener
    private val binding: TrackSelectorActivityBinding by ActivityViewBindingDelegate(
        TrackSelectorActivityBinding::class.java)

    private val listController by lazy {
        TrackSelectorListController()
    }

    override fun getScreenName(): String = "Track Selector Screen"

    override fun subscribeToAccessChanges(): Boolean = true

    private val dialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: views exist only after setContentView, the controller is wired before the
        // presenter can push options, and setView comes before start so start has a view to call.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setup()
        presenter.setView(this)
        presenter.start()
        checkNeedsForNotificationPermission()
    }

    private fun setup() {
        listController.listId = binding.ervTrackSelector.id
        listController.listener = this
        listController.context = this
        binding.ervTrackSelector.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.ervTrackSelector.setController(listController)
        binding.btnSelectTrack.setOnClickListener {
            presenter.selectTrackAndContinue()
        }
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    /**
     * With no super call, the back button does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    override fun showTrackOptions(options: List<TrackListItemData>) {
        listController.setData(options, true)
    }

    override fun showLoading(show: Boolean) {
        if (show) dialog.show() else dialog.dismiss()
    }

    override fun goToHome(showFreeLesson: Boolean) {
        // If the navigation extra is missing, nothing starts and the activity stays open;
        // otherwise the free-lesson flag changes its redirection before the main app is opened and
        // this screen finishes.
        intent?.getParcelableExtra<MainAppNavigation>(
            MAIN_APP_NAVIGATION
        )?.apply {
            if (showFreeLesson) {
                setRedirection(MainAppNavigationScreen.FL_PROMO_POST_REGISTRATION)
            }
        }?.let {
            startActivity(it.createMainAppNavigationIntent(this))
            finish()
        }
    }

    override fun showEmailScreen(marketingEmail: Boolean, notificationPermission: Boolean) {
        // Unlike goToHome this does not finish, so the selector stays on the back stack; the
        // fourth argument is always false here.
        intent?.getParcelableExtra<MainAppNavigation>(
            MAIN_APP_NAVIGATION
        )?.let {
            startActivity(
                NotificationPermissionActivity.createIntent(
                    this,
                    it,
                    marketingEmail,
                    false,
                    notificationPermission
                )
            )
        }
    }

    override fun onSelectTrack(track: TrackData) {
        // The presenter keeps the selection, so the list is rebuilt from its trackOptions rather
        // than changed in place.
        presenter.setCurrentTrack(track)
        listController.setData(presenter.trackOptions, true)
    }

    /**
     * Checks the need for notification permission based on the current Android SDK version.
     * If the SDK version is 33 or above, it checks if the user has granted the notification permission.
     * If the SDK version is below 33, it sets the need for notification permission to false.
     */
    private fun checkNeedsForNotificationPermission() {
        // For Android SDK versions >= 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Obtain an instance of the NotificationManager system service
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Check if the app has notification permissions
            val isNotificationPermissionDenied = !notificationManager.areNotificationsEnabled()
            // Tell the presenter whether the permission still has to be requested
            presenter.setNeedsNotificationPermission(isNotificationPermissionDenied)
        } else {
            // For Android SDK versions < 33, we assume the permission is not needed
            presenter.setNeedsNotificationPermission(false)
        }
    }
}
