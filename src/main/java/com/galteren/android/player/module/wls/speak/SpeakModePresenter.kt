/*
 * Runs the speak mode of the dialog player: it loads a dialog's data and speak lines, plays the
 * video one line at a time, records the learner's speech for the current line and turns the scored
 * result into bead progress, hints and tracking events. setParam must come before start, because
 * it sets playerParam and begins the asynchronous loads of the recorder adapter and feature flags;
 * start then zips dialog data with speak lines, fills the pager, loads the video and jumps to the
 * first line not yet good. A recording either uploads the finished file or, in web socket mode,
 * streams chunks and waits for Connected, Validation, EndSpeechSignal and Result signals on a
 * result stream. Results are saved, the line list is reloaded, and the presenter then advances
 * after two seconds or asks for a retry. The 1-based progress and the two parallel line lists are
 * the state every step reads.
 */
package com.galteren.android.player.module.wls.speak

import android.util.Log

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.SpokenLineStatus
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.data.SpokenLineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.eventsystem.EventData
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingUseCase
import com.galteren.android.player.module.common.FileTransferMode
import com.galteren.android.player.module.common.utils.SpeakScoreUtils
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakLineDataProvider
import com.galteren.android.player.module.domain.speak.SpeakLineDataProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakModeUseCase
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.websocket.Connected
import com.galteren.android.player.module.domain.websocket.EndSpeechSignal
import com.galteren.android.player.module.domain.websocket.Result
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocketUseCase
import com.galteren.android.player.module.domain.websocket.StreamResult
import com.galteren.android.player.module.domain.websocket.Validation
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsModeContract
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerFocus
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerState
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailState

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.min

/**
 * Implements the view's action listener and the recorder adapter's result and volume listeners;
 * the adapter is pointed back at this object once it loads, so recording callbacks arrive here.
 */
