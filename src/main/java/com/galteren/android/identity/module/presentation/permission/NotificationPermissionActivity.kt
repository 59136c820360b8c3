/*
 * Shows a one-off notification opt-in screen whose icon, texts and button behaviour depend on
 * three Boolean extras packed by createIntent. setUIbyPermissionType turns those flags into a
 * PermissionType, and setup wires the buttons and the marketing checkbox to the injected view
 * model according to that type. For any type except ONLY_MARKETING, Allow asks for
 * POST_NOTIFICATIONS directly, or via a rationale dialog that opens system settings. Both results
 * come back under request code 1 and lead to checkNotificationPermissionResult. Leaving the screen
 * is driven by view model LiveData, which calls goToHome to start the main app and finish.
 */
package com.galteren.android.identity.module.presentation.permission

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.galteren.android.core.lib.enums.PermissionType
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.ActivityNotificationPermisssionBinding
import com.galteren.android.root.injection.base.activity.BaseActivity
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class NotificationPermissionActivity : BaseActivity() {

    companion object {
        private const val MAIN_APP_NAVIGATION = "mainNavigation"
        private const val MARKETING_EMAIL = "marketingEmail"
        private const val DAILY_VIDEO = "dailyVideo"
        private const val DAILY_GOAL = "dailyGoal"

        /**
         * Packs the navigation target and the three notification flags under the companion keys.
         * MainAppNavigation must be Parcelable, because goToHome reads it back with
         * getParcelableExtra.
         */
        fun createIntent(
            context: Context?,
            mainAppNavigation: MainAppNavigation,
            marketingEmail: Boolean,
            dailyVideo: Boolean,
            dailyGoal: Boolean
        ): Intent {
            val intent = Intent(context, NotificationPermissionActivity::class.java)
            intent.putExtra(MAIN_APP_NAVIGATION, mainAppNavigation)
            intent.putExtra(MARKETING_EMAIL, marketingEmail)
            intent.putExtra(DAILY_VIDEO, dailyVideo)
            intent.putExtra(DAILY_GOAL, dailyGoal)

            return intent
        }
    }

    val binding by ActivityViewBindingDelegate(ActivityNotificationPermisssionBinding::class.java)

    @Inject
    lateinit var viewModel: NotificationPermissionViewModel
    /**
     * Only the five flag combinations in setUIbyPermissionType assign this. Any other combination,
     * such as all three flags false, leaves it unset, and reading it later throws, so callers of
     * createIntent must pass one of those five.
     */
    private lateinit var permissionType: PermissionType

    override fun subscribeToAccessChanges(): Boolean = true

    override fun getScreenName(): String = "Notification Permission screen"

    override fun onActivityFinishing() {
        Log.d("TAG", "onActivityFinishing: ")
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    /**
     * If the intent has no MainAppNavigation extra, nothing happens and the activity stays open.
     * When the free-lesson LiveData currently holds true, the target is redirected to the
     * post-registration promo screen before it is started.
     */
    private fun goToHome() {
        intent?.getParcelableExtra<MainAppNavigation?>(MAIN_APP_NAVIGATION)?.let { mainAppNavigation ->
            if (viewModel.showFreeLessonLiveData.value == true) {
                mainAppNavigation.setRedirection(MainAppNavigationScreen.FL_PROMO_POST_REGISTRATION)
            }

            startActivity(
                mainAppNavigation.createMainAppNavigationIntent(this)
            )
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before setup, because setup reads views and the permission
        // type through the binding.
        setContentView(binding.root)
        setup()
    }

    private fun setup() {

        // Must run first, because the click listeners below branch on permissionType, which this
        // call assigns.
        setUIbyPermissionType()

        binding.cbMarketingEmail.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.acceptReceivingMarketingEmail()
            } else {
                viewModel.canceledReceivingEmailPermission()
            }
        }

        viewModel.navigateToHomePageLiveData.observe(this) {
            if (it) {
                goToHome()
            }
        }

        // With ONLY_MARKETING there is no system permission to ask for, so Allow only records
        // email consent. Otherwise, a false result means no request is pending (below Android 13,
        // or notifications already on), so the screen exits at once instead of waiting for a
        // callback.
        binding.btnAllowNotification.setOnClickListener {
            if (permissionType == PermissionType.ONLY_MARKETING) {
                viewModel.acceptReceivingMarketingEmail()
            } else {
                val isPermissionRequested = requestNotificationPermission()
                if (!isPermissionRequested) {
                    viewModel.exit()
                }
            }
        }

        // Skip in the marketing-only case only cancels the email consent. Exiting then depends on
        // the marketing-screen LiveData observed in setUIbyPermissionType.
        binding.btnSkip.setOnClickListener {
            if (permissionType == PermissionType.ONLY_MARKETING) {
                viewModel.canceledReceivingEmailPermission()
            } else {
                viewModel.userSelectedSkip()
                viewModel.exit()
            }
        }

    }

    private fun setUIbyPermissionType() {

        // Missing extras default to false. The nullable results are compared with == true or ==
        // false, so a null intent matches no branch.
        val isMarketingEmailEnable = intent?.getBooleanExtra(MARKETING_EMAIL, false)
        val isDailyGoalEnabled = intent?.getBooleanExtra(DAILY_GOAL, false)
        val isDailyVideoEnabled = intent?.getBooleanExtra(DAILY_VIDEO, false)

        binding.btnSkip.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        when {
            // The ONLY_ types hide the marketing checkbox. The two combined types leave it visible
            // so email can be opted into on the same screen. For example, marketing=true,
            // goal=false, video=true gives VIDEO_RECOMMENDATIONS with the video icon and the
            // checkbox shown.
            isMarketingEmailEnable == true && isDailyGoalEnabled == false && isDailyVideoEnabled == false -> {
                permissionType = PermissionType.ONLY_MARKETING
                binding.ivNotificationIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.discount_offer_mimi,
                        null
                    )
                )
                binding.tvTitle.text = getString(R.string.discount_offers)
                binding.tvInfo.text = getString(R.string.discount_offers_info)

                binding.clMarketingEmail.visibility = View.GONE
            }

            isMarketingEmailEnable == false && isDailyGoalEnabled == true && isDailyVideoEnabled == false -> {
                permissionType = PermissionType.ONLY_DAILY_GOAL_REMINDER
                binding.ivNotificationIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.daily_goal,
                        null
                    )
                )
                binding.tvTitle.text = getString(R.string.daily_goal_reminders)
                binding.tvInfo.text = getString(R.string.daily_goal_reminders_info)
                binding.clMarketingEmail.visibility = View.GONE
            }

            isMarketingEmailEnable == false && isDailyGoalEnabled == false && isDailyVideoEnabled == true -> {
                permissionType = PermissionType.ONLY_VIDEO_RECOMMENDATIONS
                binding.ivNotificationIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.daily_video,
                        null
                    )
                )
                binding.tvTitle.text = getString(R.string.video_recommendations)
                binding.tvInfo.text = getString(R.string.video_recommendations_info)

                binding.clMarketingEmail.visibility = View.GONE
            }

            isMarketingEmailEnable == true && isDailyGoalEnabled == false && isDailyVideoEnabled == true -> {
                permissionType = PermissionType.VIDEO_RECOMMENDATIONS
                binding.ivNotificationIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.daily_video,
                        null
                    )
                )
                binding.tvTitle.text = getString(R.string.video_recommendations)
                binding.tvInfo.text = getString(R.string.video_recommendations_info)

            }

            isMarketingEmailEnable == true && isDailyGoalEnabled == true && isDailyVideoEnabled == false -> {
                permissionType = PermissionType.DAILY_GOAL_REMINDER
                binding.ivNotificationIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.daily_goal,
                        null
                    )
                )
                binding.tvTitle.text = getString(R.string.daily_goal_reminders)
                binding.tvInfo.text = getString(R.string.daily_goal_reminders_info)
            }

        }

        // Only the marketing-only screen listens to this separate navigation LiveData. The other
        // types leave through navigateToHomePageLiveData, which is observed in setup.
        if (permissionType == PermissionType.ONLY_MARKETING) {
            viewModel.navigateToHomePageFromMarketingScreenLiveData.observe(this) {
                if (it) {
                    goToHome()
                }
            }
        }

    }

    /**
     * Returns true only when a dialog or system prompt has been shown and a result will come back
     * under request code 1. Returns false when the device is below Android 13 or notifications are
     * already enabled.
     */
    private fun requestNotificationPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false
        }

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val isNotificationsEnabled = manager.areNotificationsEnabled()
        val shouldShowRationale =
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

        if (!isNotificationsEnabled) {
            // Once the system reports that a rationale should be shown, the code does not request
            // again. It sends the user to the app notification settings through
            // showRationaleMsgForNotificationPermission instead.
            if (shouldShowRationale) {
                showRationaleMsgForNotificationPermission()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1
                )
            }
            return true
        } else {
            return false
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick Allow, which opens settings, or Deny,
     * which falls back to the snackbar.
     */
    private fun showRationaleMsgForNotificationPermission() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setPositiveButton(R.string.label_allow) { _: DialogInterface?, _: Int ->
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                // Uses the same request code 1 as the permission prompt, so returning from
                // settings re-runs checkNotificationPermissionResult.
                startActivityForResult(intent, 1)
            }.setNegativeButton(
                R.string.label_deny
            ) { _: DialogInterface?, _: Int -> showPermissionSnackbar() }.setCancelable(false)
            .setMessage(getString(R.string.permission_notification_denied)).show()
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar until the user acts. The screen does not exit on this
     * path unless the user opens settings and comes back.
     */
    private fun showPermissionSnackbar() {
        val snackbar = Snackbar.make(
            binding.tvSplash,
            getString(R.string.permission_notification_denied),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            getString(R.string.settings)
        ) {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivityForResult(intent, 1)
        }
        snackbar.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // grantResults is ignored. The outcome is re-read from NotificationManager in
        // checkNotificationPermissionResult, the same way as after returning from settings.
        if (requestCode == 1) {
            checkNotificationPermissionResult()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            checkNotificationPermissionResult()
        }
    }

    /**
     * Does nothing below Android 13. Otherwise it records whether notifications are now enabled,
     * then adds email consent only if the checkbox is both checked and visible, so the hidden
     * checkbox on the ONLY_ screens never counts. It then exits.
     */
    private fun checkNotificationPermissionResult() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val isNotificationsEnabled = manager.areNotificationsEnabled()

            viewModel.updatePushNotificationSelection(isNotificationsEnabled)

            if (binding.cbMarketingEmail.isChecked && binding.clMarketingEmail.isVisible) {
                viewModel.acceptReceivingMarketingEmail()
            }

            viewModel.exit()
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }
}
