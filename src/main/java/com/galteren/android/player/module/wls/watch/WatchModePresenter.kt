/*
 * Drives a watch-mode screen that plays a dialog video line by line, tracks which lines the user
 * has watched and reports that progress. start() must follow setParam() and setView(). It loads
 * the dialog with its watch records, the comprehension-quiz flag, the translation knob and the
 * account properties together, then sets up the view, the beads and the video. While the video
 * plays, the view reports time ticks to onPlayerChangeTime(), which maps the time to a line,
 * updates the per-line record map, saves started and finished lines, auto-pauses and finishes the
 * activity. Line positions are 0-based while progress and bead numbers are 1-based, so most
 * methods convert by adding or subtracting one.
 */
package com.galteren.android.player.module.wls.watch

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserWatchRecord
import com.galteren.android.core.lib.presentation.data.WatchDialogData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.allAnsweredCorrectly
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.eventsystem.EventData
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.watch.WatchModeUseCase
import com.galteren.android.player.module.domain.watch.WatchPlayerControlUseCase
import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailState
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import java.util.HashMap

import javax.inject.Inject

class WatchModePresenter @Inject constructor() : WatchModeContract.ActionListener {

    companion object {

        private const val TAG = "WatchModePresenter"

        /**
         * Progress is 1-based, so this value points at the first line's bead before any dialog
         * data arrives.
         */
        private const val DEFAULT_PROGRESS = 1
    }

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider
    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var watchModeUseCase: WatchModeUseCase
    @Inject
    lateinit var watchPlayerControlUseCase: WatchPlayerControlUseCase

    @Inject
    lateinit var eventSystem: EventSystem
    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase
    @Inject
    lateinit var accountPreferenceUseCase: AccountPreferenceUseCase

    @Inject
    lateinit var videoSettingsUseCase: VideoSettingsUseCase
    @Inject
    lateinit var videoQualityUseCase: VideoQualityUseCase

    /**
     * Holds the dialog, unit and course ids; start(), updateWatchDialog() and flagAsSelected()
     * return without doing anything when any of them is missing, while onGoToNextScreen() reads it
     * with !!.
     */
    private var param: WatchModeParam? = null

    /**
     * Must be set through setView() before start() or any callback, since reading an unset
     * lateinit property throws.
     */
    private lateinit var view: WatchModeContract.View

    /**
     * Set by onVideoReady(); onPlayerChangeTime() and resume() act on the player only while it is
     * true.
     */
    private var ready = false
    /**
     * Last position passed to setLine(); without auto-pause it lets onPlayerChangeTime() call
     * setLine() only when the time moves into a different line.
     */
    private var currentLinePosition = 0

    /**
     * Starts from the server's completed flag, so onFinishActivity() syncs completion at most once
     * per presenter and not at all for an activity that was already completed.
     */
    private var hasSyncCompleteActivity = false
    /**
     * Set by pause() and cleared by resume(), which then reloads the dialog.
     */
    private var fromPause = false
    /**
     * Keeps the auto-pause near a line's end from firing again on every later tick of the same
     * line; it is reset once playback is back inside a line or moves on.
     */
    private var pausedAutomatically = false

    // whether the user has tapped the tooltip
    private var hasUserClickedTooltip = false

    // is tooltip showing
    private var isToolTipShowing = false

    private var performanceTrackingSent = false // whether the VideoPlayerLoaded event was already sent

    // CQ
    private var isComprehensionQuestionCompleted = false
    /**
     * Together with the completed flag, this decides whether finishing also needs a completed quiz
     * and which screen follows; the completed flag is refreshed after each resume from pause.
     */
    private var isComprehensionQuestionEnabled = false

    /**
     * Measures time on the activity; started in start() and resume(), paused in pause(), and read
     * by getTimeOnActivity().
     */
    private val stopWatch: StopWatch by lazy { StopWatch() }

    /**
     * Null until the dialog request in start() succeeds; nearly every getter falls back to an
     * empty or zero value while it is null.
     */
    private var watchDialog: WatchDialogData? = null

    /**
     * Keyed by 0-based line position, not by line id. Loaded records fill only positions whose
     * line has a record, and onPlayerChangeTime() adds the other positions as their lines are
     * played.
     */
    private var watchRecords: HashMap<Int, UserWatchRecord> = HashMap()

    /**
     * 1-based number of the line shown in the view, updated through setProgress() from start() and
     * onPageSelected().
     */
    private var progress = DEFAULT_PROGRESS
    /**
     * True only when some line has a translation and the translation feature knob is on.
     */
    private var showSubtitleSwitch = true

    /**
     * Subscriptions added here are disposed by destroy().
     */
    private val disposables = CompositeDisposable()
    /**
     * Keeps its default value until getVideoSettings() emits, so the pause-after-each-line setting
     * read on each tick is the default until then.
     */
    private var videoSettingsData = VideoSettingsData()

    override fun setParam(param: WatchModeParam) {
        this.param = param
    }

    override fun getParam(): WatchModeParam? {
        return param
    }

    override fun setView(view: WatchModeContract.View) {
        this.view = view
    }

