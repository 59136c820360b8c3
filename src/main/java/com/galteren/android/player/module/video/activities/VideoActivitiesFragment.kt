/*
 * Shows the activity modes for one video (watch, learn, speak, discussion, open response, go live
 * and lesson plan) and acts as the passive view of an injected presenter. onViewCreated injects
 * dependencies, reads the PlayerParam from the arguments, hands it to the presenter and starts it.
 * Button taps go to presenter.onModeSelected, and the presenter calls back to change button
 * visibility and state or to launch a screen for a result. Returned result codes are routed back
 * to the presenter, with actionTaken recording which screen was launched last. On Android 13 and
 * later it also shows a Compose popup asking for notification permission, and it relays feedback
 * and rating dialog events.
 */
package com.galteren.android.player.module.video.activities

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import com.galteren.android.core.lib.domain.feedback.FeedbackEmailData
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.presentation.view.feedback.AppFeedbackDialog
import com.galteren.android.core.lib.presentation.view.feedback.InAppRatingLauncher
import com.galteren.android.core.lib.utils.EmailUtils
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.PlayStoreUtils
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoModeFragmentBinding
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.VideoActivityContract
import com.galteren.android.player.module.video.data.VideoActivityData
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsParam
import com.galteren.android.player.module.wls.golive.GoLiveActivity
import com.galteren.android.player.module.wls.golive.data.GoLiveParam
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

/**
 * Serves three roles: the presenter's view contract, the auto-play listener that
 * VideoActivityContract defines, and the event listener of the feedback dialog, whose agree and
 * refuse callbacks are passed straight to the presenter.
 */
