/*
 * Runs a voice-answered chat-bot discussion screen: it loads the chat data for the given dialog,
 * records the learner's spoken answer to a selected question, streams it to a speech-recognition
 * websocket, shows live and final transcripts, and submits the corrected text for feedback. A
 * recording goes through these steps: onRecordClick builds and connects the socket. A Connected
 * result sends the start event. A Validation with proceed starts the recorder and a 60-second
 * countdown. Chunks are streamed until a stop, and the recorder's completion sends the end event.
 * The final Result switches the UI to editing, and onSubmitClick then sends the feedback request.
 * Four CompositeDisposables keep separate lifetimes so that one recording session can be torn down
 * without cancelling screen-wide work. start() must run before any path that reads param.
 */
package com.galteren.android.player.module.wls.chatbot

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.monitoring.utils.NetworkUtils
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorUseCase
import com.galteren.android.player.module.domain.chatbot.ChatBotUseCase
import com.galteren.android.player.module.domain.chatbot.ChatItem
import com.galteren.android.player.module.domain.chatbot.NextActionFocus
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase
import com.galteren.android.player.module.domain.websocket.Connected
import com.galteren.android.player.module.domain.websocket.Result
import com.galteren.android.player.module.domain.websocket.Validation
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.chatbot.data.ChatBotVariant
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Registers itself as the recorder's result and volume listener in init, so recorder callbacks
 * arrive in the override methods below.
 */
