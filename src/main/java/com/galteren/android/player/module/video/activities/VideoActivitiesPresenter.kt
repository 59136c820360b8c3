/*
 * Drives a screen that lists one dialog's video activities (watch, learn, speak, discussion, open
 * response and go-live) and routes the user into them. start() launches independent loads; the
 * central one, loadRequiredData, zips seven sources into fields, then loads chat configuration,
 * go-live or upgrade state, speak sync status and activity progress, and that progress drives the
 * recommended mode. Selection goes through onModeSelected, which debounces, checks the paywall and
 * start-screen settings, and records the last activity. The fields availableActivities,
 * videoActivityDataList and videoChatConfiguration are shared by the completion checks and by the
 * auto-advance ordering. setView and setPlayerParam must run before start(), because both targets
 * are lateinit.
 */
package com.galteren.android.player.module.video.activities

import com.galteren.android.core.lib.config.Partner
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LessonStatus
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.eventsystem.EventData
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.video.VideoActivitiesUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.data.PaywallType
import com.galteren.android.player.module.video.data.VideoActivityData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Work is subscribed on threadExecutorProvider's io scheduler and results are observed on
 * postExecutionThread's scheduler before any view call, so view methods are reached only from that
 * thread.
 */
class VideoActivitiesPresenter @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val videoActivitiesUseCase: VideoActivitiesUseCase,
    private val goLiveUseCase: GoLiveUseCase,
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val dialogPaywallUseCase: DialogPaywallUseCase,
    private val eventSystem: EventSystem,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val feedbackUseCase: FeedbackUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val appPreferenceUseCase: AppPreferenceUseCase,
    private val favoriteContentUseCase: FavoriteContentUseCase,
    private val notificationPermissionUseCase: NotificationPermissionUseCase,
    private val videoChatManager: VideoChatManager,
    val threadExecutorProvider: ThreadExecutorProvider,
    val postExecutionThread: PostExecutionThread
) : VideoActivitiesContract.ActionListener {

    /**
     * Set only by setPlayerParam; any read before that call throws
     * UninitializedPropertyAccessException, and start(), onLaunchScheduler and the event helpers
     * all read it.
     */
    private lateinit var playerParam: PlayerParam

    /**
     * destroy() clears only the subscriptions added here. The calls in loadChatSettings,
     * onCqStart, hitPaywallRemote, loadLatestLTSession, fetchAccountDailyGoal, fetchFavoriteWords,
     * markAsFirstWlsCompletedIfApplicable, sendDailyGoalCompletionIfNeeded and
     * subscribeSpeakModeProgress are not added, so destroy() does not cancel them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stores the parameters and hands the dialog, unit and course ids to the activities use case,
     * so it must run before start() and before any mode is selected.
     */
    override fun setPlayerParam(playerParam: PlayerParam) {
        this.playerParam = playerParam
        videoActivitiesUseCase.setParameters(
            dialogId = playerParam.dialogId,
            unitId = playerParam.unitId,
            courseId = playerParam.courseId
        )
    }

    /**
     * Only pause() writes this, and only ever to true. The first resume therefore skips the
     * progress refresh, and every later resume performs it. It also serves as refreshData for the
     * feedback check.
     */
    private var fromPause: Boolean = false

    private var isPayingUser = false

    /**
     * Filled from loadRequiredData. While true, learn, speak, chat and the unfinished
     * comprehension-question path show the paywall on user clicks and do nothing on automatic
     * redirection.
     */
    private var isPaywallHit = false

    /**
     * Both start-screen flags default to true until loadStartScreenSettings overwrites them from
     * the stored video settings.
     */
    private var isShowLearnStartScreen = true

    private var isShowSpeakStartScreen = true

    /**
     * Stays null until loadChatConfiguration succeeds. While it is null, discussion and open
     * response count as hidden, so they are never recommended and their "done" flags evaluate to
     * true.
     */
    private var videoChatConfiguration: VideoChatConfiguration? = null

    private var dialogData: DialogData? = null

    private lateinit var view: VideoActivitiesContract.View

    /**
     * Written by loadActivityProgresses, autoAdvanceNextActivity and, on a background thread,
     * markAsFirstWlsCompletedIfApplicable. The completion checks read whichever list was stored
     * last.
     */
    private var videoActivityDataList = listOf<VideoActivityData>()

    private var availableActivities = listOf<ActivityType>()

    /**
     * lastActivity and currentActivity both start from the stored last activity; after each
     * persisted selection, the old current value shifts into lastActivity.
     */
    private var lastActivity: ActivityType = ActivityType.UNKNOWN

    private var currentActivity: ActivityType = ActivityType.UNKNOWN

    /**
     * The mode last recommended to the view; autoSelectActivity falls back to WATCH while this is
     * null.
     */
    private var recommendedMode: VideoMode? = null

    /**
     * Set from the zipped showGoLive result; recommendNextActivity only offers GO_LIVE when this
     * is true and nothing else is pending.
     */
    private var isGoLiveShown: Boolean = false

    override fun setView(view: VideoActivitiesContract.View) {
        this.view = view
    }

    /**
     * The loading dialog opened here is dismissed by removeLoading after the first progress
     * emission or error, or by loadRequiredData's error path. The loads below are separate
     * subscriptions, so they may finish in any order.
     */
    override fun start() {
        view.showLoadingDialog()
        loadChatSettings()
        loadRequiredData()
        loadLatestLTSession()
        fetchAccountDailyGoal()
        fetchGoLiveDialogHistory()
        fetchFavoriteWords()
    }

    /**
     * clear() disposes current subscriptions but leaves the container usable, so a later start()
     * can add new ones.
     */
    override fun destroy() {
        disposables.clear()
    }

    /**
     * Progress, first-completion marking and daily-goal reporting are refreshed only when
     * returning from a pause; the feedback prompt check runs on every resume.
     */
    override fun resume() {
        if (fromPause) {
            markAsFirstWlsCompletedIfApplicable()
            loadActivityProgresses()
            sendDailyGoalCompletionIfNeeded()
        }
        askForFeedBackIfApplicable()
    }

    override fun pause() {
        fromPause = true
    }

    private var selectedMode: VideoMode? = null
    /**
     * Timestamp of the last accepted selection, used by the one-second debounce in onModeSelected;
     * it starts at 0, so the first selection always passes.
     */
    private var activityLastClickTime: Long = 0L

    override fun onModeSelected(videoMode: VideoMode, autoRedirection: Boolean) {
        // Rejects a selection that comes less than 1000 ms after the previous accepted one. For
        // example, with an accepted click at 5000 ms and another at 5600 ms, the gap is 600 < 1000
        // and the call returns. Automatic calls from autoSelectActivity and
        // autoAdvanceNextActivity are debounced the same way.
        if ((System.currentTimeMillis() - activityLastClickTime) < 1000L)
            return
        activityLastClickTime = System.currentTimeMillis()
        selectedMode = videoMode
        when (videoMode) {
            VideoMode.WATCH -> onWatchClick(autoRedirection)
            VideoMode.LEARN -> onLearnClick(autoRedirection)
            VideoMode.SPEAK -> onSpeakClick(autoRedirection)
            VideoMode.DISCUSS_MODE -> onChatClick(autoRedirection, ActivityType.DIALOG_DISCUSSION)
            VideoMode.GO_LIVE -> onLaunchScheduler()
            VideoMode.OPEN_RESPONSE_MODE -> onChatClick(autoRedirection, ActivityType.DIALOG_OPEN_RESPONSE)
        }
        // The mode is persisted as the last activity even when the branch above only showed the
        // paywall or did nothing.
        setModeAsLastActivity(videoMode.activityType)
        // SPEAK becomes the recommended mode only after speak progress syncing has finished; every
        // other mode is recommended straight away.
        if (videoMode != VideoMode.SPEAK || speakProgressSyncingDone) {
            recommendedMode = videoMode
            view.recommendVideoMode(videoMode)
        }
    }

    private var speakProgressSyncingDone = false

    private fun setModeAsLastActivity(activityType: ActivityType) {
        // Persists the chosen type and, on success, shifts currentActivity into lastActivity
        // before storing the new one; on failure both fields keep their values.
        disposables.add(
            videoActivitiesUseCase.setLastActivity(activityType)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe {
                    lastActivity = currentActivity
                    currentActivity = activityType
                }
        )
    }

    // Shows the popup once at least one activity is completed, unless it was already displayed
    // and two weeks have not yet passed since then
    private fun showVideoRecommendationPopUpIfAvailable() {
        // one of activity complete
        val isCompleteOne = availableActivities.any() { activity ->
            isActivityCompleted(activity)
        }

        // The popup is considered only if at least one available activity is completed in the
        // current progress list.
        if (isCompleteOne) {
            disposables.add(
                Observables.zip(
                    notificationPermissionUseCase.getNotificationPageDisplayedData(),
                    notificationPermissionUseCase.hasTwoWeeksPassed()
                ) { displayedData, twoWeeksPassed -> displayedData to twoWeeksPassed }
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe {
                        // Shows the popup when the completed-WLS page was never shown, when the
                        // marketing email display id is -1, or when two weeks have passed. For
                        // example, already displayed with id 3 and no two weeks passed gives
                        // false, false and false, so no popup appears.
                        if (!it.first.isWlsCompletedDisplayed || it.first.marketingEmailDisplayId.toInt() == -1 || it.second) {
                            view.showVideoRecommendationPopup()
                        }
                    })
        }
    }

    /**
     * Only sets a flag; the next emission of loadActivityProgresses consumes it, resets it and
     * then runs the popup check.
     */
    override fun requestRecommendationPopup() {
        requestRecommendationPopup = true
    }

    /**
     * Pairs two lookups: if a lesson was already taken for this dialog, the go-live screen opens;
     * otherwise the scheduler opens, told whether the user has lessons left.
     */
    private fun onLaunchScheduler() {
        disposables.add(
            Observables.zip(
                videoActivitiesUseCase.hasTakenLessonForDialog(playerParam.dialogId),
                videoActivitiesUseCase.hasRemainingLessons()
            ) { hasTakenLesson, hasRemaining -> hasTakenLesson to hasRemaining }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe {
                    val hasLessonForDialog = it.first
                    val hasRemainingLessons = it.second
                    if (hasLessonForDialog) {
                        view.showGoLiveScreen()
                    } else {
                        view.launchScheduler(hasRemainingLessons)
                    }
                }
        )
    }

    /**
     * Zips three flags with the dialog's own comprehension-question flag to choose between plain
     * watch mode and the combined watch and comprehension-question entry.
     */
    private fun onWatchClick(autoRedirection: Boolean) {
        disposables.add(
            Observables.zip(
                videoActivitiesUseCase.isComprehensionQuestionsEnabled(),
                videoActivitiesUseCase.isCqCompleted(),
                videoActivitiesUseCase.allLinesWatched(),
                { cqAllowed: Boolean, cqFinished: Boolean, allLinesWatched: Boolean ->
                    val dialogHasCq = dialogData?.hasComprehensionQuestions() ?: false

                    // Entry with questions needs all three: the dialog has questions, every line
                    // was watched and questions are enabled. For example, with questions present
                    // but one line unwatched, startWithCq is false and plain watch mode starts.
                    val startWithCq = dialogHasCq && allLinesWatched && cqAllowed
                    println("allLinesWatched: $allLinesWatched, cqAllowed: $cqAllowed, cqFinished: $cqFinished, dialogHasCq: $dialogHasCq, startWithCq: $startWithCq")
                    allLinesWatched to Triple(cqAllowed, startWithCq, cqFinished)
                }
            ).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe {
                    val (allLinesWatched, cqInfo) = it
                    val (isComprehensionAllowed, startWatchAndCq, hasCompletedCq) = cqInfo
                    val watchActivityId = getWatchActivityId()
                    // Falls back to 0 when dialogData has not been loaded yet.
                    val cqActivityId = dialogData?.getComprehensionQuestionActivityId() ?: 0L
                    println("VideoActivitiesPresenter isComprehensionQuestionsEnabled: $isComprehensionAllowed, startWCq: $startWatchAndCq, cqFinished: $hasCompletedCq, watchActivityId: $watchActivityId, cqActivityId: $cqActivityId")
                    // If questions are already finished, the entry screen opens even when the
                    // paywall was hit. If they are unfinished and the paywall was hit, the paywall
                    // appears only on a user click. Otherwise the start of the question activity
                    // is synced and the entry screen opens.
                    if (isComprehensionAllowed && startWatchAndCq) {
                        if (hasCompletedCq) {
                            view.goToWatchAndCqEntryScreen(allLinesWatched, watchActivityId, cqActivityId)
                        } else if (isPaywallHit) {
                            if (!autoRedirection) {
                                view.showPaywallScreen()
                            }
                        } else {
                            onCqStart()
                            view.goToWatchAndCqEntryScreen(allLinesWatched, watchActivityId, cqActivityId)
                        }
                    } else {
                        view.startWatchMode()
                    }
                }
        )
    }

    /**
     * Paywalled users see the paywall only on a user click; automatic redirection into a locked
     * mode does nothing.
     */
    private fun onLearnClick(autoRedirection: Boolean) {
        if (isPaywallHit) {
            if (!autoRedirection)
                view.showPaywallScreen()
        } else {
            disposables.add(
                loadStartScreenSettings()
                    .andThen(featureKnobUseCase.isActivityListStartScreenLaunchEnabled())
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe(
                        { isForceLaunch ->
                            if (isForceLaunch && !autoRedirection) {
                                view.launchLearnStartScreen(true)
                            } else if (isShowLearnStartScreen) {
                                view.launchLearnStartScreen()
                            } else {
                                view.startLearnMode()
                            }
                        },
                        {
                            // Errors from either the settings or the knob are only logged; the
                            // user stays on the list.
                            it.printStackTrace()
                        }
                    )
            )
        }
    }

    private fun onSpeakClick(autoRedirection: Boolean) {
        if (isPaywallHit) {
            if (!autoRedirection)
                view.showPaywallScreen()
        } else {
            // Until speak progress syncing is done, a speak selection opens nothing, though
            // onModeSelected still persists it as the last activity.
            if (speakProgressSyncingDone) {
                disposables.add(
                    loadStartScreenSettings()
                        .andThen(featureKnobUseCase.isActivityListStartScreenLaunchEnabled())
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe(
                            { isForceLaunch ->
                                if (isForceLaunch && !autoRedirection) {
                                    view.launchSpeakStartScreen(true)
                                } else if (isShowSpeakStartScreen) {
                                    view.launchSpeakStartScreen()
                                } else {
                                    view.startSpeakMode()
                                }
                            },
                            {
                                it.printStackTrace()
                            }
                        )
                )
            }
        }
    }

    /**
     * userSelected is the inverse of autoRedirection, so the question selector knows whether the
     * user opened it or whether auto-advance did.
     */
    private fun onChatClick(autoRedirection: Boolean, activityType: ActivityType) {
        if (isPaywallHit) {
            if (!autoRedirection) {
                view.showPaywallScreen()
            }
        } else {
            view.launchChatQuestionSelector(
                userSelected = !autoRedirection,
                activityType = activityType
            )
        }
    }

    /**
     * Preloads the start-screen flags at start so they hold stored values before the first learn
     * or speak click reloads them.
     */
    private fun loadChatSettings() {
        loadStartScreenSettings()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe()
    }

    /**
     * Does nothing when dialogData is not loaded. Results are observed on the io scheduler because
     * no view call follows.
     */
    private fun onCqStart() {
        dialogData?.let {
            videoActivitiesUseCase.syncStartActivity(it)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe({}, { error -> error.printStackTrace() })
        }
    }

    /**
     * Enters the recommended mode, or WATCH if none has been recommended, as an automatic
     * redirection, so paywalled modes stay silent.
     */
    override fun autoSelectActivity() {
        onModeSelected(recommendedMode ?: VideoMode.WATCH, autoRedirection = true)
    }

    /**
     * Reloads progress with getVideoActivityData(true), the variant loadActivityProgresses logs as
     * cached data, then picks the next mode from the mode the user last selected.
     */
    override fun autoAdvanceNextActivity() {
        disposables.add(
            videoActivitiesUseCase.getVideoActivityData(true)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe {
                    videoActivityDataList = it
                    val isWatchAvailable = isActivityAvailable(ActivityType.DIALOG_WATCH) || isActivityAvailable(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)
                    val isLearnAvailable = isActivityAvailable(ActivityType.DIALOG_LEARN)
                    val isSpeakAvailable = isActivityAvailable(ActivityType.DIALOG_SPEAK)

                    val isWatchCompleted = isActivityCompleted(ActivityType.DIALOG_WATCH) || isActivityCompleted(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)
                    val isLearnCompleted = isActivityCompleted(ActivityType.DIALOG_LEARN)
                    val isSpeakCompleted = isActivityCompleted(ActivityType.DIALOG_SPEAK)

                    // Discussion and open response count as pending only when the configuration
                    // shows them and their state is missing or NOT_STARTED; an activity in
                    // progress is not offered again.
                    val hasDiscussion = (videoChatConfiguration?.showChat() ?: false) && isActivityNotStarted(ActivityType.DIALOG_DISCUSSION)
                    val hasOpenResponse = (videoChatConfiguration?.showOpenResponse() ?: false) && isActivityNotStarted(ActivityType.DIALOG_OPEN_RESPONSE)

                    println("Executing auto redirect to next activity. The selected mode is ${selectedMode}. Is chat bot available and not yet started? $hasDiscussion")

                    // Each branch tries the modes that follow the selected one, wrapping round to
                    // watch or learn at the end. For example, after WATCH with learn completed and
                    // speak available but unfinished, the result is SPEAK. The else branch covers
                    // DISCUSS_MODE, OPEN_RESPONSE_MODE and GO_LIVE and scans from watch. With no
                    // prior selection, nothing happens.
                    val nextModeActivity: VideoMode? = when (selectedMode) {
                        null -> null
                        VideoMode.WATCH -> {
                            when {
                                isLearnAvailable && !isLearnCompleted -> VideoMode.LEARN
                                isSpeakAvailable && !isSpeakCompleted -> VideoMode.SPEAK
                                hasDiscussion -> VideoMode.DISCUSS_MODE
                                hasOpenResponse -> VideoMode.OPEN_RESPONSE_MODE
                                else -> null
                            }
                        }
                        VideoMode.LEARN -> {
                            when {
                                isSpeakAvailable && !isSpeakCompleted -> VideoMode.SPEAK
                                hasDiscussion -> VideoMode.DISCUSS_MODE
                                hasOpenResponse -> VideoMode.OPEN_RESPONSE_MODE
                                isWatchAvailable && !isWatchCompleted -> VideoMode.WATCH
                                else -> null
                            }
                        }
                        VideoMode.SPEAK -> {
                            when {
                                hasDiscussion -> VideoMode.DISCUSS_MODE
                                hasOpenResponse -> VideoMode.OPEN_RESPONSE_MODE
                                isWatchAvailable && !isWatchCompleted -> VideoMode.WATCH
                                isLearnAvailable && !isLearnCompleted -> VideoMode.LEARN
                                else -> null
                            }
                        }
                        else -> {
                            when {
                                isWatchAvailable && !isWatchCompleted -> VideoMode.WATCH
                                isLearnAvailable && !isLearnCompleted -> VideoMode.LEARN
                                isSpeakAvailable && !isSpeakCompleted -> VideoMode.SPEAK
                                hasDiscussion -> VideoMode.DISCUSS_MODE
                                hasOpenResponse -> VideoMode.OPEN_RESPONSE_MODE
                                else -> null
                            }
                        }
                    }
                    // The automatic selection may be swallowed by the one-second debounce, but the
                    // recommendation is still stored and sent to the view.
                    nextModeActivity?.let { activityMode ->
                        recommendedMode = activityMode
                        onModeSelected(activityMode, autoRedirection = true)
                        view.recommendVideoMode(activityMode)
                    }
                }
        )
    }

    /**
     * The user is flagged as having given feedback before the email requirements arrive, so the
     * flag is kept even if that fetch fails.
     */
    override fun onAgreeToGiveFeedback() {
        feedbackUseCase.flagAsGivenRateOrFeedback(given = true)
        disposables.add(
            feedbackUseCase.getFeedbackEmailRequirements()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe {
                    view.writeFeedbackEmail(it)
                }
        )
    }

    override fun onAgreeToRateApp() {
        feedbackUseCase.flagAsGivenRateOrFeedback(given = true)
        view.showInAppReviewDialog()
    }

    override fun onRefuseToRateApp() {
        feedbackUseCase.flagAsGivenRateOrFeedback(given = false)
    }

    override fun onRefuseToGiveFeedBack() {
        feedbackUseCase.flagAsGivenRateOrFeedback(given = false)
    }

    override fun onVideoRecommendationPopupResult(permissionGranted: Boolean) {
        disposables.add(
            notificationPermissionUseCase.updatePushNotificationSelection(
                permissionGranted,
                isWlsCompletedDisplayed = true
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({}, { it.printStackTrace() })
        )
    }

    override fun userSelectedSkipVideoRecommendation() {
        disposables.add(
            notificationPermissionUseCase.setMarketingEmailDisplayed(isWlsCompletedDisplayed = true)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({}, { it.printStackTrace() })
        )
    }

    /**
     * True either when every activity, chat modes included, is already completed, or when the
     * given type is the only one still open.
     */
    override fun isLastActivity(activityType: ActivityType): Boolean {
        return hasCompletedWlsAndChat() || isLastToComplete(activityType)
    }

    override fun isLastToComplete(activityType: ActivityType): Boolean {
        // Watch counts as done unless it is available and neither DIALOG_WATCH nor its
        // comprehension-question variant is completed. Learn and speak count as done when
        // unavailable or completed.
        val isLoopDone = !(isActivityAvailable(ActivityType.DIALOG_WATCH) && !isActivityCompleted(ActivityType.DIALOG_WATCH) && !isActivityCompleted(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION))
        val isVoiceDone = if (isActivityAvailable(ActivityType.DIALOG_LEARN)) isActivityCompleted(ActivityType.DIALOG_LEARN) else true
        val isSpeakDone = if (isActivityAvailable(ActivityType.DIALOG_SPEAK)) isActivityCompleted(ActivityType.DIALOG_SPEAK) else true
        // A chat mode counts as done when the configuration hides it, when it is not among the
        // available activities, or when it is completed; a null configuration counts as hidden.
        val isChatDone = if (videoChatConfiguration?.showChat() == true) {
            if (isActivityAvailable(ActivityType.DIALOG_DISCUSSION))
                isActivityCompleted(ActivityType.DIALOG_DISCUSSION)
            else
                true
        } else {
            true
        }
        val isOpenResponseDone = if (videoChatConfiguration?.showOpenResponse() == true) {
            if (isActivityAvailable(ActivityType.DIALOG_OPEN_RESPONSE))
                isActivityCompleted(ActivityType.DIALOG_OPEN_RESPONSE)
            else
                true
        } else {
            true
        }

        // If both chat modes are shown, both must be done; if only one is shown, that one must be
        // done. With neither shown, or before the configuration loads, the result is false.
        val isChatModesDone = when {
            videoChatConfiguration?.showChat() == true && videoChatConfiguration?.showOpenResponse() == true -> {
                isOpenResponseDone && isChatDone
            }
            videoChatConfiguration?.showOpenResponse() == true && isOpenResponseDone -> {
                true
            }
            videoChatConfiguration?.showChat() == true && isChatDone -> {
                true
            }
            else -> {
                false
            }
        }

        // Each branch is true only when the given type is the single unfinished piece. For
        // example, with watch and learn done, speak not done and a shown discussion completed,
        // DIALOG_SPEAK returns true and DIALOG_WATCH returns false.
        return when (activityType) {
            ActivityType.DIALOG_WATCH -> !isLoopDone && isVoiceDone && isSpeakDone && isChatModesDone
            ActivityType.DIALOG_LEARN -> isLoopDone && !isVoiceDone && isSpeakDone && isChatModesDone
            ActivityType.DIALOG_SPEAK -> isLoopDone && isVoiceDone && !isSpeakDone && isChatModesDone
            ActivityType.DIALOG_DISCUSSION -> {
                // Discussion is last when it is unfinished, watch, learn and speak are done, and
                // open response is either hidden or already done.
                return if (!isChatDone && isLoopDone && isVoiceDone && isSpeakDone)
                    videoChatConfiguration?.let {
                        !(it.showOpenResponse() && !isOpenResponseDone)
                    } ?: isChatDone
                else
                    false
            }
            ActivityType.DIALOG_OPEN_RESPONSE -> {
                // Mirror of the discussion case: open response is last when the discussion is
                // hidden or already done.
                return if (!isOpenResponseDone && isLoopDone && isVoiceDone && isSpeakDone)
                    videoChatConfiguration?.let {
                        !(it.showChat() && !isChatDone)
                    } ?: isOpenResponseDone
                else
                    false
            }
            else -> false
        }
    }

    /**
     * Records the player paywall hit for this dialog remotely; the result is ignored and errors
     * are only logged.
     */
    override fun hitPaywallRemote() {
        dialogPaywallUseCase.addToPaywallHitRemote(playerParam.dialogId, PaywallType.PLAYER.id)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * zip waits for one item from each of the seven sources and pairs them in order; an error from
     * any source goes to the error handler below. Errors from the lesson-eligibility sync are
     * dropped, so go-live visibility is still read.
     */
    private fun loadRequiredData() {
        disposables.add(
            Observables.zip(
                dialogDataProviderUseCase.getDialogData(
                    playerParam.dialogId,
                    playerParam.unitId,
                    playerParam.courseId
                ).subscribeOn(threadExecutorProvider.ioScheduler()),
                videoActivitiesUseCase.getAvailableActivities()
                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                goLiveUseCase.syncLessonEligibility()
                    .onErrorComplete()
                    .andThen(videoActivitiesUseCase.showGoLive())
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                dialogPaywallUseCase.isPaywallHit(playerParam.dialogId, playerParam.courseId)
                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                videoActivitiesUseCase.showLessonPlan()
                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                videoActivitiesUseCase.getLastActivity()
                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                videoActivitiesUseCase.isPayingUser().subscribeOn(threadExecutorProvider.ioScheduler())
            ) { dialogData, activityTypes, showGoLiveMode, isPaywallHit, showLessonPlan, lastActivity, isPayingUser ->
                VideoActivitiesDataZip(
                    dialogData = dialogData,
                    activityTypes = activityTypes,
                    showGoLiveMode = showGoLiveMode,
                    isPaywallHit = isPaywallHit,
                    showLessonPlan = showLessonPlan,
                    lastActivity = lastActivity,
                    isPayingUser = isPayingUser
                )
            }.observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        // The zipped values are copied into fields before any dependent load
                        // starts, because the chat configuration and the progress checks read
                        // them.
                        dialogData = it.dialogData
                        isPaywallHit = it.isPaywallHit
                        availableActivities = it.activityTypes
                        lastActivity = it.lastActivity
                        // Both fields start equal, so the first persisted selection moves the
                        // stored value into lastActivity.
                        currentActivity = it.lastActivity
                        isPayingUser = it.isPayingUser
                        isGoLiveShown = it.showGoLiveMode

                        // Runs after availableActivities is assigned, since that list is passed to
                        // the chat manager.
                        loadChatConfiguration()

                        // With go-live shown, its button starts disabled until loadGoLiveData
                        // decides; otherwise the upgrade check may replace go-live and the lesson
                        // plan with an upgrade button.
                        if (isGoLiveShown) {
                            view.enableGoLive(false)
                            view.showGoLiveMode(true)
                            view.showLessonPlan(true)
                            loadGoLiveData()
                        } else {
                            showUpgradeButtonIfApplicable()
                        }

                        view.showRetry(false)
                        view.showAvailableActivities(activityTypes = it.activityTypes)
                        if (isPaywallHit) {
                            view.showLockModes()
                        }

                        // Speak sync is subscribed before progress loads, so removeLoading can
                        // keep speak disabled until the sync finishes.
                        subscribeSpeakModeProgress()
                        loadActivityProgresses(true)
                    },
                    {
                        // On failure the loading dialog is dismissed, retry is shown and a load
                        // event carrying the error details is sent.
                        view.dismissLoadingDialog()
                        view.showRetry(true)
                        it.printStackTrace()

                        sendVideoDetailErrorEvent(it)
                    }
                )
        )
    }

    /**
     * Chat and open response visibility comes from the chat manager, based on the player
     * parameters and the available activities; errors leave the configuration null and are only
     * logged.
     */
    private fun loadChatConfiguration() {
        disposables.add(
            videoChatManager.determineControlsVisibility(playerParam, availableActivities)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ chatConfig ->
                    videoChatConfiguration = chatConfig
                    view.showChatMode(chatConfig.showChat())
                    view.showOpenResponseMode(chatConfig.showOpenResponse())
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )

    }

    /**
     * The map writes both start-screen flags as a side effect, on the thread that runs the source,
     * and ignoreElement drops the value, so callers only wait for completion.
     */
    private fun loadStartScreenSettings(): Completable {
        return videoSettingsUseCase.getVideoSettings().map { videoSettings ->
            isShowLearnStartScreen = videoSettings.isShowLearnStartScreen
            isShowSpeakStartScreen =  videoSettings.isShowSpeakStartScreen
        }.ignoreElement()
    }

    /**
     * Holds one emission from each of the seven zipped sources in loadRequiredData.
     */
    data class VideoActivitiesDataZip(
        val dialogData: DialogData,
        val activityTypes: List<ActivityType>,
        val showGoLiveMode: Boolean,
        val isPaywallHit: Boolean,
        val showLessonPlan: Boolean,
        val lastActivity: ActivityType,
        val isPayingUser: Boolean
    )

    /**
     * Errors from the upcoming-lesson sync are dropped so the upgrade check still runs. When
     * upgrade applies and the configured partner is not JP_EC_INC, go-live and lesson plan are
     * hidden and the upgrade button is shown.
     */
    private fun showUpgradeButtonIfApplicable() {
        disposables.add(
            videoActivitiesUseCase.syncUpcomingLessons().onErrorComplete()
                .andThen(videoActivitiesUseCase.showUpgrade())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        val isJPPartner = Partner.toPartner(AccessSession.galteRenConfig?.partnerId?.toLong()) == Partner.JP_EC_INC
                        if (isJPPartner.not() && it) {
                            view.showGoLiveMode(false)
                            view.showLessonPlan(false)
                            view.showUpgrade(true)
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Syncs upcoming lessons, ignoring errors, then reads this dialog's go-live data to decide
     * whether the go-live button is enabled.
     */
    private fun loadGoLiveData() {
        disposables.add(
            videoActivitiesUseCase.syncUpcomingLessons().onErrorComplete()
                .andThen(
                    goLiveUseCase.getGoLiveData(
                        playerParam.dialogId,
                        playerParam.unitId,
                        playerParam.courseId
                    )
                )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { goLiveData ->
                        if (!goLiveData.isPayingUser) {
                            // For non-paying users the button stays disabled while a lesson is
                            // SCHEDULED or RESCHEDULED; paying users always get it enabled.
                            val enableButton = goLiveData.status != LessonStatus.SCHEDULED && goLiveData.status != LessonStatus.RESCHEDULED
                            view.enableGoLive(enableButton)
                        } else {
                            view.enableGoLive(true)
                        }
                    }, { error ->
                        error.printStackTrace()
                    }
                )
        )
    }

    /**
     * The emitted value is ignored; only errors are logged.
     */
    private fun fetchGoLiveDialogHistory() {
        disposables.add(
            goLiveUseCase.getGlSessionsForDialog(playerParam.dialogId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        // do nothing
                    }, { throwable ->
                        throwable.printStackTrace()
                    }
                )
        )
    }

    /**
     * After a pause the feedback use case is asked to refresh its data; on first start it is not.
     * The dialog appears only when the result is true.
     */
    private fun askForFeedBackIfApplicable() {
        disposables.add(
            feedbackUseCase.askForRatingAndFeedback(refreshData = fromPause)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    {
                        if (it) view.showFeedbackDialog()
                    }, {
                        it.printStackTrace()
                    })
        )
    }

    /**
     * For a NetworkException the status code and message go into the event; for any other error
     * both stay empty strings. Being non-null, they are still added to the event as empty values.
     */
    private fun sendVideoDetailErrorEvent(error: Throwable) {
        var errorCode = ""
        var errorMsg = ""
        if (error is NetworkException) {
            errorCode = "${error.statusCode}"
            errorMsg = error.errorMessage ?: ""
        }
        eventSystem.onEvent("VideoDetailLoaded", createEventData(errorCode, errorMsg))
    }

    /**
     * unitID and courseID are left out when they equal 0. The error keys are added only when
     * non-null, so the success call, which passes no arguments, omits them.
     */
    private fun createEventData(errorCode: String? = null, errorMsg: String? = null): EventData {
        val eventData = SimpleEventData()
            .setData("dialogID", playerParam.dialogId)
            .setData("fromNetwork", true)
        if (playerParam.unitId != 0L) {
            eventData.setData("unitID", playerParam.unitId)
        }
        if (playerParam.courseId != 0L) {
            eventData.setData("courseID", playerParam.courseId)
        }

        if (errorCode != null) {
            eventData.setData("errorCode", errorCode)
        }
        if (errorMsg != null) {
            eventData.setData("errorMessage", errorMsg)
        }
        return eventData
    }

    /**
     * concat emits the cached list and then the server list, so the view, the loading state and,
     * on start, the recommendation are each updated twice. For example, cached then server gives
     * two setVideoActivityData calls but one load event.
     */
    private fun loadActivityProgresses(onStart: Boolean = false) {
        // Local to each call and captured by both callbacks, so one load event, success or error,
        // is sent per call. If the cached list arrives and the server call then fails, no error
        // event follows.
        var firstLoad = false
        disposables.add(
            Observable.concat(
                videoActivitiesUseCase.getVideoActivityData(true).map {
                    videoActivityDataList = it
                    println("Sync cached data to videoActivityDataList")
                    videoActivityDataList
                },
                videoActivitiesUseCase.getVideoActivityData(false)
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { data: List<VideoActivityData> ->
                        videoActivityDataList = data
                        println("Sync server and cached data to videoActivityDataList")
                        view.setVideoActivityData(data)
                        removeLoading()
                        if (onStart) {
                            recommendNextActivity()
                            if (!firstLoad) {
                                firstLoad = true
                                eventSystem.onEvent("VideoDetailLoaded", createEventData())
                            }
                        }
                        if (requestRecommendationPopup) {
                            requestRecommendationPopup = false
                            showVideoRecommendationPopUpIfAvailable()
                        }
                    },
                    { error: Throwable ->
                        error.printStackTrace()
                        if (onStart && !firstLoad) {
                            firstLoad = true
                            sendVideoDetailErrorEvent(error)
                        }
                        removeLoading()
                    }
                )
        )
    }

    /**
     * Speak stays disabled until subscribeSpeakModeProgress reports a completed sync; once syncing
     * has finished, this no longer touches the speak button.
     */
    private fun removeLoading() {
        view.dismissLoadingDialog()

        if (!speakProgressSyncingDone) {
            view.enableSpeakMode(false)
        }
    }

    /**
     * The emitted result is not used here; errors are only logged.
     */
    private fun loadLatestLTSession() {
        videoActivitiesUseCase.loadLatestLtSession()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Same pattern: the daily goal is fetched for its side effect and errors are only logged.
     */
    private fun fetchAccountDailyGoal() {
        accountDailyGoalUseCase.fetchAccountDailyGoalIfNeeded()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { it.printStackTrace() })
    }

    private fun fetchFavoriteWords() {
        favoriteContentUseCase.retrieveFavoriteWords()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Uses its own container, cleared after termination. speakProgressSyncingDone becomes true
     * after success or error, so speak can be selected either way, but enableSpeakMode(true) is
     * called only when the sync reports completion.
     */
    private fun subscribeSpeakModeProgress() {
        val disposable = CompositeDisposable()
        disposable.add(videoActivitiesUseCase.isSpeakProgressSyncCompleted()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .doAfterTerminate {
                disposable.clear()
                speakProgressSyncingDone = true
            }
            .subscribe(
                { isSyncCompleted ->
                    if (isSyncCompleted) {
                        view.enableSpeakMode(true)
                    }
                }, { it.printStackTrace() }
            ))

    }

    /**
     * Set by requestRecommendationPopup and consumed by the next progress emission in
     * loadActivityProgresses.
     */
    private var requestRecommendationPopup = false
    /**
     * Recommends the first unfinished mode in the order watch, learn, speak, discussion, open
     * response, then go-live if shown. If nothing is pending it falls back to WATCH, so a
     * recommendation is always set.
     */
    private fun recommendNextActivity() {
        val isWatchAvailable = isActivityAvailable(ActivityType.DIALOG_WATCH) || isActivityAvailable(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)
        val isLearnAvailable = isActivityAvailable(ActivityType.DIALOG_LEARN)
        val isSpeakAvailable = isActivityAvailable(ActivityType.DIALOG_SPEAK)

        val isWatchCompleted = isActivityCompleted(ActivityType.DIALOG_WATCH) || isActivityCompleted(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)
        val isLearnCompleted = isActivityCompleted(ActivityType.DIALOG_LEARN)
        val isSpeakCompleted = isActivityCompleted(ActivityType.DIALOG_SPEAK)

        val hasDiscussion = (videoChatConfiguration?.showChat() == true) && isActivityNotStarted(ActivityType.DIALOG_DISCUSSION)
        val hasOpenResponse = (videoChatConfiguration?.showOpenResponse() == true) && isActivityNotStarted(ActivityType.DIALOG_OPEN_RESPONSE)

        when {
            isWatchAvailable && !isWatchCompleted -> VideoMode.WATCH
            isLearnAvailable && !isLearnCompleted -> VideoMode.LEARN
            isSpeakAvailable && !isSpeakCompleted -> VideoMode.SPEAK
            hasDiscussion -> VideoMode.DISCUSS_MODE
            hasOpenResponse -> VideoMode.OPEN_RESPONSE_MODE
            isGoLiveShown -> VideoMode.GO_LIVE
            else -> VideoMode.WATCH
        }.also {
            recommendedMode = it
            view.recommendVideoMode(it)
        }
    }

    private fun isActivityAvailable(activityType: ActivityType): Boolean {
        return availableActivities.contains(activityType)
    }

    /**
     * The first entry with a matching type decides; a type missing from the list counts as not
     * completed.
     */
    private fun isActivityCompleted(activityType: ActivityType): Boolean {
        videoActivityDataList.forEach {
            if (it.activityType == activityType)
                return it.state == VideoModeState.COMPLETED
        }
        return false
    }

    /**
     * A type missing from the progress list counts as not started, unlike isActivityCompleted,
     * which treats missing as not completed.
     */
    private fun isActivityNotStarted(activityType: ActivityType): Boolean {
        val state = videoActivityDataList.firstOrNull { it.activityType == activityType }?.state
        return state == null || state == VideoModeState.NOT_STARTED
    }

    /**
     * Takes the first dialog activity whose type id is a watch type; if dialogData is null or none
     * matches, a default ActivityData supplies the id.
     */
    private fun getWatchActivityId(): Long {
        val activityList = dialogData
            ?.activities
            ?.firstOrNull { ActivityType.isWatch(it.activityTypeId) }
            ?: ActivityData()

        return activityList.activityId
    }

    /**
     * Uses the same done rules as isLastToComplete. With includeChat false only watch, learn and
     * speak matter; with it true the chat modes must also be done, which is false when neither
     * mode is shown.
     */
    private fun hasCompletedWlsAndChat(includeChat: Boolean = true): Boolean {
        val isLoopDone = !(isActivityAvailable(ActivityType.DIALOG_WATCH) && !isActivityCompleted(ActivityType.DIALOG_WATCH) && !isActivityCompleted(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION))
        val isVoiceDone = if (isActivityAvailable(ActivityType.DIALOG_LEARN)) isActivityCompleted(ActivityType.DIALOG_LEARN) else true
        val isSpeakDone = if (isActivityAvailable(ActivityType.DIALOG_SPEAK)) isActivityCompleted(ActivityType.DIALOG_SPEAK) else true
        val isChatDone = if (videoChatConfiguration?.showChat() == true) {
            if (isActivityAvailable(ActivityType.DIALOG_DISCUSSION))
                isActivityCompleted(ActivityType.DIALOG_DISCUSSION)
            else
                true
        } else {
            true
        }
        val isOpenResponseDone = if (videoChatConfiguration?.showOpenResponse() == true) {
            if (isActivityAvailable(ActivityType.DIALOG_OPEN_RESPONSE))
                isActivityCompleted(ActivityType.DIALOG_OPEN_RESPONSE)
            else
                true
        } else {
            true
        }
        return isLoopDone &&
                isVoiceDone && isSpeakDone &&
                if (includeChat) (
                        when {
                            videoChatConfiguration?.showChat() == true && videoChatConfiguration?.showOpenResponse() == true -> {
                                isOpenResponseDone && isChatDone
                            }
                            videoChatConfiguration?.showOpenResponse() == true && isOpenResponseDone -> {
                                true
                            }
                            videoChatConfiguration?.showChat() == true && isChatDone -> {
                                true
                            }
                            else -> {
                                false
                            }
                        })
                else true
    }

    /**
     * Runs only while the first-WLS preference is unset. It blocks on the io thread for the first
     * progress list, replaces videoActivityDataList with it, and sets the preference when watch,
     * learn and speak are done, ignoring chat modes.
     */
    private fun markAsFirstWlsCompletedIfApplicable() {
        Completable.fromCallable {
            if (!appPreferenceUseCase.firstWlsComplete()) {
                videoActivityDataList =
                    videoActivitiesUseCase.getVideoActivityData(true).blockingFirst()
                if (hasCompletedWlsAndChat(includeChat = false)) {
                    appPreferenceUseCase.setFirstWlsComplete(true)
                }
            }
        }.subscribeOn(threadExecutorProvider.ioScheduler()).subscribe()
    }

    /**
     * Leaving the screen runs the same first-WLS check as returning from a pause.
     */
    override fun onExit() {
        markAsFirstWlsCompletedIfApplicable()
    }

    /**
     * Reports daily-goal completion only when the goal is already completed; otherwise it
     * completes without doing anything, and errors are only logged.
     */
    private fun sendDailyGoalCompletionIfNeeded() {
        accountDailyGoalUseCase.isDailyGoalCompleted()
            .flatMapCompletable { dailyGoalCompleted ->
                if (dailyGoalCompleted) {
                    accountDailyGoalUseCase.dailyGoalCompleted()
                } else {
                    Completable.complete()
                }
            }.subscribeOn(threadExecutorProvider.ioScheduler()).subscribe({}, { it.printStackTrace() })
    }
}
