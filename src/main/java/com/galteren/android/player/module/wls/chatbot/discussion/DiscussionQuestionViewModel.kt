/*
 * Runs a discussion-question chat screen. It fetches chat client data, starts the chat provider
 * and the conversation, records spoken answers that are streamed over a recognition web socket,
 * and submits typed or transcribed answers. Each RxJava chain subscribes on the io scheduler and
 * observes on the post-execution scheduler. Results land in three LiveData fields that the view
 * watches: view state, live transcript and interaction view event. Chat items come from the
 * provider through a forever observer, which refreshes the cached list and answer count used by
 * submit, end chat and completion. `start` must run before anything that reads `param` or
 * `dqConfig`, and `chatData` exists only after initialization succeeds.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.player.module.domain.chatbot.ChatClientData
import com.galteren.android.player.module.domain.chatbot.ChatData
import com.galteren.android.player.module.domain.chatbot.ChatItem
import com.galteren.android.player.module.domain.chatbot.ChatProvider
import com.galteren.android.player.module.domain.chatbot.DiscussionQuestionUseCase
import com.galteren.android.player.module.domain.chatbot.MimiMessageItem
import com.galteren.android.player.module.domain.chatbot.UserAnswerChatItem
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase
import com.galteren.android.player.module.domain.websocket.Connected
import com.galteren.android.player.module.domain.websocket.Result
import com.galteren.android.player.module.domain.websocket.Validation
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.chatbot.DqConfig
import com.galteren.android.player.module.wls.chatbot.ErrorState
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionInteractionView.Event
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionInteractionView.Transcript
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Also implements the recorder's result and volume listeners, so the audio adapter calls back here
 * with audio chunks, finished files and errors.
 */