class ChatBotViewModel @Inject constructor(
    private val dialogPaywallUseCase: DialogPaywallUseCase,
    private val chatBotUseCase: ChatBotUseCase,
    private val chatBotDataTranslatorUseCase: ChatBotDataTranslatorUseCase,
    private val discussionRecognitionWebSocketUseCase: DiscussionRecognitionWebSocketUseCase,
    private val speakAudioRecorderAdapter: SpeakAudioRecorderAdapter,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : ViewModel(), SpeakAudioRecorderAdapter.ResultListener, SpeakAudioRecorderAdapter.AudioInputVolumeListener {

    /**
     * The next-action panel is either hidden or shown with a focus, which is taken from the
     * variant for CUSTOM or fetched from the use case otherwise.
     */
    sealed class ViewVisibility {
        object NextActionGone : ViewVisibility()
        data class NextActionVisible(val nextActionFocus: NextActionFocus) : ViewVisibility()
    }

    /**
     * Null until loadChatBotData succeeds; events that need it are skipped while it is null, or
     * sent with 0 in its place.
     */
    private var activityId: Long? = null
    /**
     * Set by an accepted final transcription or by a restored unsubmitted one; onSubmitClick
     * returns early while it is null.
     */
    private var latestTranscriptionResult: TranscriptionResult? = null
    /**
     * Assigned only in start(); reading it earlier, for example through
     * sendStartRecordingClickEvent, throws UninitializedPropertyAccessException.
     */
    private lateinit var param: PlayerParam
    /**
     * Set by onQuestionSelected; onRecordClick and onSubmitClick do nothing while it is null.
     */
    private var selectedTestQuestionData: TestQuestionData? = null
    /**
     * Stays REGULAR until the loaded data supplies a variant, and decides which branch
     * loadNextAction takes.
     */
    private var chatBotVariant: ChatBotVariant = ChatBotVariant.REGULAR

    /**
     * Holds the screen-wide subscriptions, which only cleanup clears.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds connect, chunk-send and start/end event calls for the current recording session;
     * releaseRecordingWebSocket clears it.
     */
    private val webSocketDisposables = CompositeDisposable()
    /**
     * Holds the recognition result stream, cleared once an accepted final result arrives or the
     * session is released.
     */
    private val resultStreamDisposable = CompositeDisposable()
    /**
     * Holds at most the one countdown subscription; its size() doubles as an "is the timer
     * running" flag in startRecordingTimeout.
     */
    private val recordingTimeoutDisposable = CompositeDisposable()

    /**
     * Assumed true until the use case answers, so a paywall hit can be recorded even before the
     * load finishes.
     */
    private var isPaywallHitEnabled = true
    /**
     * Makes hitPaywall record the hit once per ViewModel instance, however many feedbacks succeed.
     */
    private var addedToPaywallHit = false
    /**
     * Filled from the feature knob in onViewReady, which also forwards the value to the view as a
     * RealTime event.
     */
    private var isAndroidChatModeRealTimeEnabled = false
    /**
     * Filled from the feature knob in onViewReady; it stays false until that answer arrives.
     */
    private var isEndOfSpeechEnabled = false

    /**
     * Reported with every tracking and click event; it stays UNKNOWN until start() supplies it.
     */
    private var networkType: NetworkUtils.NetworkType = NetworkUtils.NetworkType.UNKNOWN

    /**
     * Measures response time. It runs between resume and pause, and onSubmitClick reads elapsedSec
     * and then stops it.
     */
    private val stopWatch by lazy { StopWatch() }
    /**
     * Each question the learner started recording for in this session appears here once;
     * onDiscussMoreSelected passes the whole list on.
     */
    private val sessionSelectedQuestionIds = arrayListOf<Long>()

    /**
     * Event, error and visibility values are assigned with value, so those setters must run on the
     * main thread; the volume, transcript and countdown values use postValue instead.
     */
    val interactionViewEventLiveData by lazy { MutableLiveData<ChatBotInteractionView.Event>() }
    val transcriptLiveData by lazy { MutableLiveData<ChatBotInteractionView.Transcript>() }
    val volumeLiveData by lazy { MutableLiveData<Int>() }
    val countDownLiveData by lazy { MutableLiveData<ChatBotInteractionView.TimerTick>() }
    val errorLiveData by lazy { MutableLiveData<ErrorState>() }
    val viewVisibilityLiveData by lazy { MutableLiveData<ViewVisibility>() }
    /**
     * LATEST backpressure keeps only the newest list when the consumer lags. The init block
     * observes it forever, so the underlying subscription stays active regardless of any view
     * lifecycle.
     */
    val chatItemsLiveData: LiveData<List<ChatItem>> =
        chatBotDataTranslatorUseCase.observeChatItems().toFlowable(BackpressureStrategy.LATEST).toLiveData()

    /**
     * Reacts only to the type of the last chat item; an empty list yields null and falls to the
     * no-op branch.
     */
    private val chatItemsObservers: Observer<List<ChatItem>> = Observer {
        when (it.lastOrNull()?.type) {
            ChatItem.ChatType.QUESTIONS, ChatItem.ChatType.VIDEO_PLAYER -> {
                setTranscriptViewEvent(ChatBotInteractionView.Event.Show)
            }

            ChatItem.ChatType.NEXT_ACTION -> {
                loadNextAction()
            }

            ChatItem.ChatType.USER_RECORDING -> {
                setTranscriptViewEvent(ChatBotInteractionView.Event.Hide)
            }

            else -> {}
        }
    }

    /**
     * Registers the recorder listeners. It then subscribes to any unsubmitted transcription, so a
     * pending answer reopens in editing mode.
     */
    init {
        speakAudioRecorderAdapter.setResultListener(this)
        speakAudioRecorderAdapter.setVolumeListener(this)

        compositeDisposable.add(
            chatBotDataTranslatorUseCase.observeUnSubmittedTranscription()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { setLatestTranscriptionFromHistory(it) },
                    { it.printStackTrace() }
                )
        )

        // observeForever has no lifecycle owner, so cleanup must remove this observer explicitly.
        chatItemsLiveData.observeForever(chatItemsObservers)
    }

    /**
     * Loads both feature knobs; their results arrive asynchronously and update the view when they
     * come.
     */
    fun onViewReady() {
        getIsAndroidChatModeRealTimeEnabled()
        getIsEndOfSpeechEnabled()
    }

    /**
     * Acts as a toggle. While recording, a click stops the recorder. Otherwise it starts a new
     * recognition session for the selected question, and does nothing if none is selected.
     */
    fun onRecordClick() {
        val selectedQuestion = selectedTestQuestionData ?: return

        // The stop path only stops the recorder; the end-of-recording websocket event is sent
        // later from onRecordingCompleted.
        if (speakAudioRecorderAdapter.isRecording()) {
            startRecordingPerformanceTracking()
            stopRecord()
        } else {
            sendStartRecordingClickEvent()

            // The start click event is sent even when the mic turns out to be unavailable.
            if (speakAudioRecorderAdapter.isMicAvailable()) {
                // Keeps the session list free of duplicates when the same question is recorded
                // again.
                if (!sessionSelectedQuestionIds.contains(selectedQuestion.activityDataQuestionId)) {
                    sessionSelectedQuestionIds.add(selectedQuestion.activityDataQuestionId)
                }

                setTranscriptViewEvent(ChatBotInteractionView.Event.Loading)

                // The recording file is named after the question id, for example 42 becomes "42".
                speakAudioRecorderAdapter.setFileName(selectedQuestion.activityDataQuestionId.toString())
                // Builds the socket, subscribes to results, then connects, so the result
                // subscription is in place before the connection is opened and the Connected event
                // drives the next step.
                discussionRecognitionWebSocketUseCase.build()
                observeResult()
                // The success callback is empty, because progress comes from the Connected event
                // in observeResult, not from this completion.
                webSocketDisposables.add(
                    discussionRecognitionWebSocketUseCase.connect()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe({
                        }, Throwable::printStackTrace)
                )
            } else {
                // No socket is built in this case, so there is nothing to release.
                showError(ErrorState.MicNotAvailableError)
            }
        }
    }

    /**
     * Hands over every question recorded this session and hides the next-action panel.
     */
    fun onDiscussMoreSelected() {
        chatBotDataTranslatorUseCase.discussMore(sessionSelectedQuestionIds)
        setViewVisibility(ViewVisibility.NextActionGone)
    }

    fun onQuestionSelected(question: TestQuestionData) {
        selectedTestQuestionData = question
    }

    fun resume() {
        stopWatch.start()
    }

    fun pause() {
        stopWatch.pause()
    }

    /**
     * Clears every disposable group, releases the recorder, detaches the forever observer and
     * disconnects the socket before invoking onCleared directly.
     */
    fun cleanup() {
        chatBotDataTranslatorUseCase.cleanup()
        compositeDisposable.clear()
        speakAudioRecorderAdapter.release()
        webSocketDisposables.clear()
        recordingTimeoutDisposable.clear()
        resultStreamDisposable.clear()
        chatItemsLiveData.removeObserver(chatItemsObservers)
        discussionRecognitionWebSocketUseCase.disconnect()
        this.onCleared()
    }

    /**
     * Reads param, so it is only called from start() after param is set.
     */
    private fun loadIsPaywallHitEnabled() {
        compositeDisposable.add(
            dialogPaywallUseCase.isPaywallHitEnabled(param.dialogId, param.courseId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({ isPaywallHitEnabled = it }, { it.printStackTrace() })
        )
    }

    /**
     * Runs a 60-second countdown. The first tick, 60, is posted at once with the warning flag
     * false. After 55 interval ticks the count is 5 and the flag turns true. After 60 ticks it
     * posts 0 and stops the recording.
     */
    private fun startRecordingTimeout() {
        // Drops any earlier countdown so that only one timer is ever active.
        recordingTimeoutDisposable.clear()

        var countDown = 60
        countDownLiveData.postValue(
            ChatBotInteractionView.TimerTick(
                countDown,
                countDown <= 5
            )
        )

        // Ticks on the computation scheduler but are handled on the post-execution scheduler, so
        // countDown is changed on one thread only.
        recordingTimeoutDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS, threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({
                    countDown--
                    if (countDown >= 0) {
                        countDownLiveData.postValue(
                            ChatBotInteractionView.TimerTick(
                                countDown, countDown <= 5
                            )
                        )
                    }
                    // Stops the recording only while this timer is still held; stopRecord clears
                    // the group, which disposes the interval and ends further ticks.
                    if (countDown <= 0 && recordingTimeoutDisposable.size() > 0) {
                        stopRecord()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun getIsAndroidChatModeRealTimeEnabled() {
        compositeDisposable.add(
            featureKnobUseCase.isAndroidChatModeRealTimeEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({
                    isAndroidChatModeRealTimeEnabled = it
                    setTranscriptViewEvent(ChatBotInteractionView.Event.RealTime(it))
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Records the paywall hit at most once, and only while it is enabled for this dialog and
     * course.
     */
    private fun hitPaywall() {
        if (isPaywallHitEnabled && !addedToPaywallHit) {
            addedToPaywallHit = true
            // This subscription is not added to any CompositeDisposable, so cleanup does not
            // cancel it.
            dialogPaywallUseCase.addToPaywallHit(param.dialogId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        }
    }

    private fun getIsEndOfSpeechEnabled() {
        compositeDisposable.add(
            featureKnobUseCase.isEndOfSpeechEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({
                    isEndOfSpeechEnabled = it
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun setTranscriptViewEvent(event: ChatBotInteractionView.Event) {
        interactionViewEventLiveData.value = event
    }

    /**
     * Switches the view to RecordingStopped and tells the translator about the failure. A
     * NoNetworkException maps to ConnectionError, and any other throwable maps to GenericError.
     */
    private fun showRecordingErrorUi(throwable: Throwable) {
        setTranscriptViewEvent(ChatBotInteractionView.Event.RecordingStopped)
        chatBotDataTranslatorUseCase.onError()
        if (throwable !is NoNetworkException) {
            showError(ErrorState.GenericError)
        } else {
            showError(ErrorState.ConnectionError)
        }
    }

    private fun setViewVisibility(viewVisibility: ViewVisibility) {
        viewVisibilityLiveData.value = viewVisibility
    }

    /**
     * Must be called before recording or submitting, because it sets the lateinit param that every
     * event and tracking call reads.
     */
    fun start(param: PlayerParam, networkType: NetworkUtils.NetworkType) {
        this.param = param
        this.networkType = networkType
        loadChatBotData()
        loadIsPaywallHitEnabled()
    }

    /**
     * Stores activityId and variant before the translator starts, so the chat items it emits
     * already see the right variant, and then sends the start-activity event.
     */
    private fun loadChatBotData() {
        compositeDisposable.add(
            chatBotUseCase.loadChatBotData(param.dialogId, param.unitId, param.courseId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                        activityId = it.activityId
                        chatBotVariant = it.variant
                        chatBotDataTranslatorUseCase.start(it)
                        onStartActivity()
                    },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * CUSTOM shows the panel at once with a fixed focus; every other variant asks the use case for
     * the focus.
     */
    private fun loadNextAction() {
        when (chatBotVariant) {
            ChatBotVariant.CUSTOM -> {
                setViewVisibility(ViewVisibility.NextActionVisible(NextActionFocus.CUSTOM))
            }

            else -> {
                loadNextActionForRegularVariant()
            }
        }
    }

    /**
     * The focus is shown one second after the use case emits it.
     */
    private fun loadNextActionForRegularVariant() {
        compositeDisposable.add(
            chatBotUseCase.getNextActionFocus()
                .delay(1L, TimeUnit.SECONDS)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { setViewVisibility(ViewVisibility.NextActionVisible(it)) },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Skipped entirely when the loaded data had no activity id.
     */
    private fun onStartActivity() {
        activityId?.let {
            compositeDisposable.add(
                chatBotUseCase.sendStartActivityEvent(it, param.courseId)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribe({ Log.d(TAG, "StartDiscussion Queued!") }, Throwable::printStackTrace)
            )
        }
    }

    /**
     * Saves the raw recognised text as a draft for the selected question; nothing is sent unless
     * both the question and activityId are present.
     */
    private fun sendDiscussionQuestionEvent(
        userCorrected: String,
        transcription: TranscriptionResult
    ) {
        val question = selectedTestQuestionData
        if (question != null) {
            val activityQuestionId = question.activityDataQuestionId
            activityId?.let {
                compositeDisposable.add(
                    chatBotUseCase.sendDiscussionQuestionDraftEvent(
                        param.dialogId,
                        param.courseId,
                        it,
                        activityQuestionId,
                        userCorrected,
                        transcription
                    )
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .subscribe(
                            { Log.d(TAG, "DiscussionQuestionDraft Queued!") },
                            Throwable::printStackTrace
                        )
                )
            }
        }
    }

    /**
     * Sends the end event only if the recorder actually produced a file.
     */
    override fun onRecordingCompleted(file: File) {
        if (file.exists()) {
            sendWebSocketEndRecordingEvent()
        }
    }

    /**
     * Only logs the error; the UI state and the websocket session are left unchanged.
     */
    override fun onRecordingError(message: String, throwable: Throwable?) {
        Log.e("Recording Error", message)
    }

    /**
     * Each audio chunk becomes its own send on the socket. Any failed send tears down the whole
     * session and shows the recording error UI.
     */
    override fun onRecordingChunk(byteArray: ByteArray) {
        webSocketDisposables.add(
            discussionRecognitionWebSocketUseCase.sendFileBinary(byteArray)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { },
                    {
                        it.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(it)
                    }
                )
        )
    }

    /**
     * The volume is truncated, so 37.9 becomes 37. postValue is used because the recorder may call
     * back from any thread.
     */
    override fun onVolumeChange(volume: Double) {
        volumeLiveData.postValue(volume.toInt())
    }

    /**
     * Drives the recording session from the recognition stream. Connected sends the start event. A
     * Validation either starts the recording or reports an error. A Result carries partial or
     * final transcripts.
     */
    private fun observeResult() {
        resultStreamDisposable.add(
            discussionRecognitionWebSocketUseCase.observeResult()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                        // Registers the listener again before the start event, so chunk and
                        // completion callbacks reach this instance for the new session.
                        if (it is Connected) {
                            speakAudioRecorderAdapter.setResultListener(this@ChatBotViewModel)
                            sendWebSocketStartRecordingEvent()
                        } else if (it is Validation) {
                            // The countdown starts before the recorder, so the 60-second limit
                            // covers the whole recording.
                            if (it.proceed) {
                                startRecordingTimeout()
                                speakAudioRecorderAdapter.start()
                                setTranscriptViewEvent(ChatBotInteractionView.Event.Recording)
                                chatBotDataTranslatorUseCase.onUserTyping()
                            } else {
                                showError(ErrorState.GenericError)
                                stopRecordingPerformanceTracking(
                                    errorMessage = "Failed Start Recording Event Validation."
                                )
                            }
                        } else if (it is Result) {
                            onTranscriptionResultArrival(it)
                        }
                    },
                    {
                        // A stream failure releases the session first, then reports it. The status
                        // code stays 0 unless the error is a NetworkException, and a missing
                        // message is reported as "".
                        it.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(it)
                        var statusCode = 0
                        val errorMessage = if (it is NetworkException) {
                            statusCode = it.statusCode
                            it.errorMessage ?: ""
                        } else it.message ?: ""
                        stopRecordingPerformanceTracking(statusCode, errorMessage)
                    }
                )
        )
    }

    private fun handleEndOfSpeech() {
        if (isEndOfSpeechEnabled && speakAudioRecorderAdapter.isRecording()) {
            startRecordingPerformanceTracking()
            stopRecord()
        }
    }

    /**
     * Partial results only update the live transcript. A final result closes the socket, keeps or
     * rejects the transcription, and ends the recording tracking.
     */
    private fun onTranscriptionResultArrival(event: Result) {
        // The cast requires every Result event from this socket to carry a TranscriptionResult;
        // any other payload throws ClassCastException.
        val transcription = event.result as TranscriptionResult
        Log.d(
            TAG,
            "Transcript: " + transcription.accountId + " " + event.final + "  " + transcription.transcribedText
        )
        transcription.transcribedText?.let {
            transcriptLiveData.postValue(ChatBotInteractionView.Transcript(it, event.final))
        }
        if (event.final) {
            discussionRecognitionWebSocketUseCase.disconnect()
            // Only warning codes 2 and 6 are passed on to the translator; other codes are reported
            // only through tracking.
            if (transcription.warningCode == 2 || transcription.warningCode == 6) {
                chatBotDataTranslatorUseCase.showWarning(transcription.warningCode)
            }
            val updateText: String
            // An accepted result becomes the answer to submit. The result stream is dropped, the
            // view switches to editing with the audio URL, and the raw text is saved as a draft.
            if (!transcription.rejected) {
                latestTranscriptionResult = transcription
                resultStreamDisposable.clear()

                setTranscriptViewEvent(ChatBotInteractionView.Event.Editing(transcription.audioUrl))
                updateText = transcription.transcribedText ?: ""
                sendDiscussionQuestionEvent(updateText, transcription)
            } else {
                chatBotDataTranslatorUseCase.onError()
                showError(ErrorState.RecordingError(transcription.rejectionCode))
            }
            println("ChatBotViewModel onTranscriptionResultArrival tracking")
            // Tracking ends for both accepted and rejected finals and passes the status, warning
            // and rejection codes.
            stopRecordingPerformanceTracking(
                transcription.status!!,
                recognitionRejectionCode = transcription.rejectionCode,
                recognitionWarningCode = transcription.warningCode
            )
        }
    }

    private fun showError(errorState: ErrorState) {
        errorLiveData.value = errorState
    }

    /**
     * Restores a pending answer. It posts its text as a final transcript, stores it for submission
     * and opens editing.
     */
    private fun setLatestTranscriptionFromHistory(transcription: TranscriptionResult) {
        transcription.transcribedText?.let {
            transcriptLiveData.postValue(ChatBotInteractionView.Transcript(it, true))
        }
        latestTranscriptionResult = transcription
        setTranscriptViewEvent(ChatBotInteractionView.Event.Editing(transcription.audioUrl))
    }

    /**
     * Submits the learner-edited text for feedback. It needs a selected question, a loaded
     * activityId and a stored transcription, and otherwise returns without a request.
     */
    fun onSubmitClick(correctedTranscription: String) {
        val selectedQuestion = selectedTestQuestionData ?: return
        val activityDataQuestionId = selectedQuestion.activityDataQuestionId
        activityId?.let { id ->
            val responseTime = stopWatch.elapsedSec
            stopWatch.stop()

            val latestTranscription = latestTranscriptionResult ?: return
            chatBotDataTranslatorUseCase.onRecordingDone(
                correctedTranscription,
                latestTranscription.audioUrl ?: ""
            )

            // The feedback request is sent only when the question text is present, though the
            // translator has already been told the recording is done.
            selectedQuestion.question?.let { question ->
                startFeedbackPerformanceTracking()
                compositeDisposable.add(
                    chatBotUseCase.submitFeedback(
                        param.dialogId,
                        param.courseId,
                        id,
                        activityDataQuestionId,
                        correctedTranscription,
                        question,
                        latestTranscription,
                        responseTime
                    )
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(
                            {
                                // On success the translator shows the feedback, the paywall hit is
                                // recorded once, and the feedback tracking ends without an error.
                                chatBotDataTranslatorUseCase.onFeedbackArrival(it)
                                hitPaywall()
                                stopFeedbackPerformanceTracking()
                            },
                            {
                                it.printStackTrace()
                                // On failure the error UI is shown and tracking ends with the
                                // error's status and message. The stored transcription is handed
                                // to the translator so the feedback can be fetched again.
                                showRecordingErrorUi(it)
                                var statusCode = 0
                                val errorMessage = if (it is NetworkException) {
                                    statusCode = it.statusCode
                                    it.errorMessage!!
                                } else {
                                    it.message!!
                                }
                                stopFeedbackPerformanceTracking(statusCode, errorMessage)
                                latestTranscriptionResult?.let { result ->
                                    chatBotDataTranslatorUseCase.onFeedbackRetrievalError(
                                        result
                                    )
                                }
                            }
                        )
                )
            }
        }
    }

    /**
     * Uses 0 and "" to mean absent. The start event goes out only when the question id, the
     * question text and activityId are all present. For example, a null activityId becomes 0, and
     * the session is released with a GenericError.
     */
    private fun sendWebSocketStartRecordingEvent() {
        val question = selectedTestQuestionData?.activityDataQuestionId ?: 0L
        val text = selectedTestQuestionData?.question ?: ""
        Log.d(TAG, "Question: $question $text")
        val activityId: Long = activityId ?: 0L
        Log.d(
            "StartRecord",
            "questionId: $question activityId: $activityId question: $text"
        )
        if (question != 0L && text.isNotEmpty() && activityId != 0L) {
            webSocketDisposables.add(
                discussionRecognitionWebSocketUseCase.sendStartRecordingEvent(
                    activityId,
                    ActivityType.CHAT,
                    question
                )
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(
                        { Log.d("StartRecord", "sendWebSocketStartRecordingEvent: ") },
                        {
                            Log.d("StartRecord", "error: ")
                            it.printStackTrace()
                            releaseRecordingWebSocket()
                            showRecordingErrorUi(it)
                        }
                    )
            )
        } else {
            releaseRecordingWebSocket()
            showError(ErrorState.GenericError)
        }
    }

    /**
     * The result of the end event is not handled here; the final transcript arrives through
     * observeResult.
     */
    private fun sendWebSocketEndRecordingEvent() {
        webSocketDisposables.add(
            discussionRecognitionWebSocketUseCase.sendEndRecordingEvent()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { },
                    Throwable::printStackTrace
                )
        )
    }

    /**
     * Updates the view, stops the recorder and cancels the countdown; the socket stays open so
     * that the end event and final transcript can still flow.
     */
    private fun stopRecord() {
        setTranscriptViewEvent(ChatBotInteractionView.Event.RecordingStopped)
        speakAudioRecorderAdapter.stop()
        recordingTimeoutDisposable.clear()
    }

    /**
     * Clears the session subscriptions before stopping and releasing the recorder and
     * disconnecting, so handlers from this session stop receiving results.
     */
    private fun releaseRecordingWebSocket() {
        resultStreamDisposable.clear()
        webSocketDisposables.clear()

        stopRecord()
        speakAudioRecorderAdapter.release()
        discussionRecognitionWebSocketUseCase.disconnect()
    }

    private fun startFeedbackPerformanceTracking() {
        chatBotUseCase.startFeedbackPerformanceTracking()
    }

    /**
     * The defaults, status 0 and an empty message, describe a successful feedback.
     */
    private fun stopFeedbackPerformanceTracking(
        statusCode: Int = 0,
        errorMessage: String = ""
    ) {
        chatBotUseCase.stopFeedbackPerformanceTracking(
            param.dialogId,
            param.courseId,
            activityId ?: 0L,
            networkType,
            statusCode,
            errorMessage
        )
    }

    private fun startRecordingPerformanceTracking() {
        chatBotUseCase.startRecordingPerformanceTracking()
    }

    /**
     * activityId is reported as 0 when the chat data has not loaded yet.
     */
    private fun sendStartRecordingClickEvent() {
        chatBotUseCase.sendStartRecordingClickEvent(
            param.dialogId,
            param.courseId,
            activityId ?: 0L,
            networkType
        )
    }

    /**
     * A warning or rejection code of -1 means that none was given, as on validation or stream
     * failures.
     */
    private fun stopRecordingPerformanceTracking(
        statusCode: Int = 0,
        errorMessage: String = "",
        recognitionWarningCode: Int = -1,
        recognitionRejectionCode: Int = -1
    ) {
        chatBotUseCase.stopRecordingPerformanceTracking(
            param.dialogId,
            param.courseId,
            activityId ?: 0L,
            networkType,
            statusCode,
            errorMessage,
            recognitionWarningCode,
            recognitionRejectionCode
        )
    }

    /**
     * Used as the log tag by most of the Log calls here.
     */
    companion object {
        var TAG: String? = ChatBotViewModel::class.simpleName
    }
}