class VideoActivitiesFragment : BaseFragment(R.layout.video_mode_fragment), VideoActivitiesContract.View,
    VideoActivityContract.AutoPlayListener, AppFeedbackDialog.EventListener {

    override fun getScreenName(): String {
        return ""
    }

    /**
     * Filled by Injector.inject in onViewCreated, so any view callback that runs before injection
     * would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var presenter: VideoActivitiesContract.ActionListener

    /**
     * Used only by showPaywallScreen to open the upgrade screen; the upgrade button and
     * launchScheduler reach the host by casting activity to VideoActivity instead.
     */
    @Inject
    lateinit var videoActivityView: VideoActivityContract.View

    /**
     * Bound to the video_mode_fragment layout that is passed to the BaseFragment constructor.
     */
    private val binding by FragmentViewBindingDelegate(VideoModeFragmentBinding::class.java, this)

    /**
     * Assigned in onViewCreated or setPlayerParam. Every launch method reads dialogId, unitId,
     * courseId and title from it, so none of them may run before onViewCreated.
     */
    private lateinit var playerParam: PlayerParam
    /**
     * Created on the first showLoadingDialog call and reused after that, so at most one
     * LoadingDialog exists per fragment instance.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * This holds the last screen launched, so that a returned result code can be read in context;
     * see the CONTINUE_WATCHING_RESULT_CODE case.
     */
    private var actionTaken = ActionTaken.START_WATCH_MODE
    /**
     * Prevents the notification popup from being added twice. It is set to true when the popup is
     * added and reset to false only by the dismiss path, so a later showVideoRecommendationPopup
     * call can add it again.
     */
    private var isVideoRecommendationPopupShown = false

    /**
     * Lazy, so requireActivity is not called until showFeedbackDialog first touches it, by which
     * point the fragment is attached.
     */
    private val feedbackDialog: AppFeedbackDialog by lazy {
        AppFeedbackDialog(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before any presenter use below, because presenter is a lateinit filled here.
        Injector.inject(this)

        // The !! makes the arguments bundle and its PLAYER_PARAM entry a precondition; newInstance
        // supplies both, and any other way of creating the fragment throws here.
        playerParam = arguments?.getParcelable<PlayerParam>(PLAYER_PARAM)!!

        // The order matters: the presenter gets its view and its param before start, so callbacks
        // made during start can already reach this fragment and read playerParam.
        presenter.setView(this)
        presenter.setPlayerParam(playerParam)
        presenter.start()

        setup()
    }

    private fun setup() {
        binding.btnWatchMode.setOnClickListener { presenter.onModeSelected(VideoMode.WATCH) }
        binding.btnLearnMode.setOnClickListener { presenter.onModeSelected(VideoMode.LEARN) }
        binding.btnSpeakMode.setOnClickListener { presenter.onModeSelected(VideoMode.SPEAK) }
        binding.btnChatMode.setOnClickListener { presenter.onModeSelected(VideoMode.DISCUSS_MODE) }
        binding.btnChatOpenResponseMode.setOnClickListener { presenter.onModeSelected(VideoMode.OPEN_RESPONSE_MODE) }
        binding.btnGoLiveMode.setOnClickListener { presenter.onModeSelected(VideoMode.GO_LIVE) }

        // Retry recreates the whole host activity, which rebuilds this fragment and runs
        // onViewCreated again from the saved arguments.
        binding.btnRetry.setOnClickListener { activity?.recreate() }

        binding.btnLessonPlan.setOnClickListener {
            val dialogId = playerParam.dialogId
            val courseId = playerParam.courseId
            // Defaults to "en" both when nothing is persisted and when the call returns null.
            val language = LocaleUtil.getPersistedLanguage(requireActivity(), "en")
                ?: "en"

            // Uses request code 1 like every other launch here; onActivityResult branches only on
            // the result code, so the screens are told apart by result code and actionTaken.
            startActivityForResult(
                    VideoLessonPlanActivity.createIntent(context, dialogId, courseId, language),
                    1
            )
        }

        // The nullable cast skips the call when the fragment is detached, but any non-null host
        // that is not a VideoActivity throws ClassCastException.
        binding.btnVdUpgrade.setOnClickListener {
            (activity as VideoActivity?)?.launchUpgradeScreen()
        }
    }

    /**
     * Keeps three copies in step: the field, the arguments bundle (so a recreated fragment reads
     * the new value in onViewCreated) and the presenter. If arguments is null, the bundle copy is
     * skipped.
     */
    fun setPlayerParam(param: PlayerParam) {
        this.playerParam = param
        arguments?.putParcelable(PLAYER_PARAM, param)
        presenter.setPlayerParam(param)
    }

    /**
     * Lifecycle calls are forwarded one-to-one so the presenter can start and stop its own work in
     * step with the screen.
     */
    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun showRetry(retry: Boolean) {
        binding.btnRetry.isVisible = retry
    }

    /**
     * Called from outside when the host is finishing; the presenter is destroyed only through this
     * path.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    /**
     * Opens the learn flow at word selection. The presenter decides whether learn is the last
     * activity and the last one left to complete, and WlsActivity receives both flags.
     */
    override fun launchLearnStartScreen(userSelected: Boolean) {
        actionTaken = ActionTaken.LAUNCH_LEARN_SCREEN
        val activityType = ActivityType.DIALOG_LEARN
        val params = WlsParam(
                playerParam.dialogId,
                WlsMode.WORD_SELECTOR,
                activityType,
                playerParam.unitId,
                playerParam.courseId,
                presenter.isLastActivity(activityType),
                presenter.isLastToComplete(activityType)
        )
        startActivityForResult(WlsActivity.createIntent(activity, params), 1)
    }

    /**
     * Like launchLearnStartScreen, but opens the speak flow at line selection with DIALOG_SPEAK.
     */
    override fun launchSpeakStartScreen(userSelected: Boolean) {
        actionTaken = ActionTaken.LAUNCH_SPEAK_SCREEN
        val activityType = ActivityType.DIALOG_SPEAK
        val params = WlsParam(
                playerParam.dialogId,
                WlsMode.LINE_SELECTOR,
                activityType,
                playerParam.unitId,
                playerParam.courseId,
                presenter.isLastActivity(activityType),
                presenter.isLastToComplete(activityType)
        )
        startActivityForResult(WlsActivity.createIntent(activity, params), 1)
    }

    /**
     * Also called from onActivityResult when the watch-and-quiz entry screen returns
     * CONTINUE_WATCHING_RESULT_CODE, which resets actionTaken to START_WATCH_MODE.
     */
    override fun startWatchMode() {
        actionTaken = ActionTaken.START_WATCH_MODE
        val activityType = ActivityType.DIALOG_WATCH
        val params = WlsParam(
                playerParam.dialogId,
                WlsMode.WATCH,
                activityType,
                playerParam.unitId,
                playerParam.courseId,
                presenter.isLastActivity(activityType),
                presenter.isLastToComplete(activityType)
        )
        startActivityForResult(WlsActivity.createIntent(activity, params), 1)
    }

    /**
     * Same shape as startWatchMode, but opens WlsMode.LEARN directly instead of the word selector.
     */
    override fun startLearnMode() {
        actionTaken = ActionTaken.START_LEARN_MODE
        val activityType = ActivityType.DIALOG_LEARN
        val params = WlsParam(
                playerParam.dialogId,
                WlsMode.LEARN,
                activityType,
                playerParam.unitId,
                playerParam.courseId,
                presenter.isLastActivity(activityType),
                presenter.isLastToComplete(activityType)
        )
        startActivityForResult(WlsActivity.createIntent(activity, params), 1)
    }

    /**
     * Same shape again, opening WlsMode.SPEAK directly for DIALOG_SPEAK.
     */
    override fun startSpeakMode() {
        actionTaken = ActionTaken.START_SPEAK_MODE
        val activityType = ActivityType.DIALOG_SPEAK
        val params = WlsParam(
                playerParam.dialogId,
                WlsMode.SPEAK,
                activityType,
                playerParam.unitId,
                playerParam.courseId,
                presenter.isLastActivity(activityType),
                presenter.isLastToComplete(activityType)
        )
        startActivityForResult(WlsActivity.createIntent(activity, params), 1)
    }

    /**
     * The scheduler is shown by the host activity rather than launched for a result, so no result
     * code comes back to onActivityResult from this path.
     */
    override fun launchScheduler(preselectDialog: Boolean) {
        actionTaken = ActionTaken.LAUNCH_SCHEDULER_SCREEN
        (activity as VideoActivity?)?.showScheduler(preselectDialog)
    }

    /**
     * The activity type comes from the presenter rather than being fixed here. The title is
     * passed, and the last-activity flags are left to WlsParam's defaults.
     */
    override fun launchChatQuestionSelector(userSelected: Boolean, activityType: ActivityType) {
        actionTaken = ActionTaken.LAUNCH_DQ_SELECTOR_SCREEN
        val params = WlsParam(
            playerParam.dialogId,
            WlsMode.DQ_SELECTOR,
            activityType,
            playerParam.unitId,
            playerParam.courseId,
            title = playerParam.title
        )
        startActivityForResult(WlsActivity.createIntent(activity, params), 1)
    }

    /**
     * Progress is all or nothing: allLinesWatched true gives 10 of 10, and false gives 0 of 10.
     */
    override fun goToWatchAndCqEntryScreen(allLinesWatched: Boolean, watchActivityId: Long, comprehensionQuizActivityId: Long) {
        actionTaken = ActionTaken.LAUNCH_WATCH_AND_CQ_ENTRY_SCREEN
        // Lines watched so far out of 10
        val progress = if (allLinesWatched) 10 else 0
        val params = WatchEndParam(
            playerParam.dialogId,
            playerParam.unitId,
            playerParam.courseId,
            playerParam.title,
            progress,
            10,
            watchActivityId,
            comprehensionQuizActivityId
        )

        startActivityForResult(WatchEndActivity.createIntent(context, params), 1)
    }

    /**
     * The paywall hit is reported to the presenter before the upgrade screen opens, and
     * actionTaken is updated in between.
     */
    override fun showPaywallScreen() {
        presenter.hitPaywallRemote()
        actionTaken = ActionTaken.LAUNCH_PAYWALL_SCREEN
        videoActivityView.launchUpgradeScreen()
    }

    override fun onAutoPlayClick() {
        presenter.autoSelectActivity()
    }

    /**
     * Only ever shows buttons and never hides them. Both watch types map to the one watch button,
     * and any other type, including discussion and open response, is ignored here; showChatMode
     * and showOpenResponseMode control those two.
     */
    override fun showAvailableActivities(activityTypes: List<ActivityType>) {
        for (activityType in activityTypes) {
            when (activityType) {
                ActivityType.DIALOG_WATCH, ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION -> binding.btnWatchMode.isVisible = true
                ActivityType.DIALOG_LEARN -> binding.btnLearnMode.isVisible = true
                ActivityType.DIALOG_SPEAK -> binding.btnSpeakMode.isVisible = true
                else -> {}
            }
        }
    }

    /**
     * Locks four of the six mode buttons; watch and go live stay unlocked.
     */
    override fun showLockModes() {
        binding.btnLearnMode.setLockMode(true)
        binding.btnSpeakMode.setLockMode(true)
        binding.btnChatMode.setLockMode(true)
        binding.btnChatOpenResponseMode.setLockMode(true)
    }

    /**
     * Only moves go live to COMPLETED; passing false leaves the current state as it is.
     */
    override fun setGoLiveProgress(isFinished: Boolean) {
        if (isFinished) {
            binding.btnGoLiveMode.setVideoModeState(VideoModeState.COMPLETED)
        }
    }

    /**
     * Each visibility change to go live or lesson plan must be followed by recomputing the shared
     * container below.
     */
    override fun showGoLiveMode(isVisible: Boolean) {
        binding.btnGoLiveMode.isVisible = isVisible
        applyGlAndLessonPlanVisibility()
    }

    override fun showLessonPlan(isVisible: Boolean) {
        binding.btnLessonPlan.isVisible = isVisible
        (binding.btnLessonPlan.parent as View).isVisible = isVisible
        applyGlAndLessonPlanVisibility()
    }

    /**
     * Shown only on Android 13 or later, only while notifications are disabled, and only if the
     * popup is not already up. A full-size ComposeView is added to the root layout, where it draws
     * the dialog.
     */
    override fun showVideoRecommendationPopup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val isNotificationEnabled = notificationManager.areNotificationsEnabled()
            if (!isNotificationEnabled && !isVideoRecommendationPopupShown) {

                val composeView = ComposeView(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setContent {
                        // Accept asks for POST_NOTIFICATIONS with request code 1, and the answer
                        // arrives in onRequestPermissionsResult. Dismiss clears the guard flag and
                        // tells the presenter the user skipped.
                        MyScreen(
                            onAccept = {
                                requestPermissions(
                                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                    1
                                )
                            },
                            onDismiss = {
                                isVideoRecommendationPopupShown = false
                                presenter.userSelectedSkipVideoRecommendation()
                            }
                        )
                    }
                }
                // The flag is set before the view is added, so a repeat call during composition
                // finds it true and returns.
                isVideoRecommendationPopupShown = true
                binding.root.addView(composeView)
            }
        }
    }

    /**
     * showDialog is remembered Compose state; each way out sets it to false, which stops drawing
     * the AlertDialog on the next recomposition.
     */
    @Composable
    fun MyScreen(onAccept: () -> Unit, onDismiss: () -> Unit) {
        var showDialog by remember { mutableStateOf(true) }
        if (showDialog) {
            AlertDialog(
                title = {
                    Text(
                        text = getString(R.string.daily_goal_reminders),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold,
                    )
                },
                text = {
                    Text(
                        text = getString(R.string.daily_goal_reminders_info),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                },
                confirmButton = {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(30.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // With weights 2 and 1, "Not now" takes two thirds of the row and "Yes"
                        // takes the remaining third, aligned to the end.
                        Text(
                            text = getString(R.string.version_update_not_now),
                            fontSize = 18.sp,
                            color = Color.Blue,
                            modifier = Modifier.weight(2f).clickable {
                                // Dismiss runs the callback and then hides the dialog; accept
                                // below hides it first and then requests the permission.
                                onDismiss()
                                showDialog = false
                            },
                        )
                        Text(
                            text = getString(R.string.yes),
                            modifier = Modifier.weight(1f).clickable {
                                showDialog = false
                                onAccept.invoke()
                            },
                            fontSize = 18.sp,
                            color = Color.Blue,
                            textAlign = TextAlign.End,
                        )
                    }
                },
                onDismissRequest = {
                    onDismiss.invoke()
                    showDialog = false
                },
            )
        }
    }

    /**
     * Container and divider follow both buttons. Lesson plan visible with go live hidden shows the
     * container but no divider; both visible show both; both hidden hide the container.
     */
    private fun applyGlAndLessonPlanVisibility() {
        val isShouldShow = binding.btnLessonPlan.isVisible || binding.btnGoLiveMode.isVisible
        val isShouldShowGlDivider = binding.btnLessonPlan.isVisible && binding.btnGoLiveMode.isVisible
        binding.vGlDivider.isVisible = isShouldShowGlDivider
        binding.cvGlAndLp.isVisible = isShouldShow
    }

    override fun showChatMode(visible: Boolean) {
        binding.btnChatMode.isVisible = visible
    }

    override fun showOpenResponseMode(visible: Boolean) {
        binding.btnChatOpenResponseMode.isVisible = visible
    }

    /**
     * The when covers every VideoMode, so exactly one button is picked. The loop then passes true
     * to that button and false to the other five, which clears any earlier recommendation.
     */
    override fun recommendVideoMode(videoMode: VideoMode) {
        val recommendedBtn = when (videoMode) {
            VideoMode.WATCH -> binding.btnWatchMode
            VideoMode.LEARN -> binding.btnLearnMode
            VideoMode.SPEAK -> binding.btnSpeakMode
            VideoMode.GO_LIVE -> binding.btnGoLiveMode
            VideoMode.DISCUSS_MODE -> binding.btnChatMode
            VideoMode.OPEN_RESPONSE_MODE -> binding.btnChatOpenResponseMode
        }

        val videoModes = listOf(
                binding.btnWatchMode,
                binding.btnLearnMode,
                binding.btnSpeakMode,
                binding.btnGoLiveMode,
                binding.btnChatMode,
                binding.btnChatOpenResponseMode
        )
        videoModes.forEach { videoMode ->
            videoMode.setRecommended(videoMode == recommendedBtn)
        }
    }
    /**
     * Disabling speak mode shows it as loading rather than hiding or locking it.
     */
    override fun enableSpeakMode(enable: Boolean) {
        binding.btnSpeakMode.setLoading(!enable)
    }

    /**
     * Uses the same watch mapping as showAvailableActivities and adds discussion and open
     * response. Types with no button are skipped, and a button whose type is absent from the list
     * keeps its previous state.
     */
    override fun setVideoActivityData(videoActivities: List<VideoActivityData>) {
        for (videoActivityData in videoActivities) {
            when (videoActivityData.activityType) {
                ActivityType.DIALOG_WATCH,ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION -> setModeButtonState(binding.btnWatchMode, videoActivityData)

                ActivityType.DIALOG_LEARN -> setModeButtonState(binding.btnLearnMode, videoActivityData)

                ActivityType.DIALOG_SPEAK -> setModeButtonState(binding.btnSpeakMode, videoActivityData)

                ActivityType.DIALOG_DISCUSSION -> setModeButtonState(binding.btnChatMode, videoActivityData)

                ActivityType.DIALOG_OPEN_RESPONSE -> setModeButtonState(binding.btnChatOpenResponseMode, videoActivityData)

                else -> {}
            }
        }
    }

    /**
     * The first call creates the dialog. Later calls re-show the same instance, because run on a
     * non-null dialog returns non-null and the elvis branch is skipped.
     */
    override fun showLoadingDialog() {
        loadingDialog?.run {
            this.show()
        }?: run {
            loadingDialog = LoadingDialog(requireActivity(), true)
            loadingDialog?.show()
        }
    }

    /**
     * Does nothing if showLoadingDialog was never called.
     */
    override fun dismissLoadingDialog() {
        loadingDialog?.run {
            dismiss()
        }
    }

    /**
     * A second call while the dialog is up returns early. The listener is assigned before each
     * show, so the dialog's events always reach this fragment.
     */
    override fun showFeedbackDialog() {
        if (feedbackDialog.isShowing) return

        feedbackDialog.listener = this
        feedbackDialog.show()
    }

    /**
     * Copies the state, points, progress and points-visibility flag from one activity's data onto
     * its button.
     */
    private fun setModeButtonState(modeButton: VideoModeButton, videoActivityData: VideoActivityData) {
        modeButton.setVideoModeState(videoActivityData.state)
        modeButton.setGainedXP(videoActivityData.points)
        modeButton.setProgress(videoActivityData.progress)
        modeButton.setAllowShowingXP(videoActivityData.allowShowingPoints)
    }

    /**
     * With Play services present, the in-app rating flow is used; without them, the user is sent
     * to the store page instead.
     */
    override fun showInAppReviewDialog() {
        val isPlayServicesInstalled = PlayStoreUtils.isPlayServicesInstalled(requireContext())
        println("showInAppReviewDialog: $isPlayServicesInstalled")
        if (isPlayServicesInstalled) {
            InAppRatingLauncher.showInAppRatingDialog(requireActivity())
        } else {
            PlayStoreUtils.goToECPlayStorePage(requireActivity())
        }
    }

    /**
     * Passes only the account id and site language from the feedback data to the email helper.
     */
    override fun writeFeedbackEmail(data: FeedbackEmailData) {
        EmailUtils.sendFeedback(requireActivity(), data.accountId, data.siteLanguage)
    }

    /**
     * The request code is not checked, because every launch uses 1. Result codes not listed below
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result codes set by the launched activity screens
        when (resultCode) {
            // Result code 1 triggers the same notification check used after the permission
            // request.
            1 -> {
                checkNotificationPermissionResult()
            }
            Constants.EXIT_ACTIVITY_RESULT_CODE -> {
                presenter.requestRecommendationPopup()
            }
            Constants.NEXT_ACTIVITY_RESULT_CODE -> presenter.autoAdvanceNextActivity()
            // CONTINUE_WATCHING_RESULT_CODE reopens watch mode only when the watch-and-quiz entry
            // screen was the last one launched. The same code from any other screen is ignored.
            Constants.CONTINUE_WATCHING_RESULT_CODE -> {
                if (actionTaken == ActionTaken.LAUNCH_WATCH_AND_CQ_ENTRY_SCREEN) {
                    startWatchMode()
                }
            }
            // All of these codes end the same way, by asking the presenter to exit.
            Constants.SCHEDULE_LESSON_RESULT_CODE,
            Constants.MORE_VIDEOS_RESULT_CODE,
            Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE,
            1008,
            Constants.SEE_LESSON_DETAILS -> {
                presenter.onExit()
            }
        }
    }

    /**
     * Request code 1 matches the requestPermissions call in the popup. grantResults is not read,
     * because the check below asks NotificationManager for the current state instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            checkNotificationPermissionResult()
        }
    }

    /**
     * Does nothing below Android 13. Otherwise it reports whether notifications are enabled right
     * now, whatever the user answered.
     */
    private fun checkNotificationPermissionResult() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            with(requireContext()) {
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                presenter.onVideoRecommendationPopupResult(notificationManager.areNotificationsEnabled())
            }
        }
    }

    /**
     * newInstance is the way to create this fragment, because onViewCreated requires PLAYER_PARAM
     * in the arguments.
     */
    companion object {
        private const val PLAYER_PARAM = "playerParameters"

        fun newInstance(playerParam: PlayerParam): VideoActivitiesFragment {
            val fragment = VideoActivitiesFragment()
            val args = Bundle().apply { putParcelable(PLAYER_PARAM, playerParam) }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These four callbacks from AppFeedbackDialog are forwarded unchanged to the presenter, which
     * decides the next step.
     */
    override fun onAgreeToRateApp() {
        presenter.onAgreeToRateApp()
    }

    override fun onRefuseToRateApp() {
        presenter.onRefuseToRateApp()
    }

    override fun onAgreeToGiveFeedback() {
        presenter.onAgreeToGiveFeedback()
    }

    override fun onRefuseToGiveFeedback() {
        presenter.onRefuseToGiveFeedBack()
    }

    /**
     * Shows or hides the upgrade button, which setup wires to the host's upgrade screen.
     */
    override fun showUpgrade(isVisible: Boolean) {
        binding.btnVdUpgrade.isVisible = isVisible
    }

    /**
     * Records START_GO_LIVE_MODE and launches go live for a result with the same request code 1 as
     * the other screens.
     */
    override fun showGoLiveScreen() {
        actionTaken = ActionTaken.START_GO_LIVE_MODE
        val params = GoLiveParam(
                playerParam.dialogId,
                playerParam.unitId,
                playerParam.courseId,
                playerParam.title
        )
        val intent = GoLiveActivity.createIntent(activity, params)
        startActivityForResult(intent, 1)
    }

    /**
     * Enables or disables the go live button without changing its visibility; visibility is set by
     * showGoLiveMode.
     */
    override fun enableGoLive(isEnabled: Boolean) {
        binding.btnGoLiveMode.isEnabled = isEnabled
    }
}