class SpeakModePresenter @Inject constructor(
    private val dialogPaywallUseCase: DialogPaywallUseCase,
    private var speakContentProviderUseCase: SpeakContentProviderUseCase,
    private var speakRecognitionWebSocketUseCase: SpeakRecognitionWebSocketUseCase,
    private var speakModeUseCase: SpeakModeUseCase,
    private var dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val speakAudioRecorderAdapterProviderUseCase: SpeakAudioRecorderAdapterProviderUseCase,
    private val speakLineDataProviderUseCase: SpeakLineDataProviderUseCase,
    private var featureKnobUseCase: FeatureKnobUseCase,
    private var dynamicModeUseCase: DynamicModeUseCase,
    private var permissionTrackingUseCase: PermissionTrackingUseCase,
    private val videoQualityUseCase: VideoQualityUseCase,
    private var eventSystem: EventSystem,
    private var threadExecutorProvider: ThreadExecutorProvider,
    private var postExecutionThread: PostExecutionThread
) : SpeakModeContract.ActionListener, SpeakAudioRecorderAdapter.ResultListener,
    SpeakAudioRecorderAdapter.AudioInputVolumeListener {

    companion object {
        private const val TAG = "SpeakModePresenter"
        /**
         * Progress 1 maps to line index 0, so a fresh presenter starts on the first line.
         */
        private const val DEFAULT_PROGRESS: Int = 1
        /**
         * Upper bound in milliseconds on how long a recording may run before startRecordingTimeout
         * stops it.
         */
        private const val RECORDING_MAX_DURATION = 30 * 1000L
        /**
         * Lower bound in milliseconds for the same timeout, so short lines still get at least
         * eight seconds.
         */
        private const val RECORDING_MIN_DURATION = 8 * 1000L
        /**
         * A recorded line scoring at or below this percentage gets the compare hint instead of
         * try-again when its playback ends.
         */
        private const val COMPARE_SPEECH_SCORE = 30
        /**
         * Code handed to the view for failures that carry no rejection code of their own.
         */
        private const val GENERAL_ERROR_CODE = 100
        private const val SPEAK_MODE_TRACKING_CONTEXT = "SpeakMode"
        /**
         * Upper and lower bounds in milliseconds for when the stop-recording hint appears.
         */
        private const val STOP_RECORDING_HINT_MAX_DELAY = 24 * 1000L
        private const val STOP_RECORDING_HINT_MIN_DELAY = 6 * 1000L
    }

    /**
     * Must be set through setView before start or any callback that touches the view.
     */
    private lateinit var view: SpeakModeContract.View
    /**
     * Set only in setParam; every load and tracking call reads it, so setParam has to run first.
     */
    private lateinit var playerParam: PlayerParam
    /**
     * 1-based line position; getProgressIndex subtracts one to index both line lists.
     */
    private var progress: Int = DEFAULT_PROGRESS
    private var dialogData: DialogData? = null
    /**
     * Set by compareSpeech and left set through onCompareSpeechFinished, so the next end of the
     * line shows try-again rather than compare; onPlayerChangeTime and startRecord reset it.
     */
    private var isFromCompareSpeech = false
    /**
     * Line index captured in startRecord; the web socket Result handler applies its score to this
     * line even if the progress has moved since.
     */
    private var recordingLineIndex: Int = 0

    /**
     * Full per-line records, including any spoken result; setLineData keeps this list and
     * speakLines index-aligned.
     */
    private var speakLineDataList: List<SpeakLineData> = emptyList()
    /**
     * Line data alone, derived from speakLineDataList; cue times and ids are read from here.
     */
    private var speakLines: List<LineData> = emptyList()
    /**
     * Assigned asynchronously in loadSpeakAudioRecorderAdapter; setProgress and destroy check
     * isInitialized, while the recording methods use it directly.
     */
    private lateinit var speakAudioRecorderAdapter: SpeakAudioRecorderAdapter
    /**
     * Measures time spent in the activity; started on load and resume, paused on pause, read and
     * stopped in onFinishActivity.
     */
    private val stopWatch: StopWatch by lazy { StopWatch() }

    // Disposables
    private val disposables = CompositeDisposable()
    /**
     * Holds the web socket result stream subscription; cleared when a Result arrives or the
     * session is torn down, and rebuilt by the next startRecord.
     */
    private val resultStreamDisposable = CompositeDisposable()
    /**
     * Each group below is cleared on its own: this one holds only the pending recording timeout.
     */
    private val recordingTimeoutDisposable = CompositeDisposable()
    /**
     * Holds only the pending stop-recording hint timer.
     */
    private val stopRecordingDelayDisposable = CompositeDisposable()
    /**
     * Holds the socket connect and send calls, so releaseRecordingWebSocket can drop them all at
     * once.
     */
    private val webSocketDisposables = CompositeDisposable()
    /**
     * Holds the two-second auto-advance timer; any line change, compare, new recording or end
     * screen clears it.
     */
    private val delayDisposables = CompositeDisposable()

    /**
     * Makes addToPaywallHit fire at most once per presenter, on the first accepted line.
     */
    private var addedToPaywallHit = false
    /**
     * Computed when the video loads: true when every line was already good before this session,
     * which changes what moveToNextNonGoodLine does when no non-good line is left.
     */
    private var isAllLineAlreadyGreen = false
    /**
     * Mirrors the stored completion flag from createCompletedEvent; onDialogLineSpeakEvent uses it
     * to classify a newly spoken line and choose the points formula.
     */
    private var isActivityCompleted = false
    /**
     * This flag and the next record a re-spoken or late-added line after completion;
     * createCompletedEvent reads and resets them to fire completion again.
     */
    private var hasReSpokenLine = false
    private var hasSpokenAddedLine = false
    /**
     * Stays true until the paywall check returns a value.
     */
    private var isPaywallHitEnabled = true

    /**
     * Makes the performance VideoPlayerLoaded event go out at most once; both onVideoReady and the
     * load-failure path set it.
     */
    private var performanceTrackingSent = false

    /**
     * Both flags are false until their feature knob loads; a failed load leaves them false.
     */
    private var isSpeakWebSocketEnabled: Boolean = false
    private var isEndOfSpeechEnabled: Boolean = false

    /**
     * Combined with the current line having a translation when reporting a line speak event.
     */
    private var showNativeSubtitle: Boolean = false

    /**
     * Stores the parameters first, since the loads below read them; the five loads then complete
     * on the post-execution scheduler in no set order, and until each does its flag keeps the
     * default.
     */
    override fun setParam(param: PlayerParam) {
        this.playerParam = param
        speakContentProviderUseCase.setParameters(
            param.dialogId, param.unitId, param.courseId)
        loadSpeakAudioRecorderAdapter()
        loadIsSpeakWebSocketEnabled()
        loadIsEndOfSpeechEnabled()
        loadIsPaywallHitEnabled()
        loadNativeSubtitleConfig()
    }

    override fun setView(view: SpeakModeContract.View) {
        this.view = view
    }

    /**
     * Needs setParam and setView to have run, since loading reads playerParam and writes to the
     * view.
     */
    override fun start() {
        loadSpeakLines()
    }

    /**
     * The adapter is released only if it was ever loaded; every disposable group is cleared so no
     * pending timer, upload or socket callback reaches the view afterwards.
     */
    override fun destroy() {
        speakLineDataProviderUseCase.clear()
        if (::speakAudioRecorderAdapter.isInitialized) speakAudioRecorderAdapter.release()
        disposables.clear()
        stopRecordingDelayDisposable.clear()
        recordingTimeoutDisposable.clear()
        delayDisposables.clear()
        resultStreamDisposable.clear()
        webSocketDisposables.clear()
    }

    /**
     * Resume and pause keep the stopwatch in step with the player so paused time is not counted.
     */
    override fun resume() {
        stopWatch.start()
        view.resumePlayer()
    }

    override fun pause() {
        view.pausePlayer()
        stopWatch.pause()
    }

    /**
     * Sends the performance event only once; if loadSpeakLines already failed and sent its error
     * event, nothing is sent here.
     */
    override fun onVideoReady() {
        if (!performanceTrackingSent) {
            performanceTrackingSent = true
            eventSystem.onEvent(
                "VideoPlayerLoaded",
                buildPerformanceData())
        }
    }

    /**
     * Replaces both lists together so index i names the same line in each.
     */
    private fun setLineData(speakLineDataList: List<SpeakLineData>) {
        this.speakLineDataList = speakLineDataList
        this.speakLines = speakLineDataList.map { it.lineData }
    }

    /**
     * Emits VideoPlayerStarted, then fetches dialog data and speak lines in parallel on the io
     * scheduler; zip waits for both and pairs them before the UI work runs on the post-execution
     * thread.
     */
    private fun loadSpeakLines() {
        eventSystem.onEvent("VideoPlayerStarted")
        val dialogDataObservable = dialogDataProviderUseCase
            .getDialogData(playerParam.dialogId, playerParam.unitId, playerParam.courseId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
        val contentProviderObservable = speakContentProviderUseCase
            .getSpeakLines(playerParam.forceDynamicMode)
            .subscribeOn(threadExecutorProvider.ioScheduler())
        val combinedObservables = Observables.zip(dialogDataObservable, contentProviderObservable) { dialog, speakLines ->
            SpeakData(dialog, speakLines)
        }
            .observeOn(postExecutionThread.scheduler)

        // The order below matters: dialogData is set before getTitle, loadVideo and activity
        // lookups read it, and setLineData runs before max progress, beads and completion checks
        // read the lists.
        disposables.add(combinedObservables.subscribe({ zipSpeaks ->
            dialogData = zipSpeaks.dialog
            // Uses the current progress, which is 1 unless setProgress already ran, so a first
            // load gives index 0, progress 1 and no backward navigation.
            val progressIndex = getProgressIndex()
            val progress = progressIndex + 1
            val navigationVisible = progressIndex > 0
            // Featured-word locks default to off when the dialog data is null.
            val showLocksForFeaturedWords = dialogData?.isFeaturedWordsLocked(playerParam.courseId)
                ?: false
            val lineIds = zipSpeaks.speakLines.map { it.lineData.lineId }

            setLineData(zipSpeaks.speakLines)

            view.setTitle(getTitle())
            view.initializePager(progressIndex, lineIds, showLocksForFeaturedWords)
            speakLineDataProviderUseCase.setSpeakLines(
                SpeakLineDataProvider.SpeakLinesUpdate(zipSpeaks.speakLines))

            view.showNavigationBackward(navigationVisible)
            loadVideo()
            setMaxProgress(speakLines.size)
            // setProgress also stops any recording that is running.
            setProgress(progress)
            // Beads are filled from lines that already hold spoken results, without animation.
            setProgressIndicatorInitialState()
            onStartActivity()
            // May finish the activity right away if all lines were already spoken and the
            // completion rule in createCompletedEvent holds.
            createCompletedEvent()
            postSpeakLines()
            stopWatch.start()

            eventSystem.onEvent("VideoPlayerLoaded")
        }, { error ->
            error.printStackTrace()
            // Only NetworkException carries a status code and message; any other error sends the
            // event without them.
            val errorCode = if (error is NetworkException) {
                error.statusCode.toString()
            } else null
            val errorMessage = if (error is NetworkException) {
                error.errorMessage
            } else null
            // Marks tracking sent so onVideoReady does not send a second VideoPlayerLoaded with
            // performance data.
            performanceTrackingSent = true
            eventSystem.onEvent(
                "VideoPlayerLoaded",
                buildPerformanceData(errorCode, errorMessage)
            )
        }))
    }

    /**
     * Web socket mode is on only when the parsed transfer mode is WEB_SOCKET; an error leaves the
     * flag unchanged.
     */
    private fun loadIsSpeakWebSocketEnabled() {
        val androidSpeakFileTransferObservable = featureKnobUseCase.getAndroidRecognizerFileTransferMode()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
        disposables.add(
            androidSpeakFileTransferObservable.subscribe({
                isSpeakWebSocketEnabled =
                    FileTransferMode.parse(it) == FileTransferMode.WEB_SOCKET
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * Controls whether an EndSpeechSignal from the socket stops the recording early.
     */
    private fun loadIsEndOfSpeechEnabled() {
        val isEndOfSpeechEnabled = featureKnobUseCase.isEndOfSpeechEnabled()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
        disposables.add(
            isEndOfSpeechEnabled.subscribe({
                this.isEndOfSpeechEnabled = it
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * On success the adapter is stored and its result and volume listeners point here; on error
     * the field stays unset.
     */
    private fun loadSpeakAudioRecorderAdapter() {
        val loadAdapter = speakAudioRecorderAdapterProviderUseCase.get()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
        disposables.add(
            loadAdapter.subscribe({
                speakAudioRecorderAdapter = it
                speakAudioRecorderAdapter.setResultListener(this)
                speakAudioRecorderAdapter.setVolumeListener(this)
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * Decides whether line speak events report that a native translation was shown.
     */
    private fun loadNativeSubtitleConfig() {
        val nativeSubtitleObservable = featureKnobUseCase.isSpeakDialogLineTranslationEnabled()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
        disposables.add(
            nativeSubtitleObservable.subscribe({
                this.showNativeSubtitle = it
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * Decides whether onDialogLineSpeakEvent registers a paywall hit.
     */
    private fun loadIsPaywallHitEnabled() {
        disposables.add(
            dialogPaywallUseCase.isPaywallHitEnabled(playerParam.dialogId, playerParam.courseId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    this.isPaywallHitEnabled = it
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Bead positions are 1-based, so line index 0 updates bead 1; lines with no spoken result get
     * no bead call.
     */
    private fun setProgressIndicatorInitialState() {
        speakLineDataList.forEachIndexed { index, speakLineData ->
            speakLineData.spokenLineData?.let {
                setBeadState(index + 1, it.percentage)
            }
        }
    }

    /**
     * Maps a percentage to a bead: 29 gives WRONG, 30 to 79 give OKAY, 80 and above give FINISHED.
     */
    private fun setBeadState(position: Int, percentage: Int, animate: Boolean = false) {
        val state = when {
            percentage < 30 -> BeadState.WRONG
            percentage < 80 -> BeadState.OKAY
            else -> BeadState.FINISHED
        }
        view.setBeadProgress(position, state, animate)
    }

    /**
     * Cancels a pending auto-advance first so a queued timer cannot jump away from the chosen
     * line, then shows the line and seeks to its cue start, which is 0 for an index out of range.
     */
    private fun setAndPlayLine(lineIndex: Int) {
        delayDisposables.clear()
        setLine(lineIndex)
        val timeStamp = getStatTimeOfLine(lineIndex)
        view.forceSetPlayerTime(timeStamp, true)
    }

    /**
     * With no non-good line left: if some lines were not good when the video loaded, the learner
     * finished them, so the end screen opens; if all were good from the start, the start call
     * replays the current line and later calls do nothing.
     */
    private fun moveToNextNonGoodLine(onStart: Boolean) {
        var nextNonGoodLineIndex = getNextNonGreenLineIndex()
        if (nextNonGoodLineIndex == -1 && !isAllLineAlreadyGreen) {
            view.goToSpeakEndScreen()
            return
        } else if (nextNonGoodLineIndex == -1) {
            nextNonGoodLineIndex = getProgressIndex()
            if (!onStart) return
        }

        setAndPlayLine(nextNonGoodLineIndex)
    }

    /**
     * Prefers the first non-good line at or after the current index, otherwise the first before
     * it, otherwise -1. Lines without a spoken result count as not good. Example with good flags
     * [no, yes, no, yes]: from index 1 it returns 2; from index 3 nothing follows, so it returns
     * 0.
     */
    private fun getNextNonGreenLineIndex(): Int {
        var nextAfterCurrentLine = -1
        var nextBeforeCurrentLine = -1
        val currentProgressIndex = getProgressIndex()

        for (index in 0 until speakLineDataList.size) {
            val isLineGood = getSpeakLineByIndex(index)?.spokenLineData?.isGood ?: false
            if (!isLineGood) {
                if (currentProgressIndex <= index) {
                    nextAfterCurrentLine = index
                    break
                } else if (nextBeforeCurrentLine == -1) {
                    nextBeforeCurrentLine = index
                }
            }
        }

        if (nextAfterCurrentLine == -1 && nextBeforeCurrentLine != -1) {
            return nextBeforeCurrentLine
        }

        return nextAfterCurrentLine
    }

    /**
     * Does nothing on the first line, where the new index would be negative.
     */
    override fun onNavigationBackward() {
        val newProgress = getProgressIndex() - 1
        if (newProgress >= 0) {
            setAndPlayLine(newProgress)
        }
    }

    /**
     * skipCurrentLine opens the end screen when moving past the last line.
     */
    override fun onNavigationForward() {
        skipCurrentLine()
    }

    override fun getTitle(): String {
        return dialogData?.title.orEmpty()
    }

    /**
     * Chooses the video URL for the stored quality from dialogData, then records whether all lines
     * were already good before moving; an empty line list counts as all good.
     */
    override fun loadVideo() {
        val loadVideoObservable = videoQualityUseCase.getVideoQuality()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
        disposables.add(
            loadVideoObservable.subscribe({
                val videoUrl = when (it) {
                    VideoSize.LARGE_VIDEO -> dialogData?.largeVideoUrl
                    VideoSize.MEDIUM_VIDEO -> dialogData?.mediumVideoUrl
                    VideoSize.SMALL_VIDEO -> dialogData?.smallVideoUrl
                    VideoSize.HD_VIDEO -> dialogData?.getHDVideoUrl()
                }!!
                view.loadVideo(videoUrl, false)
                // True means the line already holds a good result; a line with no result counts as
                // false.
                val speakLines = speakLineDataList.map { it.spokenLineData?.isGood ?: false }
                isAllLineAlreadyGreen = !speakLines.contains(false)
                // Move to next non good line on start
                moveToNextNonGoodLine(true)
            }, {
                it.printStackTrace()
            }))
    }

    override fun setLine(position: Int) {
        view.setLine(position)
    }

    /**
     * Progress is 1-based. Changing the line stops any active recording, and in web socket mode
     * also tears down the socket session. If the adapter has not been loaded yet, there is no
     * recording to stop.
     */
    override fun setProgress(progress: Int) {
        this.progress = progress
        view.setProgress(progress)
        if (::speakAudioRecorderAdapter.isInitialized && speakAudioRecorderAdapter.isRecording()) {
            // releaseRecordingWebSocket stops the recorder too, so both branches end the
            // recording; the socket branch also drops subscriptions, releases the adapter and
            // disconnects.
            if (isSpeakWebSocketEnabled)
                releaseRecordingWebSocket()
            else
                stopRecord()
        }
    }

    override fun setMaxProgress(maxProgress: Int) {
        view.setMaxProgress(maxProgress)
    }

    override fun getProgress(): Int {
        return progress
    }

    /**
     * 0-based index used with getLineByIndex and getSpeakLineByIndex, which return null out of
     * range.
     */
    private fun getProgressIndex(): Int {
        return progress - 1
    }

    /**
     * Equals the number of lines, so valid progress runs from 1 to this value.
     */
    override fun getMaxProgress(): Int {
        return speakLines.size
    }

    override fun onWordClick(word: WordData) {
        // NO-OP
    }

    /**
     * Silences hints, audio and playback first; the detail opens only when the dialog has a speak
     * activity, and the audio URL is empty if the current line has no recording.
     */
    override fun showWordDetail(wordDetails: WordData, state: WordDetailState) {
        view.hideHints()
        view.stopAudio()
        view.pausePlayer()

        getActivityData()?.let {
            val currentSpeakLine = getSpeakLineByIndex(getProgressIndex())

            val wordDetailsParams = WordDetail(
                wordDetails,
                it.activityId,
                it.activityTypeId,
                currentSpeakLine?.spokenLineData?.audioURL.orEmpty()
            )
            view.showWordDetail(
                true,
                wordDetailsParams
            )
        }
    }

    /**
     * Only updates progress and stops recording; it does not seek the player.
     */
    override fun onSkipSentence(toProgress: Int) {
        setProgress(toProgress)
    }

    override fun repeatLine() {
        // NO-OP
    }

    /**
     * Picks the first line whose cueEnd is at or after the time. With cue ends 2000 and 5000, time
     * 3000 gives the second transcript and 6000 gives an empty string.
     */
    override fun getTranscriptByTime(timeInMillis: Long): String {
        val index =
            speakLines.indexOfFirst { timeInMillis <= it.cueEnd }
        return if (index != -1) {
            getLineByIndex(index)?.transcript.orEmpty()
        } else {
            ""
        }
    }

    /**
     * Same rule as getTranscriptByTime, returning the line itself or null after the last cue end.
     */
    override fun getLineByTime(timeInMillis: Long): LineData? {
        return speakLines.firstOrNull { timeInMillis <= it.cueEnd }
    }

    override fun setLines(position: Int, lines: List<LineData>) {
        // NO-OP
    }

    /**
     * Times at or after the last line's cue start map to the last index; earlier times take the
     * first line with time strictly below cueEnd. With cues 0-2000, 2000-5000, 5000-8000: 2000
     * gives 1 and 6000 gives 2. An empty list returns -1 for any non-negative time.
     */
    override fun getCurrentLineCount(timeInMillis: Long): Int {
        val lastIndex = speakLines.lastIndex
        val lastLine = getLineByIndex(lastIndex)
        val lastTimeRange = lastLine?.cueStart ?: 0L

        return if (timeInMillis >= lastTimeRange)
            lastIndex
        else speakLines.indexOfFirst { timeInMillis < it.cueEnd }
    }

    /**
     * Treats progress as an index and caps it at the last index: with three lines, 7 becomes 2 and
     * returns the third line's cue start; a negative value finds no line and returns 0.
     */
    override fun getTimeByProgress(progress: Int): Long {
        val safeProgress = if (progress > speakLines.lastIndex) speakLines.lastIndex else progress
        return getLineByIndex(safeProgress)?.cueStart ?: 0L
    }

    override fun getSlowSpeakUrl(): String = dialogData?.slowSpeakAudioUrl.orEmpty()

    /**
     * Pauses the player in every case, but plays nothing when the dialog has no slow audio URL or
     * the current line's slow range ends at 0.
     */
    override fun onSlowSpeak() {
        view.pausePlayer()
        val slowSpeakUrl = getSlowSpeakUrl()
        val startEndTime = getSlowSpeakStartEndTime()
        val start =startEndTime[0]
        val end = startEndTime[1]

        if (slowSpeakUrl.isEmpty()) return
        if (end == 0L) return
        view.playSlowSpeak(slowSpeakUrl, start, end)
    }

    /**
     * Returns [start, end] of the current line's slow range, using 0 for any missing value.
     */
    override fun getSlowSpeakStartEndTime(): List<Long> {
        val currentProgressIndex = getProgressIndex()
        val start = getLineByIndex(currentProgressIndex)?.slowSpeakStart ?: 0L
        val end = getLineByIndex(currentProgressIndex)?.slowSpeakEnd ?: 0L
        return listOf(start, end)
    }

    /**
     * Sets the compare flag and cancels a pending auto-advance; only a line that already has a
     * recording asks the view to play the comparison.
     */
    override fun compareSpeech() {
        isFromCompareSpeech = true
        delayDisposables.clear()
        val currentSpeakLine = getSpeakLineByIndex(getProgressIndex()) ?: return
        currentSpeakLine.spokenLineData?.let {
            view.onCompareSpeech(it.audioURL, it.startTime, it.endTime)
        }
    }

    /**
     * Replays the current line from its cue start; the compare flag is still set, so when the line
     * ends the try-again hint shows instead of compare.
     */
    override fun onCompareSpeechFinished() {
        view.hideHints()
        view.setPlayerState(SpeakPlayerState.PLAYING)
        setAndPlayLine(getProgressIndex())
    }

    /**
     * Cue end or start of the line at the index, 0 when the index is out of range.
     */
    private fun getEndTimeOfLine(position: Int): Long {
        return getLineByIndex(position)?.cueEnd ?: 0L
    }

    private fun getStatTimeOfLine(position: Int): Long {
        return getLineByIndex(position)?.cueStart ?: 0L
    }

    /**
     * Does nothing once the player is at or past the current line's end; onPlayerChangeTime owns
     * that state.
     */
    override fun resumeLine(currentPlayerTime: Long) {
        if (currentPlayerTime >= getEndTimeOfLine(getProgressIndex())) return
        view.hideHints()
        view.setPlayerState(SpeakPlayerState.PLAYING)
        view.resumePlayer()
    }

    /**
     * A line has progress when it holds any spoken result, good or not.
     */
    private fun isLineHasProgress(progressIndex: Int): Boolean {
        return getSpeakLineByIndex(progressIndex)?.spokenLineData != null
    }

    private fun getLineScore(progressIndex: Int): Int {
        return getSpeakLineByIndex(progressIndex)?.spokenLineData?.percentage ?: 0
    }

    /**
     * Ignores ticks while the duration is 0. When playback reaches the current line's cue end, a
     * recorded line scoring 30 or less gets compare focus unless it was just compared, while 31 or
     * more gets try-again, both in RE_SPEAK; an unrecorded line gets the record hint in SPEAK. The
     * player then pauses.
     */
    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        val currentProgressIndex = getProgressIndex()
        if (durationInMillis == 0L) return
        if (timeInMillis >= getEndTimeOfLine(currentProgressIndex)) {
            view.hideHints()
            val newState: SpeakPlayerState
            if (isLineHasProgress(currentProgressIndex)) {
                if (getLineScore(currentProgressIndex) <= COMPARE_SPEECH_SCORE && !isFromCompareSpeech) {
                    view.setPlayerFocus(SpeakPlayerFocus.COMPARE)
                    view.showCompareHint()
                } else {
                    view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
                    view.showTryAgainHint()
                }
                newState = SpeakPlayerState.RE_SPEAK
            } else {
                view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
                view.showRecordingHint()
                newState = SpeakPlayerState.SPEAK
            }

            isFromCompareSpeech = false
            view.setPlayerState(newState)
            view.pausePlayer()
        }
    }

    /**
     * Uses the adapter directly, so it needs the adapter load to have finished. The line index is
     * captured for the result, and the recording file is named after the line id.
     */
    override fun startRecord() {
        isFromCompareSpeech = false
        view.hideHints()
        if (speakAudioRecorderAdapter.isMicAvailable()) {
            val currentLine = getLineByIndex(getProgressIndex()) ?: return
            recordingLineIndex = getProgressIndex()
            speakAudioRecorderAdapter.setFileName(currentLine.lineId.toString())

            // In web socket mode recording does not start here: the result stream is subscribed
            // before connect, and startRecording runs only once Connected and then a proceeding
            // Validation arrive on that stream. Connect success is ignored; its errors are only
            // printed.
            if (isSpeakWebSocketEnabled) {
                speakRecognitionWebSocketUseCase.build()
                observeResult()
                view.setPlayerState(SpeakPlayerState.LOADING)

                webSocketDisposables.add(
                    speakRecognitionWebSocketUseCase.connect()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                        }, {
                            it.printStackTrace()
                        })
                )
            } else {
                startRecording()
            }
        } else {
            view.micNotAvailableError()
        }
    }

    /**
     * When the adapter reports that it started, the UI shows recording, a pending auto-advance is
     * cancelled, and both the timeout and hint timers are armed; otherwise the view shows the mic
     * error.
     */
    private fun startRecording() {
        val isRecordingStarted = speakAudioRecorderAdapter.start()
        if (isRecordingStarted) {
            view.setPlayerState(SpeakPlayerState.RECORDING)
            delayDisposables.clear()
            startRecordingTimeout()
            showStopRecordingHint()
        } else {
            view.micNotAvailableError()
        }
    }

    /**
     * Tells the socket which dialog and line are being recorded; it returns silently without a
     * current line, and a failure tears down the session and shows the error UI.
     */
    private fun sendWebSocketStartRecordingEvent() {
        val currentLine = getLineByIndex(getProgressIndex()) ?: return
        webSocketDisposables.add(
            speakRecognitionWebSocketUseCase.sendStartRecordingEvent(playerParam.dialogId, currentLine.lineId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                }, {
                    it.printStackTrace()
                    releaseRecordingWebSocket()
                    showRecordingErrorUi(it)
                })
        )
    }

    /**
     * Signals the end of audio so the socket can return a Result; errors are only printed.
     */
    private fun sendWebSocketEndRecordingEvent() {
        webSocketDisposables.add(
            speakRecognitionWebSocketUseCase.sendEndRecordingEvent()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Routes the socket signals: Connected reattaches the listeners and sends the start event,
     * Validation starts or rejects the recording, EndSpeechSignal may stop it early and Result
     * applies the score. Any other signal is ignored, and a stream error tears down the session
     * and shows the error UI.
     */
    private fun observeResult() {
        val streamObservable = speakRecognitionWebSocketUseCase.observeResult()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
        resultStreamDisposable.add(
            streamObservable.subscribe({
                when (it) {
                    is Connected -> {
                        // Listeners are set again on each connection, since
                        // releaseRecordingWebSocket releases the adapter.
                        speakAudioRecorderAdapter.setResultListener(this)
                        speakAudioRecorderAdapter.setVolumeListener(this)
                        sendWebSocketStartRecordingEvent()
                    }
                    is Validation -> {
                        // A rejected validation stops the recorder and shows the general error
                        // code.
                        if (it.proceed) {
                            startRecording()
                        } else {
                            stopRecord()
                            view.onRecordingRejectionError(GENERAL_ERROR_CODE)
                        }
                    }
                    is EndSpeechSignal ->
                        if (isEndOfSpeechEnabled && isRecording()) {
                            stopRecord()
                        }
                    is Result -> {
                        // The line index is the one captured when recording started, so the result
                        // goes to the recorded line. The socket is then closed and the stream subscription
                        // dropped, and the next startRecord builds both again.
                        val linePosition = recordingLineIndex
                        onSpeakResultArrival(linePosition, it.result as SpeakResult)
                        speakRecognitionWebSocketUseCase.disconnect()
                        resultStreamDisposable.clear()
                    }
                    else -> { }
                }
            }, {
                it.printStackTrace()
                releaseRecordingWebSocket()
                showRecordingErrorUi(it)
            }))
    }

    /**
     * Cancels both recording timers before stopping, so neither fires after the recording ends.
     */
    override fun stopRecord() {
        stopRecordingDelayDisposable.clear()
        recordingTimeoutDisposable.clear()
        speakAudioRecorderAdapter.stop()
    }

    override fun isRecording(): Boolean {
        return speakAudioRecorderAdapter.isRecording()
    }

    /**
     * A missing file is ignored. In web socket mode the audio has already gone out through
     * onRecordingChunk, so only the end event is sent; otherwise the whole file is uploaded.
     */
    override fun onRecordingCompleted(file: File) {
        file.let {
            if (it.exists()) {
                if (isSpeakWebSocketEnabled) {
                    view.setPlayerState(SpeakPlayerState.LOADING)
                    sendWebSocketEndRecordingEvent()
                } else {
                    uploadFile(file)
                }
            }
        }
    }

    /**
     * Each chunk is its own send; a failure on any chunk tears down the whole session and shows
     * the error UI.
     */
    override fun onRecordingChunk(byteArray: ByteArray) {
        webSocketDisposables.add(
            speakRecognitionWebSocketUseCase.sendFileBinary(byteArray)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                }, {
                    it.printStackTrace()
                    releaseRecordingWebSocket()
                    showRecordingErrorUi(it)
                })
        )
    }

    /**
     * Clears the stream and send subscriptions first so no further socket events are handled, then
     * stops and releases the recorder and disconnects the socket.
     */
    private fun releaseRecordingWebSocket() {
        resultStreamDisposable.clear()
        webSocketDisposables.clear()
        stopRecord()
        speakAudioRecorderAdapter.release()
        speakRecognitionWebSocketUseCase.disconnect()
    }

    /**
     * Recorder errors are only logged; the UI state does not change here.
     */
    override fun onRecordingError(message: String, throwable: Throwable?) {
        Log.d("Recording Error", message)
    }

    /**
     * The volume is truncated to an Int, so 42.9 becomes 42.
     */
    override fun onVolumeChange(volume: Double) {
        view.onRecordingVolumeChange(volume.toInt())
    }

    override fun trackMicPermission(state: String) {
        permissionTrackingUseCase.trackMicPermission(
            SPEAK_MODE_TRACKING_CONTEXT, state
        )
    }

    /**
     * The result is applied to the line index captured at upload time; the line id is sent both as
     * a number and as a string.
     */
    private fun uploadFile(file: File) {
        view.setPlayerState(SpeakPlayerState.LOADING)
        val currentProgressIndex = getProgressIndex()
        val context = getLineByIndex(currentProgressIndex)
        context?.let {
            val speakBinary = it.lineId.toString()
            val saveSpeakRecording = speakModeUseCase.saveSpeakRecording(
                playerParam.dialogId,
                playerParam.unitId,
                it.lineId,
                speakBinary,
                file
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
            disposables.add(saveSpeakRecording.subscribe({
                onSpeakResultArrival(currentProgressIndex, it)
            }, {
                it.printStackTrace()
                showRecordingErrorUi(it)
            }))
        }
    }

    /**
     * A missing network gets the connection error; every other failure gets the general rejection
     * code.
     */
    private fun showRecordingErrorUi(throwable: Throwable) {
        view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
        view.hideHints()
        view.setPlayerState(SpeakPlayerState.POST_RECORDING_FAILED)
        if (throwable is NoNetworkException) {
            view.noConnectionError()
        } else {
            view.onRecordingRejectionError(GENERAL_ERROR_CODE)
        }
    }

    /**
     * A result is accepted unless its status is REJECTED or FAILED; a rejection with no code
     * passes 0 to the view.
     */
    private fun onSpeakResultArrival(linePosition: Int, result: SpeakResult) {
        if (isResultAccepted(result)) {
            onSpeakSuccess(linePosition, result)
        } else {
            val rejectionCode = result.score.rejectionCode ?: 0
            view.onRecordingRejectionError(rejectionCode)
            view.setPlayerFocus(SpeakPlayerFocus.SPEAK)
            view.hideHints()
            view.setPlayerState(SpeakPlayerState.POST_RECORDING_FAILED)
        }
    }

    /**
     * Only queues the start event; success is logged and errors printed.
     */
    override fun onStartActivity() {
        disposables.add(
            speakModeUseCase.onStartActivityEvent(
                playerParam.dialogId, playerParam.unitId, playerParam.courseId
            )
                .observeOn(postExecutionThread.scheduler)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(
                    { Log.d(TAG, "StartActivitySpeak Queued!") },
                    { error -> error.printStackTrace() }
                )
        )
    }

    /**
     * Scores the dialog from the lines that have spoken results, grades it, and reads elapsed
     * seconds before stopping the stopwatch; the line count is passed for both count arguments.
     */
    override fun onFinishActivity() {
        val dialogScore = SpeakScoreUtils.getDialogSpeakScore(
            speakLineDataList.mapNotNull { it.spokenLineData }, speakLines
        )

        val scoreString = LetterGradeUtils.getLetterGrade(dialogScore)
        val totalLines = speakLines.size
        val activityDuration = stopWatch.elapsedSec
        stopWatch.stop()

        disposables.add(
            speakModeUseCase.onCompleteActivitySpeakEvent(
                playerParam.dialogId,
                playerParam.unitId,
                playerParam.courseId,
                dialogScore,
                activityDuration,
                totalLines,
                totalLines,
                scoreString
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({}, { it.printStackTrace() })
        )
    }

    /**
     * Same dialog score as onFinishActivity, computed from the current line list.
     */
    override fun getSpeakScore(): Double {
        return SpeakScoreUtils.getDialogSpeakScore(speakLineDataList.mapNotNull { it.spokenLineData }, speakLines) }

    /**
     * Looks up the line's index by id and plays from its cue start.
     */
    override fun jumpToLine(lineId: Long) {
        val index = speakLines.indexOfFirst { it.lineId == lineId }
        this.setAndPlayLine(index)
    }

    /**
     * Forced dynamic mode skips the query and counts as dynamic. Only when dynamic mode is off are
     * the line ids saved under the dialog's speak activity, and that save is skipped when there is
     * no speak activity or no line.
     */
    private fun postSpeakLines() {
        val isDynamicSpeakEnabledObservable = if (playerParam.forceDynamicMode) {
            Observable.just(true)
        } else {
            dynamicModeUseCase.isEnabled(ActivityType.DIALOG_SPEAK)
        }
        isDynamicSpeakEnabledObservable
            .flatMapCompletable { isDynamicSpeakEnabled ->
                if (!isDynamicSpeakEnabled) {
                    val speakActivityId = dialogData?.activities
                        ?.find { ActivityType.isSpeak(it.activityTypeId) }?.activityId ?: 0L
                    val lineIds = speakLines.map { it.lineId }
                    when {
                        speakActivityId == 0L || lineIds.isEmpty() -> Completable.complete()
                        else -> speakModeUseCase.saveSpeakContents(speakActivityId, lineIds)
                    }
                } else Completable.complete()
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Runs after the line list has been reloaded, so spoken results include the new one, while
     * lineOldPoints comes from before the reload. Progress is spoken over total lines, 3 of 4
     * giving 0.75.
     */
    private fun onDialogLineSpeakEvent(linePoints: SpeakResult, lineOldPoints: Int) {
        val spokenLineDataList = speakLineDataList.mapNotNull { it.spokenLineData }
        val dialogScore =
            SpeakScoreUtils.getDialogSpeakScore(spokenLineDataList, speakLines)
        val scoreString = LetterGradeUtils.getLetterGrade(dialogScore)
        val linesSpokenCount = getSpeakTotalPoints(spokenLineDataList)
        val dialogProgress = getSpeakProgress(spokenLineDataList)
        val addedPoint: Int
        // Positive old points mark a re-spoken line; otherwise, on an activity already completed,
        // the line counts as newly added.
        if (lineOldPoints > 0) {
            hasReSpokenLine = true
        } else if (isActivityCompleted) {
            hasSpokenAddedLine = true
        }

        // When this result first brings every line to spoken before completion, all lines' points
        // are reported; otherwise only the change, so old 3 and new 5 report 2, and old 5 and new
        // 3 report -2.
        if (!isActivityCompleted && dialogProgress == 1.0) {
            addedPoint = linesSpokenCount
        } else {
            val linePointsNew = linePoints.score.linePoints!!
            addedPoint = linePointsNew - lineOldPoints
        }

        disposables.add(
            speakModeUseCase.onDialogLineSpeakEvent(
                playerParam.dialogId,
                playerParam.unitId,
                playerParam.courseId,
                speakLines.size,
                addedPoint,
                linesSpokenCount,
                dialogProgress,
                scoreString,
                showNativeSubtitle && isCurrentLineHasTranslation(),
                linePoints
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({}, { it.printStackTrace() })
        )

        // Registers the paywall hit once per presenter and only when enabled; the call is fired
        // without tracking its result.
        if (isPaywallHitEnabled) {
            if (!addedToPaywallHit) {
                addedToPaywallHit = true
                dialogPaywallUseCase.addToPaywallHit(playerParam.dialogId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribe()
            }
        }
    }

    /**
     * True when the current line has a non-empty translation.
     */
    private fun isCurrentLineHasTranslation(): Boolean {
        return getLineByIndex(getProgressIndex())?.translation.isNullOrEmpty().not()
    }

    /**
     * Spoken lines over all lines, so 2 spoken of 5 gives 0.4.
     */
    private fun getSpeakProgress(spokeLines: List<SpokenLineData>): Double {
        return spokeLines.size.toDouble().div(speakLines.size)
    }

    /**
     * Sum of the line points of every spoken line.
     */
    private fun getSpeakTotalPoints(spokeLines: List<SpokenLineData>): Int {
        return spokeLines.map { it.linePoints }.sum()
    }

    private fun isResultAccepted(result: SpeakResult): Boolean {
        val status = result.score.status
        return (status != SpokenLineStatus.REJECTED) && (status != SpokenLineStatus.FAILED)
    }

    /**
     * Saves the result, then reloads the speak lines so the screen works from stored data; the two
     * run in sequence on the io scheduler.
     */
    private fun onSpeakSuccess(linePosition: Int, result: SpeakResult) {
        val warningCode = result.score.warningCode
        // Warning codes 6 and 2 show a warning, but the result is still saved.
        if (warningCode == 6 || warningCode == 2)
            view.showWarningMessage()
        val saveLine = speakModeUseCase.saveDialogLineSpeak(
            playerParam.dialogId, playerParam.unitId, playerParam.courseId, result
        )
        val speakObservable = speakContentProviderUseCase.getSpeakLines(playerParam.forceDynamicMode)
        disposables.add(
            saveLine.andThen(speakObservable)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ speakLineDataList ->
                    val lineId = result.request!!.dialogLineId!!.toLong()
                    val oldLinePoints = getLinePoints(lineId)
                    setLineData(speakLineDataList)
                    onDialogLineSpeakEvent(result, oldLinePoints)
                    createCompletedEvent()
                    // Uses the line position from when the result arrived, indexing the freshly
                    // loaded list.
                    setBeadStateOnPostRecording(linePosition, speakLineDataList[linePosition])
                    eventSystem.onEvent(
                        "SpeechResultRenderStarted"
                    )
                    // Passing the line id tells the provider which line changed in this update.
                    speakLineDataProviderUseCase.setSpeakLines(
                        SpeakLineDataProvider.SpeakLinesUpdate(speakLineDataList, lineId)
                    )
                    eventSystem.onEvent(
                        "SpeechResultRenderEnded",
                        buildSpeechPerformanceData()
                    )
                    // A good line advances after a delay; otherwise the player waits in RE_SPEAK
                    // with compare focus and hint.
                    val isGood = speakLineDataList[linePosition].spokenLineData?.isGood ?: false
                    view.hideHints()
                    if (isGood) {
                        moveToNextNonGoodLineWDelay()
                    } else {
                        view.setPlayerState(SpeakPlayerState.RE_SPEAK)
                        view.setPlayerFocus(SpeakPlayerFocus.COMPARE)
                        view.showCompareHint()
                    }
                }, { error ->
                    error.printStackTrace()
                    // As on load, only network errors add a status code and message to the tracked
                    // events.
                    val errorCode = if (error is NetworkException) {
                        error.statusCode.toString()
                    } else null
                    val errorMessage = if (error is NetworkException) {
                        error.errorMessage
                    } else null

                    eventSystem.onEvent("SpeechRecognizerResponded")
                    eventSystem.onEvent("SpeechResultRenderStarted")
                    eventSystem.onEvent(
                        "SpeechResultRenderEnded",
                        buildSpeechPerformanceData(errorCode, errorMessage)
                    )
                    showRecordingErrorUi(error)
                })
        )
    }

    /**
     * Converts to the 1-based bead position and animates; a missing result counts as 0, giving a
     * WRONG bead.
     */
    private fun setBeadStateOnPostRecording(progressIndex: Int, speakLineData: SpeakLineData) {
        val percentage = speakLineData.spokenLineData?.percentage ?: 0
        setBeadState(progressIndex + 1, percentage, true)
    }

    /**
     * Waits two seconds, then moves on with onStart false, so an all-good-from-start dialog stays
     * on its line; the timer is held in delayDisposables, so any line change cancels it.
     */
    private fun moveToNextNonGoodLineWDelay() {
        delayDisposables.add(
            Observable.timer(2, TimeUnit.SECONDS, threadExecutorProvider.computationScheduler()) // 2 seconds
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    moveToNextNonGoodLine(false)
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Past the last line it cancels any pending auto-advance and opens the end screen: with 5
     * lines, from index 4 the new index 5 is not below 5.
     */
    override fun skipCurrentLine() {
        val newProgress = getProgressIndex() + 1
        if (newProgress < getMaxProgress()) {
            setAndPlayLine(newProgress)
        } else {
            delayDisposables.clear()
            view.goToSpeakEndScreen()
        }
    }

    /**
     * Points of the line's stored spoken result, 0 if the line has none yet.
     */
    private fun getLinePoints(lineId: Long): Int {
        return speakLineDataList.mapNotNull { it.spokenLineData }
            .firstOrNull { it.dialogLineId == lineId }?.linePoints ?: 0
    }

    /**
     * Compares counts only; it is true for an empty dialog.
     */
    private fun allLinesSpoken(): Boolean {
        val spokenLines = speakLineDataList.mapNotNull { it.spokenLineData }
        return spokenLines.size == speakLines.size
    }

    /**
     * Stores the completion flag, then emits true on a first completion, meaning not yet completed
     * and every line spoken, or, after completion, when a line was re-spoken or added; that second
     * case resets both flags so each such line triggers only one completion.
     */
    private fun createCompletedEvent() {
        val isActivityCompleted = speakModeUseCase.isSpeakActivityCompleted(playerParam.dialogId)
            .doOnNext { this.isActivityCompleted = it }
            .map { isReallyCompleted ->
                val isCompleted = allLinesSpoken()
                val hasCompletedFirstTime = !isReallyCompleted && isCompleted
                val hasCompletedFromSubsequentSpeak = isReallyCompleted && (hasReSpokenLine || hasSpokenAddedLine)
                if (hasCompletedFromSubsequentSpeak) {
                    hasReSpokenLine = false
                    hasSpokenAddedLine = false
                }
                hasCompletedFirstTime or hasCompletedFromSubsequentSpeak
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)

        disposables.add(
            isActivityCompleted.subscribe({
                // Sends the completion event when the rule above holds.
                if (it) onFinishActivity()
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Cue end minus cue start of the current line, 0 when there is no line.
     */
    private fun getLineDuration(): Long {
        val lineData = getLineByIndex(getProgressIndex())
        return if (lineData != null) {
            lineData.cueEnd.minus(lineData.cueStart)
        } else 0
    }

    private fun getLineByIndex(index: Int): LineData? {
        return speakLines.getOrNull(index)
    }

    private fun getSpeakLineByIndex(index: Int): SpeakLineData? {
        return speakLineDataList.getOrNull(index)
    }

    /**
     * Timeout is four times the line duration, held between 8000 and 30000 ms: a 1500 ms line
     * gives 8000, 5000 gives 20000 and 9000 gives 30000.
     */
    private fun startRecordingTimeout() {
        recordingTimeoutDisposable.clear()
        val delay: Long = min(getLineDuration() * 4, RECORDING_MAX_DURATION)
            .coerceAtLeast(RECORDING_MIN_DURATION)

        recordingTimeoutDisposable.add(
            Observable.timer(delay, TimeUnit.MILLISECONDS, threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // stopRecord clears this composite, so the timeout stops at most once per
                    // recording.
                    if (recordingTimeoutDisposable.size() > 0) {
                        stopRecord()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Hint delay is twice the line duration, held between 6000 and 24000 ms: 2000 gives 6000, 5000
     * gives 10000 and 15000 gives 24000.
     */
    private fun showStopRecordingHint() {
        stopRecordingDelayDisposable.clear()
        val delay: Long = min((getLineDuration().times(2)), STOP_RECORDING_HINT_MAX_DELAY)
            .coerceAtLeast(STOP_RECORDING_HINT_MIN_DELAY)

        stopRecordingDelayDisposable.add(
            Observable.timer(delay, TimeUnit.MILLISECONDS, threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    if (stopRecordingDelayDisposable.size() > 0) {
                        view.showStopRecordingHint()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * First activity in the dialog whose type is speak, or null when the dialog data or its
     * activities are missing.
     */
    private fun getActivityData(): ActivityData? {
        return dialogData?.activities?.find { ActivityType.isSpeak(it.activityTypeId) }
    }

    /**
     * Marks the data as from network and uses activity id 0 without a speak activity; error keys
     * are added only when given.
     */
    private fun buildPerformanceData(errorCode: String? = null, errorMsg: String? = null): EventData {
        val performanceData = SimpleEventData().setData("dialogID", playerParam.dialogId)
            .setData("fromNetwork", true)
            .setData("unitID", playerParam.unitId)
            .setData("courseID", playerParam.courseId)
            .setData("activityID", getActivityData()?.activityId ?: 0L)
        if (errorCode != null) {
            performanceData.setData("errorCode", errorCode)
        }
        if (errorMsg != null) {
            performanceData.setData("errorMessage", errorMsg)
        }
        return performanceData
    }

    /**
     * Same as buildPerformanceData but carries only the activity id besides any error fields.
     */
    private fun buildSpeechPerformanceData(errorCode: String? = null, errorMsg: String? = null): EventData {
        val performanceData = SimpleEventData()
            .setData("activityID", getActivityData()?.activityId ?: 0L)
        if (errorCode != null) {
            performanceData.setData("errorCode", errorCode)
        }
        if (errorMsg != null) {
            performanceData.setData("errorMessage", errorMsg)
        }
        return performanceData
    }
}