    override fun start() {
        // The started event is sent before the id checks, so it fires even when start() returns
        // early because an id is missing.
        eventSystem.onEvent("VideoPlayerStarted")
        val dialogId = param?.dialogId ?: return
        val unitId = param?.unitId ?: return
        val courseId = param?.courseId ?: return
        // Loading stays visible until onVideoReady() hides it.
        view.showLoading(true)
        // Video settings load separately from the dialog request; a failure only prints the stack
        // trace and keeps the default settings.
        disposables.add(videoSettingsUseCase.getVideoSettings()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ videoSettingsData = it }, { it.printStackTrace() }))

        // Called with the same three ids before the dialog requests are built.
        watchModeUseCase.setup(dialogId, courseId, unitId)

        // WATCH DIALOG
        disposables.add(Observables.zip(watchModeUseCase.getDialogWithWatchData(dialogId, unitId, courseId),
            watchModeUseCase.isComprehensionQuizEnabled(dialogId, unitId, courseId),
            featureKnobUseCase.isWatchDialogLineTranslationEnabled(),
            watchModeUseCase.getAccountProperties()) { watchDialogData, isCQEnabled, isTranslationEnabled, accountProperties ->
                WatchRequiredData(watchDialogData, isCQEnabled, isTranslationEnabled, accountProperties)
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                // Zip emits only once all four sources have emitted, so the view is set up only
                // when the dialog, the quiz flag, the translation knob and the account properties
                // are all available.
                val watchDialog = it.watchDialogData
                isComprehensionQuestionEnabled = it.isCQEnabled
                // The field must be stored before extractWatchRecord(), which reads the dialog's
                // lines from it rather than from the local value.
                this.watchDialog = watchDialog
                watchRecords = extractWatchRecord(watchDialog.watchData)
                hasSyncCompleteActivity = watchDialog.isActivityCompleted
                // Counts as completed only when every comprehension question is answered
                // correctly; a null question list yields false.
                isComprehensionQuestionCompleted = this.watchDialog?.dialog?.getComprehensionQuestions()?.allAnsweredCorrectly()
                ?: false
                showSubtitleSwitch = hasAvailableTranslations() && it.isWatchDialogTranslationEnabled

                // Resumes at the first line that is not COMPLETED. For example, with lines A, B
                // and C and only A completed, this is 0-based 1, the progress is 2 and the
                // backward button is enabled.
                val firstNotWatched = getFirstNotWatchedIndex()
                val realProgressIndex = firstNotWatched + 1
                val enableBackward = firstNotWatched > 0
                // The steps below all read the watchDialog and watchRecords values set above.
                loadVideo()
                setMaxProgress(getMaxProgress())
                setProgress(realProgressIndex)
                setLines(firstNotWatched, this.watchDialog?.dialog?.lines!!)
                // Colours the beads of lines already started or completed, using the loaded
                // records.
                setAllWatchProgress()
                startMonitoringTime()
                // Syncs the activity start to the server each time the dialog loads here.
                onStartActivity()

                view.showReportButton(showSubtitleSwitch)
                view.setTitle(getTitle())
                view.setTitle(getTitle())
                view.showNavigationBackward(enableBackward)
                watchPlayerControlUseCase.showSubtitle(it.accountProperties.playerTranscriptEnabled)
                watchPlayerControlUseCase.showNativeSubtitle(it.accountProperties.playerTranscriptTranslationEnabled && it.isWatchDialogTranslationEnabled)
                // The final state of the report button also requires the account's transcript
                // translation setting.
                view.showReportButton(showSubtitleSwitch && it.accountProperties.playerTranscriptTranslationEnabled)
            }, {
                // On failure no view state is set. Only the load event is sent, carrying the
                // status code and message when the error is a NetworkException.
                it.printStackTrace()
                var code: String? = null
                var message: String? = null
                if (it is NetworkException) {
                    code = it.statusCode.toString()
                    message = it.errorMessage
                }
                // Marks the load event as sent, so a later onVideoReady() does not send a second
                // one.
                performanceTrackingSent = true
                eventSystem.onEvent("VideoPlayerLoaded", buildPerformanceData(code, message))
            }))
    }

    /**
     * Builds the load event payload. A missing id or activity id falls back to 0, and the error
     * keys are added only when they are given.
     */
    private fun buildPerformanceData(errorCode: String? = null, errorMsg: String? = null): EventData {
        return SimpleEventData().setData("dialogID", param?.dialogId ?: 0L)
                .setData("fromNetwork", true)
                .setData("unitID", param?.unitId ?: 0L)
                .setData("courseID", param?.courseId ?: 0L)
                .setData("activityID", getActivityData()?.activityId ?: 0L)
                .apply {
                    errorCode?.let { setData("errorCode", it) }
                    errorMsg?.let { setData("errorMessage", it) }
                }
    }

    private fun getNativeLanguage(): String {
        // Defaults to "en" while the dialog is not loaded or has no native language.
        return watchDialog?.nativeLanguage ?: "en"
    }

    override fun onContinueWatching() {
        var newprogress = getFirstNotWatchedIndex()
        var timeInMillis = getTimeByProgress(newprogress + 1)
        val hasWatchedAllLines = allLinesWatched()
        if (hasWatchedAllLines) {
            newprogress = 0
            timeInMillis = 0
        }
        view.forceNextLine(newprogress)
        view.startListening()
        view.play(timeInMillis)
    }

    override fun onVideoReady() {
        // Resumes at the current progress: progress 3 gives line position 2 and that line's
        // cueStart. The first line plays from 0 rather than from its cue start.
        val newPosition = getProgress() - 1
        var timeInMillis = getTimeByProgress(getProgress())
        val showTooltip = !hasUserClickedTooltip
        if (newPosition == 0) {
            timeInMillis = 0
        }
        view.showLoading(false)
        view.forceNextLine(newPosition)
        // The tooltip is shown until the user has tapped it.
        showTooltip(showTooltip)
        view.play(timeInMillis)

        // Only after this do time ticks in onPlayerChangeTime() update progress.
        ready = true

        // The flag is shared with the error path of start(), so the loaded event is sent at most
        // once.
        if (!performanceTrackingSent) {
            performanceTrackingSent = true
            eventSystem.onEvent("VideoPlayerLoaded", buildPerformanceData())
        }
    }

    override fun setVideoReady(ready: Boolean) {
        this.ready = ready
    }

    override fun isVideoReady(): Boolean {
        return ready
    }

    override fun setHasUserClickedTooltip(clicked: Boolean) {
        hasUserClickedTooltip = clicked
    }

    /**
     * Matches records to lines by line id and keys each by the line's 0-based index. Lines without
     * a record get no entry, and records for lines not in the dialog are dropped. With lines [10,
     * 20, 30] and records for 30 and 10, the map is {0 -> record 10, 2 -> record 30}.
     */
    private fun extractWatchRecord(records: List<UserWatchRecord>): HashMap<Int, UserWatchRecord> {
        val map = HashMap<Int, UserWatchRecord>()
        val lines = watchDialog?.dialog?.lines ?: emptyList()
        for ((index, line) in lines.withIndex()) {
            val foundPosition = records.indexOfFirst { it.lineId == line.lineId }
            if (foundPosition != -1) {
                map[index] = records[foundPosition]
            }
        }
        return map
    }

    /**
     * Beads are numbered from 1, so line index 0 is bead 1; each call passes false as the third
     * argument.
     */
    private fun setAllWatchProgress() {
        watchDialog?.dialog?.lines?.forEachIndexed { index, lineData ->
            val lineNumber = index + 1
            // The line must have a record somewhere in the map, but its status is read from the
            // entry at the line's own index; statuses other than COMPLETED and STARTED leave the
            // bead as it is.
            if (watchRecords.isNotEmpty() && watchRecords.any { it.value.lineId == lineData.lineId }) {
                when (watchRecords[index]?.status) {
                    ProgressStatus.COMPLETED -> {
                        view.setBeadProgress(lineNumber,
                            BeadState.FINISHED,
                            false)
                    }
                    ProgressStatus.STARTED -> {
                        view.setBeadProgress(lineNumber,
                            BeadState.ONGOING,
                            false)
                    }
                    else -> {
                        // other states leave the bead unchanged
                    }
                }
            }
        }
    }

    override fun resume() {
        // Restarts the activity timer that pause() stopped.
        startMonitoringTime()

        if (isVideoReady()) {
            val currentTime = view.getCurrentTime()
            // Listening restarts in either case, but playback resumes only when neither the word
            // detail nor the subtitle view is shown.
            val showSubtitle = !(view.isWordDetailShown() || view.isSubtitleShown())
            view.startListening()
            if (showSubtitle) {
                view.play(currentTime)
            }
        }

        // After a pause the dialog is reloaded, so the comprehension-question completion state
        // reflects any change made in the meantime.
        if (fromPause) {
            fromPause = false
            updateWatchDialog()
        }
    }

    /**
     * Reloads the dialog and recomputes only the quiz completion; the watch records, beads and
     * progress are left as they are.
     */
    private fun updateWatchDialog() {
        val dialogId = param?.dialogId ?: return
        val unitId = param?.unitId ?: return
        val courseId = param?.courseId ?: return

        disposables.add(watchModeUseCase.getDialogWithWatchData(dialogId, unitId, courseId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                watchDialog = it
                isComprehensionQuestionCompleted = watchDialog?.dialog?.getComprehensionQuestions()?.allAnsweredCorrectly()
                ?: false
            }, { it.printStackTrace() }))
    }

    /**
     * Marks the pause, so the next resume() reloads the dialog, and stops the activity timer.
     */
    override fun pause() {
        fromPause = true
        pauseMonitoringTime()
    }

    /**
     * Folds over the lines, keeping -1 until the first line whose id has no COMPLETED record, then
     * carries that index to the end. Records are matched by line id among all values, not by map
     * key. When all lines are completed or there are no lines, it returns 0, the same as when the
     * first line is unwatched.
     */
    override fun getFirstNotWatchedIndex(): Int {
        var selectedIndex = watchDialog?.dialog?.lines?.foldIndexed(-1, foldStep@{ index, acc, lineData ->
            if (acc > -1) {
                return@foldStep acc
            }
            val isWatched = watchRecords.takeIf { it.isNotEmpty() }?.any { it.value.lineId == lineData.lineId && it.value.status == ProgressStatus.COMPLETED }
                    ?: false
            return@foldStep when (isWatched) {
                true -> -1
                else -> index
            }
        }) ?: 0
        if (selectedIndex == -1) {
            selectedIndex = 0
        }
        return selectedIndex
    }

    override fun setWatchRecord(linePosition: Int, record: UserWatchRecord) {
        watchRecords[linePosition] = record
    }

    /**
     * Returns a fresh record when the position has none, and the caller must pass it to
     * setWatchRecord() to keep changes. A stored record is returned by reference, so changes to it
     * apply in place.
     */
    override fun getWatchRecord(linePosition: Int): UserWatchRecord {
        return watchRecords[linePosition] ?: UserWatchRecord()
    }

    /**
     * Clears the player control use case and disposes the subscriptions collected in disposables.
     */
    override fun destroy() {
        watchPlayerControlUseCase.clear()
        disposables.clear()
    }

    /**
     * True when the 1-based progress is on the last line: with 4 lines, progress 4 gives 3 >= 3.
     * Progress beyond the line count returns false.
     */
    override fun hasReachedEnd(): Boolean {
        if (progress > getMaxProgress()) {
            return false
        }
        return progress - 1 >= (watchDialog?.dialog?.lines?.lastIndex ?: 0)
    }

    /**
     * This used for determining if user has watched all the lines.
     * @return true if all lines have been toggled with ProgressStatus.COMPLETED and also number of watched lines is equal to lines size
     */
    override fun allLinesWatched(): Boolean {
        // Example: with 3 lines and only positions 0 and 1 recorded as completed, 2 == 3 fails, so
        // the result is false until the third line is recorded.
        val watchRecordSize = watchRecords.size
        val linesSize = watchDialog?.dialog?.lines?.size ?: 0
        val areAllLinesCompleted = when {
            watchRecords.isNotEmpty() -> watchRecords.all { it.value.status == ProgressStatus.COMPLETED }
            else -> true
        }
        return watchRecordSize == linesSize && areAllLinesCompleted
    }

    /**
     * The player pauses even when no slow-speak audio follows. Playback needs a non-empty URL and
     * non-zero start and end times for the current progress line.
     */
    override fun onSlowSpeak() {
        view.pausePlayer()

        val audioUrl = getSlowSpeakUrl()
        // getSlowSpeakStartEndTime() returns a two-element list, destructured here as start, then
        // end.
        val (startTime, endTime) = getSlowSpeakStartEndTime()
        if (audioUrl.isEmpty()) {
            return
        }

        if (startTime == 0L || endTime == 0L) {
            return
        }

        view.playSlowSpeak(audioUrl, startTime, endTime)
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        // Only ticks that arrive while the video is ready and playing change anything. At or past
        // the duration, the player is paused and the same tick is still processed.
        val hasReachedDuration = timeInMillis >= durationInMillis
        val isVideoReady = isVideoReady()
        val isPlaying = view.isPlaying()

        if (isVideoReady && isPlaying) {
            if (hasReachedDuration) {
                view.pausePlayer()
            }

            // Get current line position
            val lineCountPosition = getCurrentLineCount(timeInMillis)
            // Both lookups use the same time-to-line rule, so the line data and the position
            // agree; a missing line yields id 0 and cue end 0.
            val currentLineData = getLineByTime(timeInMillis)
            val currentLineId = currentLineData?.lineId ?: 0L
            val cueEnd = currentLineData?.cueEnd ?: 0L
            // Auto-pause treats the last 200 ms before the cue end as the line's end; with cueEnd
            // 5000, that is from 4800.
            val lineEndTimeThreshold = cueEnd - 200L
            // A stored record is updated in place through this reference; a fresh default is
            // stored by the setWatchRecord() calls below.
            val currentWatchRecord = getWatchRecord(lineCountPosition)

            // Get timings and position references
            val lastSavedTime = currentWatchRecord.lastTime
            // Milliseconds since the time first stored for this line, or 0 when none is stored
            // yet: a first tick at 3000 stores 3000, and a tick at 3250 gives 250.
            val lastTime = when (lastSavedTime) {
                0L -> 0L
                else -> timeInMillis - lastSavedTime
            }
            // The line counts as watched from 800 ms before its cue end; with cueEnd 5000, that is
            // from 4200.
            val lineEndNearThreshold = cueEnd - 800L

            /*
               CHECKS FOR IF WE SHOULD CHANGE CURRENT LINE COUNT
             */
            val savedLineReachedEnd = lineCountPosition == view.getCurrentPosition()
            // savedLineReachedEnd only says the time maps to the line the view shows; combined
            // with this flag, it tells whether playback is still inside that line before its last
            // 200 ms.
            val currentReachedEnd = timeInMillis >= lineEndTimeThreshold
            val allLinesWatched = allLinesWatched()
            val hasReachedEnd = hasReachedEnd()
            val hasReachedVideoEnd = timeInMillis >= durationInMillis
            // if we just started watching then we should set it as started
            val justStarted = currentWatchRecord.status == ProgressStatus.NOT_STARTED
            // A line becomes STARTED only at least 200 ms after its first stored time, which
            // requires an earlier tick to store lastTime below.
            val justStartedAndVideoCurrentTimeIsAccurate = justStarted && lastTime >= 200L
            val hasNearlyEnded = timeInMillis >= lineEndNearThreshold

            // 1-based bead number
            val beadIndex = lineCountPosition + 1

            // fetch settings
            val autoPause = getVideoSettings().isPauseAfterEachLine

            /*
                    TOOLTIP VISIBILITY
             */
            if (lineCountPosition > 0 && hasUserClickedTooltip && isToolTipShowing) {
                // Hides the tooltip once playback is past the first line, if the user has tapped
                // the tooltip.
                showTooltip(false)
            }

            /*
                    RECORD PROGRESS
             */
            if (lastSavedTime == 0L) {
                // The first tick on a line stores only its id and time, without changing the
                // status; this anchors the 200 ms check on later ticks.
                currentWatchRecord.lineId = currentLineId
                currentWatchRecord.lastTime = timeInMillis
                setWatchRecord(lineCountPosition, currentWatchRecord)
            }

            if (justStartedAndVideoCurrentTimeIsAccurate) { // line has just been started
                currentWatchRecord.lineId = currentLineId
                currentWatchRecord.lastTime = timeInMillis
                // The line is saved as in progress and its bead shown as ongoing once per line,
                // because the status then leaves NOT_STARTED.
                currentWatchRecord.status = ProgressStatus.STARTED
                setWatchRecord(lineCountPosition, currentWatchRecord)
                saveInProgressLine(lineCountPosition)
                view.setBeadProgress(beadIndex, BeadState.ONGOING)
            }

            if (!justStartedAndVideoCurrentTimeIsAccurate && hasNearlyEnded) { // line has nearly ended
                // The line is marked as FINISHED from 800ms before its cue end.
                val justFinished = currentWatchRecord.status != ProgressStatus.COMPLETED
                currentWatchRecord.lineId = currentLineId
                currentWatchRecord.lastTime = timeInMillis
                currentWatchRecord.status = ProgressStatus.COMPLETED
                setWatchRecord(lineCountPosition, currentWatchRecord)
                if (justFinished) {
                    // Called after the COMPLETED record is stored, so the progress fraction sent
                    // includes this line.
                    saveWatchedLine(lineCountPosition)
                    view.setBeadProgress(beadIndex, BeadState.FINISHED)
                }
            }

            /*
               AUTO PAUSE
             */
            when {
                // Still inside the shown line before its final 200 ms: the auto-pause flag is
                // cleared so that the next line end can pause again.
                savedLineReachedEnd && !currentReachedEnd -> {
                    pausedAutomatically = false
                }
                autoPause -> {
                    // Pauses once near the end of any line except the last, passing the time left
                    // until the cue end; for example, cueEnd 5000 at 4850 gives 150.
                    if (currentReachedEnd && !hasReachedEnd) {
                        if (!pausedAutomatically) {
                            val remainingDuration = cueEnd - timeInMillis
                            view.pausePlayer(remainingDuration)
                            pausedAutomatically = true
                        }
                    } else {
                        // In every other case, including the last line, the view moves to the line
                        // that the time maps to.
                        setLine(lineCountPosition)
                        pausedAutomatically = false
                    }
                }
                else -> {
                    // Without auto-pause, the view follows the time, and setLine() is called only
                    // when the line changes.
                    if (currentLinePosition != lineCountPosition) {
                        setLine(lineCountPosition)
                    }
                }
            }

            // Keeps the tooltip showing, except while playback is in the body of the shown line,
            // until the user taps it; showTooltip() ignores repeated calls.
            if (!(savedLineReachedEnd && !currentReachedEnd) && !hasUserClickedTooltip) {
                showTooltip(true)
            }

            /*
               FINISH ACTIVITY
             */
            val mayBeFinished = if (isComprehensionQuestionEnabled) allLinesWatched && isComprehensionQuestionCompleted else allLinesWatched
            // With the quiz enabled, finishing also needs every question answered correctly;
            // onFinishActivity() itself syncs only once.
            if (mayBeFinished) {
                onFinishActivity()
            }

            /*
               GO TO NEXT SCREEN
             */
            if (hasReachedEnd && hasReachedVideoEnd) {
                // The screen is left only when the progress is on the last line and the time has
                // reached the video duration.
                view.stop()
                view.smoothTransitionToNextScreen()
            }
        }
    }

    override fun onWordClick(word: WordData) {
        // Does nothing when the dialog has no watch-type activity.
        val activityData = getActivityData() ?: return
        val activityTypeId = activityData.activityTypeId
        val activityId = activityData.activityId
        // Slow speak, the tooltip and the video are stopped before the word detail opens.
        view.stopSlowSpeak()
        view.forceDismissTooltip()
        view.pausePlayer()
        if (hasUserClickedTooltip && isToolTipShowing) {
            showTooltip(false)
        }
        view.showWordDetail(true, WordDetail(word, activityId, activityTypeId))

        // Only studiable, non-excluded words are flagged, and only when the feature knob emits
        // true; both the knob result and the flag request stay on the I/O scheduler.
        if (word.isStudiable && !word.excluded) {
            disposables.add(featureKnobUseCase.allowSelectedWordAsStudiableEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe {
                    if (it) {
                        flagAsSelected(word)
                    }
                })
        }
    }

    override fun onRewind() {
        // Rewind and forward both snap the view to the line under the player's current time.
        val lineIndex = getCurrentLineCount(view.getCurrentTime())
        setLine(lineIndex)
    }

    override fun onForward() {
        val lineIndex = getCurrentLineCount(view.getCurrentTime())
        setLine(lineIndex)
    }

    override fun onSkipSentence(toProgress: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The pager position is 0-based; progress is position + 1, and the backward button is
        // hidden only on the first page.
        val realProgressIndex = position + 1
        val enableBackward = position > 0
        view.showNavigationBackward(enableBackward)
        setProgress(realProgressIndex)
    }

    override fun onNavigationBackward() {
        view.stopSlowSpeak()
        val progress = getProgress()
        if (progress > 1) {
            val currentPosition = progress - 2
            val newTime = getTimeByProgress(getProgress() - 1)
            view.play(newTime)
            view.setCurrentPosition(currentPosition)
        }
    }

    override fun onNavigationForward() {
        view.stopSlowSpeak()
        val position = getProgress()
        if (position < getMaxProgress()) {
            val newTime = getTimeByProgress(getProgress() + 1)
            view.play(newTime)
            view.setCurrentPosition(position)
        } else {
            view.stopSlowSpeak()
            view.stop()
            view.goToNextScreen()
        }
    }

    override fun repeatLine() {
    }

    override fun onBeadTouch(progress: Int) {
        val timeInMillis = getTimeByProgress(progress)
        val position = progress - 1
        view.stopSlowSpeak()
        view.play(timeInMillis)
        view.setCurrentPosition(position)
    }

    /**
     * Sync server as starting an activity.
     */
    override fun onStartActivity() {
        watchDialog?.dialog?.let {
            watchModeUseCase.syncStartActivity(it)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        }
    }

    /**
     * Sync server as completing an activity.
     */
    override fun onFinishActivity() {
        // The flag is set before the request is built, so the repeated ticks after all lines are
        // watched send completion once.
        if (!hasSyncCompleteActivity) {
            hasSyncCompleteActivity = true
            watchDialog?.dialog?.let {
                // Passes whether the stored records are empty or all of the comprehension-question
                // watch type, along with the stopwatch's elapsed seconds.
                val completedWatchLines = isAllLinesCompletedWhenCqEnabled()
                val timeOnActivity = getTimeOnActivity()
                watchModeUseCase.syncCompleteActivity(it, completedWatchLines, timeOnActivity)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(threadExecutorProvider.ioScheduler())
                    .subscribe()
            }
        }
    }

    /**
     * Positions outside the line list are skipped; the save runs on the I/O scheduler and its
     * result is ignored.
     */
    override fun saveInProgressLine(linePosition: Int) {
        watchDialog?.dialog?.let { activeWatchDialog ->
            watchDialog?.dialog?.lines?.getOrNull(linePosition)?.let {
                watchModeUseCase.saveInProgressLine(activeWatchDialog, it)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(threadExecutorProvider.ioScheduler())
                    .subscribe()
            }
        }
    }

    override fun saveWatchedLine(linePosition: Int) {
        watchDialog?.dialog?.let { activeWatchDialog ->
            watchDialog?.dialog?.lines?.getOrNull(linePosition)?.let { lineData ->
                val size = watchDialog?.dialog?.lines?.size ?: return
                val completedLinesCount = watchRecords.filter { it.value.status == ProgressStatus.COMPLETED }.size
                // Progress is the fraction of lines that have a COMPLETED record: 3 of 4 gives
                // 0.75.
                val progress = completedLinesCount.toFloat() / size
                watchModeUseCase.saveWatchedLine(activeWatchDialog, lineData, progress)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(threadExecutorProvider.ioScheduler())
                    .subscribe()
            }
        }
    }

    override fun getTitle(): String {
        return watchDialog?.dialog?.title ?: ""
    }

    override fun loadVideo() {
        // Picks the URL for the stored quality preference from the loaded dialog, then loads it
        // and calls startListening(); this must run after watchDialog is set, as it is in start().
        disposables.add(videoQualityUseCase.getVideoQuality()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ quality ->
                val videoUrl = when (quality) {
                    VideoSize.LARGE_VIDEO ->
                        watchDialog?.dialog?.largeVideoUrl!!

                    VideoSize.MEDIUM_VIDEO ->
                        watchDialog?.dialog?.mediumVideoUrl!!

                    VideoSize.SMALL_VIDEO ->
                        watchDialog?.dialog?.smallVideoUrl!!

                    VideoSize.HD_VIDEO ->
                        watchDialog?.dialog?.getHDVideoUrl()!!
                }
                view.loadVideo(videoUrl, false)
                view.startListening()
            }, { it.printStackTrace() }))
    }

    override fun startMonitoringTime() {
        stopWatch.start()
    }

    override fun pauseMonitoringTime() {
        stopWatch.pause()
    }

    override fun getTimeOnActivity(): Long {
        return stopWatch.elapsedSec
    }

    /**
     * Counts the completed lines.
     */
    override fun getScore(): Int {
        return watchRecords.filter { it.value.status == ProgressStatus.COMPLETED }.size
    }

    override fun setLines(position: Int, lines: List<LineData>) {
        view.setLines(position, lines)
    }

    /**
     * Stores the position so that onPlayerChangeTime() can skip repeated setLine() calls for the
     * same line.
     */
    override fun setLine(position: Int) {
        view.setLine(position)
        currentLinePosition = position
    }

    /**
     * Keeps the progress 1-based; hasReachedEnd(), slow speak, navigation and the transcript line
     * all read it.
     */
    override fun setProgress(progress: Int) {
        this.progress = progress
        view.setProgress(progress)
    }

    override fun setMaxProgress(maxProgress: Int) {
        view.setMaxProgress(maxProgress)
    }

    override fun getProgress(): Int {
        return progress
    }

    /**
     * The line count, which is also the last valid 1-based progress.
     */
    override fun getMaxProgress(): Int {
        return watchDialog?.dialog?.lines?.size ?: 0
    }

    override fun getSlowSpeakUrl(): String {
        return watchDialog?.dialog?.slowSpeakAudioUrl ?: ""
    }

    override fun getSlowSpeakStartEndTime(): List<Long> {
        val currentPosition = progress - 1
        val startTime = watchDialog?.dialog?.lines?.get(currentPosition)?.slowSpeakStart ?: 0L
        val endTime = watchDialog?.dialog?.lines?.get(currentPosition)?.slowSpeakEnd ?: 0L
        return listOf(startTime, endTime)
    }

    override fun showWordDetail(wordDetails: WordData, state: WordDetailState) {
        val activityData = getActivityData() ?: return
        val activityTypeId = activityData.activityTypeId
        val activityId = activityData.activityId
        view.showWordDetail(true, WordDetail(wordDetails, activityId, activityTypeId))
    }

    override fun getTranscriptByTime(timeInMillis: Long): String {
        val lines = watchDialog?.dialog?.lines ?: return ""
        // Picks the first line whose cueEnd is at or after the time, without the gap rule of
        // getLineByTime(). In a gap, this returns the next line's transcript, and past the last
        // cue end the result is empty.
        val position = lines.indexOfFirst { timeInMillis <= it.cueEnd }
        if (position != -1) {
            return lines.getOrNull(position)?.transcript ?: ""
        }
        return ""
    }

    override fun getLineByTime(timeInMillis: Long): LineData? {
        val lines = watchDialog?.dialog?.lines
        val lastIndex = lines?.lastIndex ?: 0
        var index = lines?.indexOfFirst { timeInMillis <= it.cueEnd } ?: -1
        if (index < 0) {
            // time is past every line's cue end: default to the last line
            index = lastIndex
        }
        if (index <= lastIndex) {
            // check whether the time falls within the line's cue
            val included =
                timeInMillis >= (lines?.getOrNull(index)?.cueStart ?: 0L) && timeInMillis <= (lines?.getOrNull(index)?.cueEnd ?: 0L)
            if (!included || index < 0) {
                val anotherCaseForFirstLine = index in 1 until 1 || index == lastIndex
                val hasExceededNextLineStartTime = when (index) {
                    lastIndex -> !included && timeInMillis < (lines?.getOrNull(index)?.cueStart ?: 0L)
                    else                        -> !included
                }

                if ((index in 1 until lastIndex || anotherCaseForFirstLine) && hasExceededNextLineStartTime) {
                    index -= 1
                }
            }
        }

        return lines?.getOrNull(if (index < 0) 0 else index)
    }

    /**
     * Same rule as getLineByTime(), but returns the 0-based index, which is 0 when the dialog has
     * no lines.
     */
    override fun getCurrentLineCount(timeInMillis: Long): Int {
        val lines = watchDialog?.dialog?.lines
        val lastIndex = lines?.lastIndex ?: 0
        var index = lines?.indexOfFirst { timeInMillis <= it.cueEnd } ?: -1
        if (index < 0) {
            // time is past every line's cue end: default to the last line
            index = lastIndex
        }
        if (index <= lastIndex) {
            // check whether the time falls within the line's cue
            val included =
                timeInMillis >= (lines?.getOrNull(index)?.cueStart ?: 0L) && timeInMillis <= (lines?.getOrNull(index)?.cueEnd ?: 0L)
            if (!included || index < 0) {
                val anotherCaseForFirstLine = index in 1 until 1 || index == lastIndex
                val hasExceededNextLineStartTime = when (index) {
                    lastIndex -> !included && timeInMillis < (lines?.getOrNull(index)?.cueStart ?: 0L)
                    else                        -> !included
                }

                if ((index in 1 until lastIndex || anotherCaseForFirstLine) && hasExceededNextLineStartTime) {
                    index -= 1
                }
            }
        }

        val newPositionIndex = if (index < 0) 0 else index
        return newPositionIndex
    }

    override fun getTimeByProgress(progress: Int): Long {
        var position = progress - 1
        if (position < 0) {
            position = 0
        }
        if (position > getMaxProgress()) {
            position = getMaxProgress()
        }

        return watchDialog?.dialog?.lines?.getOrNull(position)?.cueStart ?: 0L
    }

    override fun buildWatchEndParam(): WatchEndParam {
        val dialogId = param?.dialogId ?: 0L
        val dialogTitle = watchDialog?.dialog?.title ?: ""
        // The score is the count of COMPLETED records and the max is the line count; missing ids
        // default to 0, and a missing watch activity gives a default ActivityData.
        val score = getScore()
        val max = getMaxProgress()
        val comprehensionQuestionActivityId = watchDialog?.dialog?.getComprehensionQuestionActivityId() ?: 0L
        val watchActivity = watchDialog?.dialog?.activities?.firstOrNull { ActivityType.isWatch(it.activityTypeId) } ?: ActivityData()
        return WatchEndParam(dialogId, param?.unitId
                ?: 0L, param?.courseId ?: 0L, dialogTitle, score, max, watchActivity.activityId, comprehensionQuestionActivityId, getTimeOnActivity())
    }

    /**
     * Copies the end-screen values and sets skipToResult to true.
     */
    override fun buildComprehensionQuizParam(): ComprehensionQuizParam {
        val watchEndParam = buildWatchEndParam()
        return ComprehensionQuizParam().apply {
            dialogId = watchEndParam.dialogId
            courseId = watchEndParam.courseId
            unitId = watchEndParam.unitId

            title = watchEndParam.title
            watchActivityId = watchEndParam.watchActivityId
            comprehensionQuizActivityId = watchEndParam.comprehensionQuizActivityId

            watchTimeOnTask = watchEndParam.timeOnTask
            skipToResult = true
        }
    }

    override fun onNativeSubtitleTurned(on: Boolean) {
        // Applies the change to the player at once, then stores it in the account setting in the
        // background, ignoring the result.
        watchPlayerControlUseCase.showNativeSubtitle(on)
        watchModeUseCase.setPlayerTranscriptTranslationEnabled(on)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe()
    }

    override fun onSubtitleTurned(on: Boolean) {
        // Same flow as the native subtitle switch: the player changes first, then the account
        // setting is saved with its result ignored.
        watchPlayerControlUseCase.showSubtitle(on)
        watchModeUseCase.setPlayerTranscriptEnabled(on)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe()
    }

    override fun showSubtitle(show: Boolean) {
        watchPlayerControlUseCase.showSubtitle(show)
    }

    override fun showTooltip(show: Boolean) {
        // Forwards only changes, so the per-tick calls from onPlayerChangeTime() toggle the
        // tooltip once.
        if (isToolTipShowing != show) {
            isToolTipShowing = show
            watchPlayerControlUseCase.observeTooltipToggle(show)
        }
    }

    override fun onShowSubtitleMenu(show: Boolean) {
        // Reads the knob and the account settings fresh each time; the translation option is
        // offered only when the knob is on and some line has a translation.
        disposables.add(Observables.zip(featureKnobUseCase.isWatchDialogLineTranslationEnabled(), watchModeUseCase.getAccountProperties()) { translationEnabled, accountProperties ->
                Pair(translationEnabled, accountProperties)
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                view.showSubtitleMenu(show,
                    it.second.playerTranscriptEnabled,
                    it.second.playerTranscriptTranslationEnabled,
                    getNativeLanguage(),
                    it.first && hasAvailableTranslations())
            }, { it.printStackTrace() }))
    }

    /**
     * Takes 1-based progress; a position out of range gives 0.
     */
    override fun getLineId(progress: Int): Long {
        return watchDialog?.dialog?.lines?.getOrNull(progress - 1)?.lineId ?: 0L
    }

    override fun onGoToNextScreen() {
        // All correct means every line has a COMPLETED record. With the quiz enabled and answering
        // started, the quiz result opens; otherwise all correct goes to the end screen and
        // anything else auto-advances. If the request fails, the choice is made as if the quiz
        // were disabled.
        val isAllCorrect = getScore() == getMaxProgress()
        disposables.add(watchModeUseCase.hasStartedAnsweringCq(param!!.dialogId, param!!.unitId, param!!.courseId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ hasAnswered ->
                when (isComprehensionQuestionEnabled) {
                    true -> when {
                        hasAnswered -> view.goToCqResult()
                        else        -> when (isAllCorrect) {
                            true -> view.goToWatchEndScreen()
                            else -> view.autoAdvanceToNextActivity()
                        }
                    }
                    else -> when (isAllCorrect) {
                        true -> view.goToWatchEndScreen()
                        else -> view.autoAdvanceToNextActivity()
                    }
                }
            }, {
                it.printStackTrace()
                when (isAllCorrect) {
                    true -> view.goToWatchEndScreen()
                    else -> view.autoAdvanceToNextActivity()
                }
            }))
    }

    override fun getTranscriptLine(): LineData? {
        return watchDialog?.dialog?.lines?.getOrNull(getProgress() - 1)
    }

    private fun flagAsSelected(wordDetails: WordData) {
        val dialogId = param?.dialogId ?: return
        val unitId = param?.unitId ?: return
        val courseId = param?.courseId ?: return

        // The ids come from the word's legacy data; the request runs on the I/O scheduler and its
        // result is ignored.
        val wordHeadId = wordDetails.legacyWordData.wordHeadId
        val wordInstanceId = wordDetails.legacyWordData.wordInstanceId
        watchModeUseCase.selectWord(dialogId, unitId, courseId, wordHeadId, wordInstanceId, wordDetails.linedId, wordDetails.sequence)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    /**
     * First activity of a watch type, or null; the word detail, showWordDetail() and the load
     * event read their activity ids from it.
     */
    private fun getActivityData(): ActivityData? {
        return watchDialog?.dialog?.activities?.firstOrNull { ActivityType.isWatch(it.activityTypeId) }
    }

    private fun getVideoSettings(): VideoSettingsData {
        return videoSettingsData
    }

    /**
     * True when any line has a non-empty translation; false while the dialog is not loaded.
     */
    private fun hasAvailableTranslations(): Boolean {
        return watchDialog?.dialog?.lines?.any { it.translation.isNotEmpty() } ?: false
    }

    /*
        True when no records are saved or every saved record belongs to the CQ watch activity
     */
    private fun isAllLinesCompletedWhenCqEnabled(): Boolean {
        if (watchRecords.isEmpty()) {
            return true
        }

        val isLowerThanCqWatch = when {
            watchRecords.isNotEmpty() -> watchRecords.all { it.value.activityType == ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION }
            else                      -> true
        }
        return isLowerThanCqWatch
    }
}