class DiscussionQuestionViewModel @Inject constructor(
    private val discussionQuestionUseCase: DiscussionQuestionUseCase,
    private val chatProvider: ChatProvider,
    private val discussionRecognitionWebSocketUseCase: DiscussionRecognitionWebSocketUseCase,
    private val speakAudioRecorderAdapter: SpeakAudioRecorderAdapter,
    private val dialogPaywallUseCase: DialogPaywallUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val eventSystem: EventSystem,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread,
) : ViewModel(), SpeakAudioRecorderAdapter.ResultListener, SpeakAudioRecorderAdapter.AudioInputVolumeListener {

    companion object {
        /**
         * Baseline for `userResponseCount`; a count equal to it marks the next submission as the
         * first answer.
         */
        private const val ZERO = 0
        /**
         * Sent by `start` and `reload`, before the feature check and chat initialization begin.
         */
        private const val EVENT_DQ_INIT_START = "DqInitStarted"
        /**
         * Sent once the conversation is initialized, just before `chatData` is stored.
         */
        private const val EVENT_DQ_INIT_END = "DqServiceCallEnded"
        /**
         * Sent when chat client data arrives, as the provider is started with its access token.
         */
        private const val EVENT_DQ_TOKEN_ARRIVED = "DqTokenArrived"
        /**
         * Sent at most once per instance by `sendDqLoadPerfEvent`, guarded by
         * `isDqInitPerfEventSent`.
         */
        private const val EVENT_DQ_LOAD = "DqLoaded"
        /**
         * Keys for the data attached to the load event; the two error keys are filled only for a
         * `NetworkException`.
         */
        private const val DIALOG_ID_KEY = "dialogID"
        private const val COURSE_ID_KEY = "courseID"
        private const val QUESTION_ID_KEY = "questionID"
        private const val ERROR_CODE_KEY = "errorCode"
        private const val ERROR_MESSAGE_KEY = "errorMessage"
    }

    /**
     * Holds the initialization, submit, end-chat and activity-report subscriptions; it is cleared
     * only in `cleanup`.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the socket connect, start and end recording events and audio chunk sends; it is
     * cleared by `releaseRecordingWebSocket` and by `cleanup`.
     */
    private val webSocketDisposables = CompositeDisposable()
    /**
     * Holds the recognition result subscription. It is cleared when an accepted final transcript
     * arrives, so later results are not handled, and it is also cleared on recording teardown.
     */
    private val resultStreamDisposable = CompositeDisposable()
    /**
     * Counts time between `resume` and `pause`; its elapsed seconds become the duration reported
     * by `onActivityCompleted`.
     */
    private val stopWatch: StopWatch by lazy { StopWatch() }
    /**
     * Last list emitted by the provider. While it is empty, the observer does first-load handling,
     * and `onEndChatClick` exits instead of showing the dialog.
     */
    private var chatItems = emptyList<ChatItem>()
    /**
     * Recomputed only by the chat item observer, never incremented locally, so it reflects the
     * provider's list and not the sends made here.
     */
    private var userResponseCount = ZERO
    /**
     * Makes `hitPaywall` report at most once per instance; it is set before the call, so a failed
     * report is not retried.
     */
    private var addedToPaywallHit = false
    /**
     * Set only by an accepted final transcript, and cleared by switching to typing, recording
     * again or going back. When non-null, the pending answer came from speech: its audio URL is
     * sent, feedback is submitted for a first answer, and `onChatSent` returns to the Default
     * view.
     */
    private var latestTranscriptionResult: TranscriptionResult? = null

    /**
     * The view state and event fields are written with `setValue` from main-thread callbacks,
     * while the observer and transcript paths use `postValue`.
     */
    val viewStateLiveData: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    val transcriptLiveData: MutableLiveData<Transcript> by lazy { MutableLiveData<Transcript>() }
    val interactionViewEventLiveData: MutableLiveData<Event> by lazy { MutableLiveData<Event>() }

    /**
     * Assigned only in the success branch of `initializeChat`; any method that reads it earlier
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var chatData: ChatData
    private lateinit var param: PlayerParam
    private lateinit var dqConfig: DqConfig

    /**
     * Stays true until the paywall lookup answers, and also if that lookup fails, so an early
     * submit can still report a paywall hit.
     */
    private var isPaywallHitEnabled: Boolean = true
    /**
     * Replaced by the feature knob result. It picks the Default (speaking) or Typing event in
     * `initialInteractionViewSetup` and decides whether Typing offers speaking.
     */
    private var isDqSpeakingEnabled: Boolean = true
    private var isDqInitPerfEventSent = false
    /**
     * Set by either initialization failure so the chat item observer cannot replace the error with
     * a loading state; `reload` resets it.
     */
    private var didInitializationFailed: Boolean = false
    /**
     * Decides whether the first-load handling marks the view active and sends the load event; it
     * is never reset, so it stays true across `reload`.
     */
    private var isInitializationDone = false

    /**
     * The first-load branch runs only while the cached list is still empty. Example: if messages
     * arrive before the conversation is initialized, the view is set inactive and the load event
     * is deferred to `initializeChat`; if they arrive after, the view becomes active and the event
     * is sent here.
     */
    private val chatItemsObservers = Observer<List<ChatItem>> { items ->
        if (chatItems.isEmpty() && !didInitializationFailed) {
            initialInteractionViewSetup(isInitializationDone)
            viewStateLiveData.postValue(ViewState.Loading(ViewState.Loading.Status.MESSAGES_LOADED))
            if (isInitializationDone) {
                sendDqLoadPerfEvent()
            }
        }
        // Cached after the check so the check above tests the previous list and not this one.
        chatItems = items
        // Example: two bot messages and one user answer give a count of 1.
        userResponseCount = items.filterIsInstance<UserAnswerChatItem>().size
    }

    /**
     * The provider's observable is converted to a Flowable that keeps only the newest list when
     * the observer lags, then exposed as LiveData.
     */
    val chatItemsLiveData: LiveData<List<ChatItem>> =
        LiveDataReactiveStreams.fromPublisher(
            chatProvider.observeChatItems().toFlowable(BackpressureStrategy.LATEST)
        )

    /**
     * Listeners are registered right away. Observing forever is needed because a ViewModel has no
     * lifecycle owner, and `cleanup` removes this observer.
     */
    init {
        speakAudioRecorderAdapter.setResultListener(this)
        speakAudioRecorderAdapter.setVolumeListener(this)
        chatItemsLiveData.observeForever(chatItemsObservers)
    }

    /**
     * `param` and `dqConfig` are stored first because the paywall lookup, initialization and load
     * event all read them. The paywall lookup and the feature check run in parallel.
     */
    fun start(param: PlayerParam, dqConfig: DqConfig) {
        this.param = param
        this.dqConfig = dqConfig
        discussionQuestionUseCase.setData(param, dqConfig)
        viewStateLiveData.value = ViewState.Loading(ViewState.Loading.Status.LOADING_CLIENT)
        eventSystem.onEvent(EVENT_DQ_INIT_START)
        loadIsPaywallHitEnabled()
        initialize()
    }

    /**
     * Repeats `start` with the stored parameters. Only the failure flag is cleared; the load event
     * flag is not, so a retry never sends a second load event.
     */
    fun reload() {
        didInitializationFailed = false
        viewStateLiveData.value = ViewState.Loading(ViewState.Loading.Status.LOADING_CLIENT)
        eventSystem.onEvent(EVENT_DQ_INIT_START)
        loadIsPaywallHitEnabled()
        initialize()
    }

    fun resume() {
        stopWatch.start()
    }

    fun pause() {
        stopWatch.pause()
    }

    /**
     * Clears all three subscription groups, disconnects the socket, detaches the chat item
     * observer and stops the provider, then calls the ViewModel's `onCleared` hook directly.
     */
    fun cleanup() {
        compositeDisposable.clear()
        webSocketDisposables.clear()
        resultStreamDisposable.clear()
        discussionRecognitionWebSocketUseCase.disconnect()
        chatItemsLiveData.removeObserver(chatItemsObservers)
        chatProvider.cleanup()
        onCleared()
    }

    /**
     * If the feature flag lookup fails, the initialization error is shown and initializeChat is
     * not reached.
     */
    private fun initialize() {
        // On success the interaction view is first shown inactive, and only then is chat
        // initialization started, so chat setup waits for the speaking flag.
        compositeDisposable.add(
            featureKnobUseCase
                .isDqChatSpeakingEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                        isDqSpeakingEnabled = it
                        initialInteractionViewSetup(isActive = false)
                        initializeChat()
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        didInitializationFailed = true
                        showError(ErrorState.InitializationError)
                    }
                )
        )
    }

    /**
     * Client data drives two paths. `doOnNext` starts the provider in its own subscription, which
     * is not held by `compositeDisposable`, while `flatMap` initializes the conversation with the
     * same sid. Messages reach the view through `observeChatItems`, not through this chain.
     */
    private fun initializeChat() {
        compositeDisposable.add(
            discussionQuestionUseCase.getChatClientData()
                .doOnNext { chatClientData ->
                    startChatProvider(chatClientData)
                }
                .flatMap { chatClientData ->
                    discussionQuestionUseCase.initialize(chatClientData.twilioConversationSid)
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { chatData ->
                        isInitializationDone = true
                        eventSystem.onEvent(EVENT_DQ_INIT_END)
                        Timber.d("Done Chat Start!")
                        // Must be assigned before `onActivityStarted`, which reads `dqActivityId`
                        // from it.
                        this.chatData = chatData
                        onActivityStarted()
                        setTranscriptViewEvent(Event.RealTime(true))
                        // These states are set one after another with `setValue`: translation
                        // settings first, then the loading status, then the interaction view. Each
                        // one reaches any active observer before the next is set.
                        viewStateLiveData.value =
                            ViewState.TranslationState(chatData.isTranslationEnabled, chatData.translationLanguageCode)
                        // After successfully creating the conversation, check the chat items
                        // only then update the viewState that we are loading the messages.
                        viewStateLiveData.value =
                            ViewState.Loading(
                                if (chatItems.isEmpty()) {
                                    // Example: if the observer has already cached items, the
                                    // status is MESSAGES_LOADED and the interaction view below is
                                    // active; otherwise LOADING_MESSAGES is set and the view stays
                                    // inactive until items arrive.
                                    ViewState.Loading.Status.LOADING_MESSAGES
                                } else {
                                    ViewState.Loading.Status.MESSAGES_LOADED
                                }
                            )
                        viewStateLiveData.value =
                            ViewState.ShowInteractionView(active = chatItems.isNotEmpty(), isSpeakingEnabled = isDqSpeakingEnabled)
                        // sending the DQ load perf event if messages are loaded. Because messages may load before initialization finishes
                        if (chatItems.isNotEmpty()) {
                            sendDqLoadPerfEvent()
                        }
                    },
                    { error ->
                        didInitializationFailed = true
                        showError(ErrorState.InitializationError)
                        error.printStackTrace()
                        Timber.d("Failed to initialize Conversation Client! Error Status: ${error.message}")
                        // The load event is sent even on failure, carrying the status code and
                        // message when the error is a `NetworkException`.
                        sendDqLoadPerfEvent(error)
                    }
                )
        )
    }

    /**
     * Starts the provider, then loads its initial messages in sequence. A failure shows the
     * provider error but does not set `didInitializationFailed`, so the chat item observer can
     * still run first-load handling.
     */
    private fun startChatProvider(chatClientData: ChatClientData) {
        eventSystem.onEvent(EVENT_DQ_TOKEN_ARRIVED)
        chatProvider.start(chatClientData.accessToken, chatClientData.twilioConversationSid, chatClientData.accountId)
            .andThen(
                chatProvider.loadInitialChatMessages().subscribeOn(threadExecutorProvider.ioScheduler())
            )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({
                Timber.d("Successfully started Chat provider!")
            }, { error ->
                error.printStackTrace()
                Timber.d("Failed to start Chat provider! Error Status: ${error.message}")
                showError(ErrorState.ChatProviderInitializationError)
            })
    }

    /**
     * Sends only once per instance, and reads `param` and `dqConfig`, so `start` must run first.
     * For errors that are not a `NetworkException`, it sends the same data as a success.
     */
    private fun sendDqLoadPerfEvent(throwable: Throwable? = null) {
        if (!isDqInitPerfEventSent) {
            val data = SimpleEventData()
                .setData(DIALOG_ID_KEY, param.dialogId)
                .setData(COURSE_ID_KEY, param.courseId)
                .setData(QUESTION_ID_KEY, dqConfig.questionId)

            if (throwable != null && throwable is NetworkException) {
                data.setData(ERROR_CODE_KEY, throwable.statusCode.toString())
                throwable.errorMessage?.let { data.setData(ERROR_MESSAGE_KEY, it) }
            }

            eventSystem.onEvent(EVENT_DQ_LOAD, data)
            isDqInitPerfEventSent = true
        }
    }

    /**
     * With speaking enabled the Default event is used. Otherwise the Typing event is used, with
     * speaking off and editing off, passing on the same active flag.
     */
    private fun initialInteractionViewSetup(isActive: Boolean) {
        if (isDqSpeakingEnabled) {
            setTranscriptViewEvent(Event.Default(isActive))
        } else {
            setTranscriptViewEvent(Event.Typing(isActive, isSpeakingEnabled = false, editing = false))
        }
    }

    /**
     * Translates the [MimiMessageItem.transcript] and updates the [MimiMessageItem.translation] of
     * the [Message] within the Twilio Conversation messages
     *
     * @param [message] An instance of [MimiMessageItem]
     */
    fun translateMessage(message: MimiMessageItem) {
        // Reads `chatData`, so it works only after initialization. A request is made only when the
        // message has no translation or one in another language; the match ignores case, so "EN"
        // and "en" count as equal and no request is made. The subscription is not tracked.
        val languageCode = chatData.translationLanguageCode
        if (message.translationLanguageCode.isEmpty() ||
            !languageCode.equals(other = message.translationLanguageCode, ignoreCase = true)
        ) {
            // only in the case where translation was not created for the requested language
            // we will request for the translation and update the message
            discussionQuestionUseCase.getTranslation(
                text = message.transcript,
                targetLanguage = languageCode
            ).flatMapCompletable { translation ->
                chatProvider.updateMessageTranslation(
                    messageIndex = message.id,
                    translation = translation,
                    targetLanguageCode = languageCode
                )
            }.subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({}, { throwable -> throwable.printStackTrace() })
        }
    }

    fun onEndChatClick() {
        // With messages present, the dialog shows progress, for example 1 answer of 3 required;
        // with no messages the screen exits directly and `chatData` is not read.
        if (chatItems.isNotEmpty()) {
            viewStateLiveData.value = ViewState.LaunchEndChatDialog(
                userResponseCount = userResponseCount,
                requiredAnswerCount = chatData.responseCountCompletion
            )
        } else {
            viewStateLiveData.value = ViewState.Exit
        }
    }

    /**
     * On success it redirects; on failure the error is only printed and the view state stays as it
     * was.
     */
    fun endChat() {
        compositeDisposable
            .add(
                discussionQuestionUseCase.endChat(chatData.conversation.conversationId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(
                        {
                            viewStateLiveData.value = ViewState.EndChatRedirection
                        },
                        { throwable ->
                            throwable.printStackTrace()
                        }
                    )
            )
    }

    fun onSwitchToTypingClick() {
        // Clearing the transcript means the next submit sends no audio path and `onChatSent`
        // returns to Typing.
        latestTranscriptionResult = null
        setTranscriptViewEvent(Event.Typing(isSpeakingEnabled = isDqSpeakingEnabled))
    }

    fun onSubmitClick(submittedText: String) {
        // Only send feedback on first student answer
        setTranscriptViewEvent(Event.Sending(isSending = true))
        // Captured before the chain runs, so clearing the transcript while sending does not change
        // which audio path is sent or reported.
        val productionPath = latestTranscriptionResult?.audioUrl
        // Taken from the count before this send; the observer updates the count only when the
        // provider emits the new list.
        val isPreAnswerNull = userResponseCount == ZERO

        // The first-answer step runs first. The user message is wrapped in `defer` so it is
        // created only after that step completes, while the `onChatEvent` call below is made as
        // the chain is built. Any failure, including in feedback submission, skips every later
        // step.
        discussionQuestionUseCase.onChatPerfEvent(InstanaEvent.PerformanceEventTrigger.START)
        compositeDisposable.add(
            firstAnswerCompletable(
                isSubmissionFirstAnswer = isPreAnswerNull,
                submittedText = submittedText
            )
                .andThen(
                    Completable.defer {
                        chatProvider.sendUserMessage(
                            message = submittedText,
                            audioPath = productionPath
                        )
                    }
                )
                .andThen(
                    discussionQuestionUseCase.onChatEvent(
                        dqActivityId = chatData.dqActivityId,
                        chatMessage = submittedText,
                        audioPath = productionPath,
                        conversationId = chatData.conversation.conversationId,
                        twilioConversationId = chatData.conversation.twilioConversationSid,
                        timeKey = chatData.conversation.timeKey
                    )
                )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                        // Ends the perf measurement with whether this was the first answer and
                        // whether it had no audio.
                        discussionQuestionUseCase.onChatPerfEvent(
                            InstanaEvent.PerformanceEventTrigger.END,
                            isPreAnswerNull,
                            productionPath == null
                        )
                        onChatSent()
                        hitPaywall()
                        // Compares the count last set by the observer with the required count.
                        // Example: with a requirement of 3 and the observer having counted 3
                        // answers, completion is reported; this check runs on each successful
                        // submit.
                        if (userResponseCount >= chatData.responseCountCompletion) {
                            onActivityCompleted()
                        }
                    },
                    {
                        it.printStackTrace()
                        // The code is null and the message comes from the exception when the error
                        // is not a `NetworkException`. No paywall hit or completion happens on
                        // this path.
                        val code = if (it is NetworkException) it.statusCode else null
                        val msg = if (it is NetworkException) it.errorMessage else it.message
                        discussionQuestionUseCase.onChatPerfEvent(
                            InstanaEvent.PerformanceEventTrigger.END,
                            isPreAnswerNull,
                            productionPath == null,
                            code,
                            msg
                        )
                        Timber.d("Error Sending Chat: ${it.message}")
                        onChatSent()
                    }
                )
        )
    }

    /**
     * Clears the sending state, then returns to the Default view if the answer came from a
     * recording, or to Typing otherwise.
     */
    private fun onChatSent() {
        setTranscriptViewEvent(Event.Sending(isSending = false))
        setTranscriptViewEvent(
            if (latestTranscriptionResult != null) {
                Event.Default()
            } else {
                Event.Typing(isSpeakingEnabled = isDqSpeakingEnabled)
            }
        )
    }

    /**
     * Later answers get an already completed `Completable`. A spoken first answer submits
     * feedback, then reports the answer with the corrected text, transcript, audio URL and
     * feedback, turning null text or URL into an empty string. A typed first answer is reported at
     * once, while the chain is built, and the step completes right away.
     */
    private fun firstAnswerCompletable(isSubmissionFirstAnswer: Boolean, submittedText: String): Completable {
        return Completable.complete()
            .run {
                if (isSubmissionFirstAnswer) {
                    latestTranscriptionResult?.let { transcriptionResult ->
                        discussionQuestionUseCase.submitFeedback(
                            submittedText,
                            chatData.question,
                            transcriptionResult
                        ).flatMapCompletable {
                            Completable.fromAction {
                                onDiscussionQuestionAnswered(
                                    userCorrectedText = submittedText,
                                    transcribedText = transcriptionResult.transcribedText ?: "",
                                    audioUrl = transcriptionResult.audioUrl ?: "",
                                    feedbackResponse = it
                                )
                            }
                        }
                    } ?: run {
                        onDiscussionQuestionAnswered(typedText = submittedText)
                        this
                    }
                } else {
                    this
                }
            }
    }

    /**
     * Fire-and-forget: the result is ignored and errors are only printed.
     */
    private fun onDiscussionQuestionAnswered(
        userCorrectedText: String? = null,
        typedText: String? = null,
        transcribedText: String? = null,
        audioUrl: String? = null,
        feedbackResponse: FeedbackResponse? = null
    ) {
        // Reads `param` and `chatData`. Each optional field stays null unless the caller's answer
        // type supplies it: typed text for typed answers, and corrected text, transcript, audio
        // and feedback for spoken ones.
        discussionQuestionUseCase.onDiscussionQuestionAnswer(
            dialogId = param.dialogId,
            courseId = param.courseId,
            dqActivityId = chatData.dqActivityId,
            questionId = chatData.questionId,
            userCorrectedText = userCorrectedText,
            transcribedText = transcribedText,
            typedText = typedText,
            audioUrl = audioUrl,
            feedbackResponse = feedbackResponse
        ).subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({}, { throwable -> throwable.printStackTrace() })
    }

    fun onRecordAgainClick() {
        // Clearing first means a new recording starts without the old transcript, and
        // `onRecordClick` takes its not-recording branch when the recorder is idle.
        latestTranscriptionResult = null
        onRecordClick()
    }

    fun onInteractionViewBackClick() {
        latestTranscriptionResult = null
        // Drops the transcript and returns to the Default view without sending anything.
        setTranscriptViewEvent(Event.Default())
    }

    /**
     * Toggles the recording session. The session event is sent before the mic check, so it also
     * fires when the mic is unavailable.
     */
    fun onRecordClick() {
        if (!speakAudioRecorderAdapter.isRecording()) {
            discussionQuestionUseCase.onStartRecordingSessionEvent()
            if (speakAudioRecorderAdapter.isMicAvailable()) {
                speakAudioRecorderAdapter.setFileName(chatData.questionId.toString())
                discussionRecognitionWebSocketUseCase.build()
                // Shown with recording false while the socket connects; the Validation result
                // switches it to true once the recorder actually starts.
                setTranscriptViewEvent(Event.Recording(isRecording = false))
                // The result stream is subscribed before `connect`, and it is the Connected result
                // on that stream, not `connect`'s own completion, that moves recording forward.
                observeResult()
                webSocketDisposables.add(
                    discussionRecognitionWebSocketUseCase.connect()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(
                            {
                            },
                            { error ->
                                error.printStackTrace()
                            }
                        )
                )
            } else {
                showError(ErrorState.MicNotAvailableError)
            }
        } else {
            // Stopping leads the recorder to call `onRecordingCompleted`, which sends the end
            // event; the final transcript then arrives on the result stream.
            discussionQuestionUseCase.onRecordingPerfEvent(InstanaEvent.PerformanceEventTrigger.START)
            stopRecord()
        }
    }

    /**
     * Reads `param`, and on failure keeps the previous value, which starts as true.
     */
    private fun loadIsPaywallHitEnabled() {
        compositeDisposable.add(
            dialogPaywallUseCase.isPaywallHitEnabled(param.dialogId, param.courseId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                        isPaywallHitEnabled = it
                    },
                    { throwable ->
                        throwable.printStackTrace()
                    }
                )
        )
    }

    /**
     * Reports at most once per instance, and only when enabled; this subscription is not tracked.
     */
    private fun hitPaywall() {
        if (isPaywallHitEnabled && !addedToPaywallHit) {
            addedToPaywallHit = true
            dialogPaywallUseCase.addToPaywallHit(param.dialogId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        }
    }

    private fun stopRecord() {
        // The view is told recording stopped before the recorder itself is stopped.
        setTranscriptViewEvent(Event.RecordingStopped)
        speakAudioRecorderAdapter.stop()
    }

    /**
     * Connected re-registers this listener and sends the start recording event. Validation either
     * starts the recorder or shows a generic error and ends the perf measurement. Result is handed
     * to the transcript handler. A stream error tears down the session and reports code 0 and an
     * empty message for errors that are not a `NetworkException`.
     */
    private fun observeResult() {
        resultStreamDisposable.add(
            discussionRecognitionWebSocketUseCase.observeResult()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { result ->
                        when (result) {
                            is Connected -> {
                                speakAudioRecorderAdapter.setResultListener(this@DiscussionQuestionViewModel)
                                sendWebSocketStartRecordingEvent()
                            }
                            is Validation -> {
                                if (result.proceed) {
                                    speakAudioRecorderAdapter.start()
                                    setTranscriptViewEvent(Event.Recording(isRecording = true))
                                } else {
                                    showError(ErrorState.GenericError)
                                    discussionQuestionUseCase.onRecordingPerfEvent(
                                        InstanaEvent.PerformanceEventTrigger.END,
                                        errorMessage = "Failed Start Recording Event Validation."
                                    )
                                }
                            }
                            is Result -> {
                                onTranscriptionResultArrival(result)
                            }
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(throwable)
                        val code = if (throwable is NetworkException) throwable.statusCode else 0
                        val msg = if (throwable is NetworkException) throwable.errorMessage ?: "" else throwable.message ?: ""
                        discussionQuestionUseCase.onRecordingPerfEvent(
                            InstanaEvent.PerformanceEventTrigger.END,
                            status = code,
                            errorMessage = msg
                        )
                    }
                )
        )
    }

    private fun onTranscriptionResultArrival(result: Result) {
        // The cast assumes the recognition use case places a `TranscriptionResult` in each Result.
        val transcriptionResult = result.result as TranscriptionResult
        transcriptionResult.transcribedText?.let {
            // Both partial and final transcripts are posted, so the view shows text while the user
            // speaks.
            transcriptLiveData.postValue(Transcript(it, result.final))
        }
        if (result.final) {
            discussionRecognitionWebSocketUseCase.disconnect()
            // Only a rejected result with blank text counts as a failure; for example, a rejected
            // result with the text "hello" is still accepted for editing.
            if (transcriptionResult.rejected && transcriptionResult.transcribedText?.isBlank() == true) {
                showError(ErrorState.RecordingError(audioRejectionCode = transcriptionResult.rejectionCode))
            } else {
                latestTranscriptionResult = transcriptionResult
                // Clearing the result stream after storing the transcript means no further results
                // change it.
                resultStreamDisposable.clear()
                setTranscriptViewEvent(Event.Editing(transcriptionResult.audioUrl))
                onDiscussionQuestionDraftArrival(transcriptionResult.transcribedText ?: "", transcriptionResult)
            }
            // The perf measurement ends for every final result, whether it was accepted or
            // rejected.
            discussionQuestionUseCase.onRecordingPerfEvent(
                InstanaEvent.PerformanceEventTrigger.END,
                status = transcriptionResult.status!!,
                warningCode = transcriptionResult.warningCode,
                rejectionCode = transcriptionResult.rejectionCode
            )
        }
    }

    private fun sendWebSocketStartRecordingEvent() {
        val questionId = chatData.questionId
        val questionText = chatData.question
        val activityId = chatData.dqActivityId
        // All three values must be set: a non-zero question id, non-empty question text and a
        // non-zero activity id. Otherwise the session is torn down with a generic error before any
        // audio is sent.
        if (questionId != 0L && questionText.isNotEmpty() && activityId != 0L) {
            webSocketDisposables.add(
                discussionRecognitionWebSocketUseCase.sendStartRecordingEvent(
                    activityId = 18337L,
                    activityType = ActivityType.CHAT,
                    dqQuestionId = questionId
                )
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(
                        {
                        },
                        { throwable ->
                            throwable.printStackTrace()
                            releaseRecordingWebSocket()
                            showRecordingErrorUi(throwable)
                        }
                    )
            )
        } else {
            releaseRecordingWebSocket()
            showError(ErrorState.GenericError)
        }
    }

    /**
     * Both subscription groups are cleared before the recorder is stopped and released and the
     * socket is disconnected, so later results or send outcomes have no subscriber here.
     */
    private fun releaseRecordingWebSocket() {
        resultStreamDisposable.clear()
        webSocketDisposables.clear()
        stopRecord()
        speakAudioRecorderAdapter.release()
        discussionRecognitionWebSocketUseCase.disconnect()
    }

    private fun showRecordingErrorUi(throwable: Throwable) {
        setTranscriptViewEvent(Event.RecordingStopped)
        // Only `NoNetworkException` gets the connection error; every other error shows the generic
        // one.
        if (throwable is NoNetworkException) {
            showError(ErrorState.ConnectionError)
        } else {
            showError(ErrorState.GenericError)
        }
    }

    private fun setTranscriptViewEvent(event: Event) {
        // Uses `setValue`, which LiveData allows only on the main thread.
        interactionViewEventLiveData.value = event
    }

    private fun showError(errorState: ErrorState) {
        viewStateLiveData.value = ViewState.FailedState(errorState)
    }

    /**
     * Failures are only printed, and the session is not torn down.
     */
    private fun sendWebSocketEndRecordingEvent() {
        webSocketDisposables.add(
            discussionRecognitionWebSocketUseCase.sendEndRecordingEvent()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                    },
                    { throwable ->
                        throwable.printStackTrace()
                    }
                )
        )
    }

    override fun onRecordingCompleted(file: File) {
        // The end event is sent only if the recorded file exists; otherwise the server receives no
        // end event from this path.
        if (file.exists()) {
            sendWebSocketEndRecordingEvent()
        }
    }

    override fun onRecordingError(message: String) {
        // Only logged; the view state and socket are left as they are.
        Timber.d("Recording Error: $message")
    }

    /**
     * Volume updates are ignored.
     */
    override fun onVolumeChange(volume: Double) {
    }

    override fun onRecordingChunk(byteArray: ByteArray) {
        // Each chunk is a separate tracked send, and any failed send tears down the whole
        // recording session and shows an error.
        webSocketDisposables.add(
            discussionRecognitionWebSocketUseCase.sendFileBinary(byteArray = byteArray)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    {
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(throwable)
                    }
                )
        )
    }

    private fun onDiscussionQuestionDraftArrival(userCorrected: String, transcription: TranscriptionResult) {
        // The draft is reported only before the first answer, matching the first-answer rule used
        // for feedback.
        if (userResponseCount == ZERO) {
            compositeDisposable.add(
                discussionQuestionUseCase.onDiscussionQuestionDraftArrival(
                    dialogId = param.dialogId,
                    courseId = param.courseId,
                    dqActivityId = chatData.dqActivityId,
                    questionId = chatData.questionId,
                    userCorrectedText = userCorrected,
                    transcriptionResult = transcription
                ).observeOn(postExecutionThread.getScheduler())
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribe()
            )
        }
    }

    /**
     * Requires `chatData`, so it is called only from the initialization success branch.
     */
    private fun onActivityStarted() {
        compositeDisposable.add(
            discussionQuestionUseCase.onActivityStarted(chatData.dqActivityId)
                .observeOn(postExecutionThread.getScheduler())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        )
    }

    private fun onActivityCompleted() {
        // Elapsed time is read before the stopwatch is stopped. The question id comes from
        // `dqConfig` here, while other reports use `chatData.questionId`.
        val elapsedSec = stopWatch.getElapsedSec()
        stopWatch.stop()
        discussionQuestionUseCase.onActivityCompleted(
            dialogId = param.dialogId,
            courseId = param.courseId,
            dqActivityId = chatData.dqActivityId,
            questionId = dqConfig.questionId,
            duration = elapsedSec
        ).observeOn(postExecutionThread.getScheduler())
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    /**
     * States posted to `viewStateLiveData`; the view picks each screen change from the concrete
     * subtype.
     */
    sealed class ViewState {
        data class Loading(val status: Status) : ViewState() {
            /**
             * LOADING_CLIENT is set by `start` and `reload`; the other two are set after
             * initialization or by the first chat item emission.
             */
            enum class Status {
                LOADING_CLIENT, LOADING_MESSAGES, MESSAGES_LOADED
            }
        }

        /**
         * Carries the answer count from the observer and the required count from `chatData`.
         */
        data class LaunchEndChatDialog(val userResponseCount: Int, val requiredAnswerCount: Int) : ViewState()
        object EndChatRedirection : ViewState()
        data class FailedState(val errorState: ErrorState) : ViewState()
        object Exit : ViewState()
        /**
         * Carries the translation flag and target language code from `chatData`, set once after
         * initialization.
         */
        data class TranslationState(val enabled: Boolean, val translationTarget: String) : ViewState()

        /**
         * Changes visibility of the Transcription Input bottom sheet.
         */
        data class ShowInteractionView(val active: Boolean, val isSpeakingEnabled: Boolean = true) : ViewState()
    }
}
