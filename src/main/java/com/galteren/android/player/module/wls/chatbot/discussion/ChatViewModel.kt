/*
 * Runs one chat session screen. It reads feature knobs and local settings, starts a conversation
 * through ChatUseCase, keeps the message list in LiveData, sends typed or spoken answers, and
 * streams recorded speech to a recognition web socket. setChatConfig, and setReportData when
 * needed, must be called before start, because start and the lazy session strategy read
 * chatConfig. Rx work runs on the io scheduler and is observed on the post-execution scheduler,
 * which writes the LiveData the view watches. For speech, onRecordClick connects the socket;
 * Connected sends a start event, a passing Validation starts the recorder, chunks go to the
 * socket, and the final Result puts the view into editing before onSubmitClick sends the answer.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.content.Context
import android.content.SharedPreferences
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
import com.galteren.android.core.lib.enums.ConversationStatus
import com.galteren.android.core.lib.exceptions.network.ContentDeletedException
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.player.module.domain.chatbot.ChatData
import com.galteren.android.player.module.domain.chatbot.ChatException
import com.galteren.android.player.module.domain.chatbot.ChatItem
import com.galteren.android.player.module.domain.chatbot.ChatSessionTypeStrategy
import com.galteren.android.player.module.domain.chatbot.ChatUseCase
import com.galteren.android.player.module.domain.chatbot.MimiAudioSpeedInteractor
import com.galteren.android.player.module.domain.chatbot.MimiMessageItem
import com.galteren.android.player.module.domain.chatbot.UserAnswerChatItem
import com.galteren.android.player.module.domain.chatbot.toChatItem
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase
import com.galteren.android.player.module.domain.websocket.Connected
import com.galteren.android.player.module.domain.websocket.Result
import com.galteren.android.player.module.domain.websocket.Validation
import com.galteren.android.player.module.wls.chatbot.ErrorState
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Also acts as the recorder's result and volume listener; init registers it for both.
 */
class ChatViewModel @Inject constructor(
        private val chatUseCase: ChatUseCase,
        private val discussionRecognitionWebSocketUseCase: DiscussionRecognitionWebSocketUseCase,
        private val speakAudioRecorderAdapter: SpeakAudioRecorderAdapter,
        private val dialogPaywallUseCase: DialogPaywallUseCase,
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val eventSystem: EventSystem,
        private val context: Context,
        private val mimiAudioSpeedInteractor: MimiAudioSpeedInteractor,
        private val threadExecutorProvider: ThreadExecutorProvider,
        private val postExecutionThread: PostExecutionThread


) : ViewModel(), SpeakAudioRecorderAdapter.ResultListener, SpeakAudioRecorderAdapter.AudioInputVolumeListener {

    /**
     * Holds knob loads, chat initialization, audio lookups and end redirections; cleanup clears
     * it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds answer sending, end-chat and activity-start calls.
     */
    private val progressProcessDisposable = CompositeDisposable()
    /**
     * Holds the socket connection, start and end recording events and chunk uploads;
     * releaseRecordingWebSocket and cleanup clear it.
     */
    private val webSocketDisposables = CompositeDisposable()
    /**
     * Holds the subscription to recognition results. It is cleared once a final accepted
     * transcript arrives, so later results are not handled.
     */
    private val resultStreamDisposable = CompositeDisposable()
    /**
     * resume starts it and pause pauses it. onActivityCompleted reads the elapsed seconds and then
     * stops it.
     */
    private val stopWatch by lazy { StopWatch() }

    /**
     * Mirror of the last list delivered to the observer below. onSubmitClick appends to it and
     * drops from it, so it must track the LiveData value.
     */
    private var chatItems: List<ChatItem> = listOf()
    /**
     * Recomputed on every list change. It gates endChat and is shown in the end-chat dialog.
     */
    private var userResponseCount = 0
    /**
     * Non-null means the pending answer came from speech. It supplies the audio URL, the fields of
     * the answer event and the view shown after sending. Switching to typing, recording again or
     * going back clears it.
     */
    private var latestTranscriptionResult: TranscriptionResult? = null
    /**
     * Starts true and is replaced by the server value once loadIsPaywallHitEnabled answers.
     */
    private var isPaywallHitEnabled: Boolean = true
    /**
     * Set before the first paywall call, so addToPaywallHit runs at most once per view model.
     */
    private var addedToPaywallHit = false
    private var isInitializationDone: Boolean = false
    private var didInitializationFailed: Boolean = false
    private var ttsProvider: TtsProvider? = null
    private var mimiChatInputType = MimiChatInputType.ALL
    /**
     * Passed to sendLoadPerformanceEvent and then set true after the first success or failure, so
     * a reload tells the strategy the event was already sent.
     */
    private var isDqInitPerfEventSent = false
    /**
     * Comes from the third knob and is used as the default for talkingMimi when the preference has
     * never been written.
     */
    private var defaultTalkingMimiState = false
    private var isChatAudioPlayerEnabled = false

    /**
     * Passed to chatUseCase.initialize once and reset to false on either outcome, so a reload does
     * not pass it again.
     */
    private var ignoreCompleted = false

    var onlyShowConversation: Boolean = false
        private set

    lateinit var chatData: ChatData
        private set
    /**
     * Defaults to 1 unless setReportData overrides it.
     */
    private var attempt: Int = 1

    private val _chatItemsLiveData = MutableLiveData<List<ChatItem>>()
    /**
     * Both checks run before chatItems is reassigned at the end, so the second one tests the
     * previous list. On a first load with three turns, chatItems is still empty, so the view is
     * set up with isInitializationDone (true here) and marked loaded.
     */
    private val chatItemsObservers = Observer<List<ChatItem>> { list ->
        if (chatSettingsPopupDismissed.value == true && !didInitializationFailed) {
            viewStateLiveData.postValue(ViewState.Loading(ViewState.Loading.Status.MESSAGES_LOADED))
            initialInteractionViewSetup(true)
            chatSettingsPopupDismissed.value = false
        }
        if (chatItems.isEmpty() && !didInitializationFailed) {
            initialInteractionViewSetup(isInitializationDone)
            viewStateLiveData.postValue(ViewState.Loading(ViewState.Loading.Status.MESSAGES_LOADED))
        }
        // LiveData setValue delivers synchronously to this forever observer, so callers of
        // onChatItemUpdate see chatItems updated by the next line.
        chatItems = list
        // For example, a list of Mimi, user, Mimi, user gives 2.
        userResponseCount = chatItems.filterIsInstance<UserAnswerChatItem>().size
    }
    /**
     * Exposes the same MutableLiveData instance, so the view reads exactly what onChatItemUpdate
     * writes.
     */
    val chatItemsLiveData = _chatItemsLiveData

    /**
     * Created on first access from chatConfig, so setChatConfig must come first; start is the
     * first caller.
     */
    private val chatSessionStrategy: ChatSessionTypeStrategy by lazy {
        ChatSessionTypeStrategy.getStrategy(
                chatUseCase = chatUseCase,
                eventSystem = eventSystem,
                chatConfig = chatConfig,
                threadExecutorProvider = threadExecutorProvider,
                postExecutionThread = postExecutionThread
        )
    }
    val viewStateLiveData: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    val volumeLeveLiveData: MutableLiveData<Double> by lazy { MutableLiveData<Double>() }
    val transcriptLiveData: MutableLiveData<ChatInteractionView.Transcript> by lazy { MutableLiveData<ChatInteractionView.Transcript>() }
    val conversationDetailLiveData: MutableLiveData<ChatData.ConversationDetail> by lazy { MutableLiveData<ChatData.ConversationDetail>() }
    val dqChatSettingsLiveData: MutableLiveData<DqChatSettings> by lazy { MutableLiveData<DqChatSettings>() }
    /**
     * The view sets it to true; the list observer consumes it and resets it to false.
     */
    val chatSettingsPopupDismissed: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val interactionViewEventLiveData: MutableLiveData<ChatInteractionView.Event> by lazy { MutableLiveData<ChatInteractionView.Event>() }
    private lateinit var chatConfig: ChatConfig

    /**
     * The list observer is registered forever here, independent of any lifecycle; cleanup removes
     * it.
     */
    init {
        speakAudioRecorderAdapter.setResultListener(this)
        speakAudioRecorderAdapter.setVolumeListener(this)
        chatItemsLiveData.observeForever(chatItemsObservers)
    }

    /**
     * chatUseCase gets the config before the strategy starts. The paywall flag, knobs, TTS
     * provider and audio-player knob then load in parallel; initialize chains into initializeChat.
     */
    fun start() {
        chatUseCase.setData(chatConfig)
        viewStateLiveData.value = ViewState.Loading(ViewState.Loading.Status.LOADING_CLIENT)
        chatSessionStrategy.start()
        loadIsPaywallHitEnabled()
        initialize()
        loadTtsProvider()
        loadShouldShowChatAudioPlayer()
    }

    /**
     * Unlike start, it does not call setData and does not reload the TTS provider or the
     * audio-player knob; it only clears the failure flag and runs the knobs and initialization
     * again.
     */
    fun reload() {
        didInitializationFailed = false
        viewStateLiveData.value = ViewState.Loading(ViewState.Loading.Status.LOADING_CLIENT)
        chatSessionStrategy.reload()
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
     * Clears three of the disposable groups, drops the socket, detaches the list observer and then
     * calls onCleared.
     */
    fun cleanup() {
        compositeDisposable.clear()
        webSocketDisposables.clear()
        resultStreamDisposable.clear()
        discussionRecognitionWebSocketUseCase.disconnect()
        chatItemsLiveData.removeObserver(chatItemsObservers)
        onCleared()
    }

    private fun initialize() {
        // Waits for all three knobs. If any of them fails, the chat is not initialized and the
        // initialization error is shown.
        compositeDisposable.add(Observables.zip(
                featureKnobUseCase.mimiChatInputType(),
                featureKnobUseCase.isMimiTtsEnabled(),
                featureKnobUseCase.isMimiTtsSettingsEnabled())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // The first knob selects the input type. The third is stored before
                    // talkingMimi is read on the next line, so an unset preference falls back to
                    // the fresh knob value.
                    mimiChatInputType = MimiChatInputType.getType(it.first)
                    defaultTalkingMimiState = it.third
                    viewStateLiveData.value = ViewState.TalkingMimiState(talkingMimi)
                    viewStateLiveData.value = ViewState.SetMimiTtsState(it.second)
                    // The interaction view stays inactive until the chat is loaded; initializeChat
                    // then takes over.
                    initialInteractionViewSetup(false)
                    initializeChat()
                }, {
                    it.printStackTrace()
                    didInitializationFailed = true
                    showError(ErrorState.InitializationError)
                })
        )
    }

    /**
     * The flag decides whether audio URLs are attached to chat items and editing events. It stays
     * false until the knob answers, and stays false if the knob fails.
     */
    private fun loadShouldShowChatAudioPlayer() {
        featureKnobUseCase.isChatAudioPlayerEnabled()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    isChatAudioPlayerEnabled = it
                }, {
                    it.printStackTrace()
                })

    }

    /**
     * Single writer of the list. The synchronous observer updates chatItems and userResponseCount
     * before this returns.
     */
    private fun onChatItemUpdate(chatItems: List<ChatItem>) {
        _chatItemsLiveData.value = chatItems
    }

    private fun initializeChat() {
        compositeDisposable.add(chatUseCase.initialize(
                ignoreCompleted = ignoreCompleted,
                attempt = attempt)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ chatData ->
                    ignoreCompleted = false
                    isInitializationDone = true
                    chatSessionStrategy.onChatInitialized()
                    this.chatData = chatData
                    // An already completed conversation (COMPLETE or COMPLETE_BY_TURNS) goes
                    // straight to the end redirection unless the screen only shows the
                    // conversation.
                    if (!onlyShowConversation
                            && (chatData.conversation.statusId == ConversationStatus.COMPLETE.id
                                    || chatData.conversation.statusId == ConversationStatus.COMPLETE_BY_TURNS.id)) {
                        endChatRedirection(true)
                    }
                    else {
                        if (!onlyShowConversation) {
                            // The activity-start event is sent only in live mode, not when
                            // replaying a conversation.
                            onActivityStarted()
                        }
                        // Translation is on only when both the server allows it and the local
                        // preference (default true) is set.
                        viewStateLiveData.value = ViewState.TranslationState(chatData.isTranslationEnabled && translationEnabled, chatData.translationLanguageCode)
                        chatData.conversationDetail?.let {
                            conversationDetailLiveData.value = it
                        }
                        // Uses the list from before this load: empty on the first load gives
                        // LOADING_MESSAGES, and a reload with items gives MESSAGES_LOADED.
                        viewStateLiveData.value = ViewState.Loading(if (chatItems.isEmpty()) ViewState.Loading.Status.LOADING_MESSAGES else ViewState.Loading.Status.MESSAGES_LOADED)
                        viewStateLiveData.value = ViewState.ShowInteractionView(active = chatItems.isNotEmpty(), mimiChatInputType = mimiChatInputType)
                        dqChatSettingsLiveData.value = DqChatSettings(talkingMimi, translationEnabled, SelectedAccentType.getType(mimiAccent))
                        // Null turns become an empty list. Delivering it while chatItems is empty
                        // still fires the observer's first-load branch.
                        onChatItemUpdate(chatData.conversation.conversationTurns.orEmpty()
                            .map { it.toChatItem(chatData.accountId, allowShowingViewReportInMimiChat(), isChatAudioPlayerEnabled) })
                        chatSessionStrategy.sendLoadPerformanceEvent(isDqInitPerfEventSent)
                        isDqInitPerfEventSent = true
                    }
                }) {
                    // Any failure marks initialization as failed, which blocks the observer's
                    // setup branches until reload clears it.
                    ignoreCompleted = false
                    didInitializationFailed = true
                    (it as? ChatException)?.let { exception ->
                        when (exception.errorCode) {
                            ChatException.ErrorCode.NOT_AVAILABLE -> showError(ErrorState.ChatNotAvailable)
                            ChatException.ErrorCode.FAILED_CHAT_START -> showError(ErrorState.ChatFailedStart)
                            ChatException.ErrorCode.FAILED_CHAT_CREATION -> showError(ErrorState.ChatFailedCreation)
                        }
                    } ?: run {
                        // Errors that are not ChatException map deleted content to its own state;
                        // everything else becomes InitializationError.
                        if (it is ContentDeletedException) {
                            showError(ErrorState.RolePlayContentUnavailable)
                        }
                        else {
                            showError(ErrorState.InitializationError)
                        }
                    }
                    it.printStackTrace()
                    Timber.d("Failed to initialize Conversation Client! Error Status: ${it.message}")
                    chatSessionStrategy.sendLoadPerformanceEvent(isDqInitPerfEventSent, it)
                    isDqInitPerfEventSent = true
                })
    }

    /**
     * The view-report link is allowed for every activity type except DIALOG_OPEN_RESPONSE, and
     * never in conversation-only mode.
     */
    private fun allowShowingViewReportInMimiChat(): Boolean = chatConfig.activityType != ActivityType.DIALOG_OPEN_RESPONSE && !onlyShowConversation

    /**
     * Input types with speaking enabled open on the default (record) view; others open on typing
     * with the keyboard focused.
     */
    private fun initialInteractionViewSetup(active: Boolean) {
        if (mimiChatInputType.isSpeakingEnabled()) {
            setTranscriptViewEvent(ChatInteractionView.Event.Default(active))
        }
        else {
            setTranscriptViewEvent(ChatInteractionView.Event.Typing(active, focusKeyboard = true))
        }
    }

    val translationEnabled: Boolean
        get() = settingsPreferences.getBoolean(TRANSLATION_ENABLED, true)

    /**
     * Stored as a Long and narrowed to Int. An unset key gives 0.
     */
    val mimiAccent: Int
        get() = settingsPreferences.getLong(MIMI_ACCENT, 0L).toInt()

    val talkingMimi: Boolean
        get() = settingsPreferences.getBoolean(TALKING_MIMI_ENABLED, defaultTalkingMimiState)

    /**
     * Opened lazily as a private preferences file on first settings read.
     */
    private val settingsPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(DQ_CHAT_SETTINGS, Context.MODE_PRIVATE)
    }

    /**
     * Reads lateinit chatData, so it throws if read before initialization succeeds.
     */
    val dqTranslationSettingEnabled: Boolean
        get() = chatData.isTranslationEnabled

    /**
     * A request is made only when the message has no translation or one for another language. A
     * message tagged "ES" in an "es" chat is skipped, because the match ignores case.
     */
    fun translateMessage(message: MimiMessageItem) {
        val translationLanguageCode = chatData.translationLanguageCode
        if (message.translationLanguageCode.isEmpty() || !translationLanguageCode.equals(message.translationLanguageCode, ignoreCase = true)) {
            chatUseCase.getTranslation(message.transcript, translationLanguageCode)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({
                        // Maps the current LiveData value, not the list at click time. Every Mimi
                        // item with the same transcript text receives the translation.
                        _chatItemsLiveData.value?.map { item ->
                            if (item is MimiMessageItem &&
                                    item.transcript == message.transcript) {
                                item.copy(translation = it, translationLanguageCode = translationLanguageCode)
                            }
                            else {
                                item
                            }
                        }?.let { onChatItemUpdate(it) }
                    }) {
                        it.printStackTrace()
                    }
        }
    }

    fun onEndChatClick() {
        if (chatItems.isNotEmpty()) {
            // The required answer count falls back to 1 when the server gives none.
            viewStateLiveData.value = ViewState.LaunchEndChatDialog(userResponseCount, chatData.responseCountCompletion ?: 1)
        }
        else {
            viewStateLiveData.value = ViewState.Exit
        }
    }

    /**
     * Without answers, the server is not called and the redirection reports no answer. With
     * answers, the redirection waits for a successful server end; a failure is only logged.
     * onActivityCompleted calls this with false, so that path does not complete the activity
     * again.
     */
    fun endChat(isUserInitiated: Boolean = true) {
        if(userResponseCount > 0) {
            if (isUserInitiated && chatSessionStrategy.shouldSendCompletionEventOnUserInitiatedEnd()) {
                 onActivityCompleted()
            }
            progressProcessDisposable.add(
                chatUseCase.endChat(conversationId = chatData.conversation.conversationId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ endChatRedirection(true) }) { it.printStackTrace() }
            )
        }
        else {
            endChatRedirection(false)
        }
    }

    private fun endChatRedirection(hasAnswer: Boolean) {
        // Auto-complete chats hide the interaction view and wait 2000 ms. Otherwise a 0 ms timer
        // still delivers the redirection asynchronously on the post-execution scheduler.
        val timer = if (chatConfig.isAutoComplete) 2000L else 0L
        if (timer > 0) {
            viewStateLiveData.value = ViewState.ShowInteractionView(active = false, show = false, mimiChatInputType = mimiChatInputType)
        }
        compositeDisposable.add(
            Observable.timer(timer, TimeUnit.MILLISECONDS)
                .observeOn(postExecutionThread.scheduler)
                .subscribe( {
                viewStateLiveData.value = ViewState.EndChatRedirection(hasAnswer)
            }) {
                it.printStackTrace()
            }
        )
    }

    fun onSwitchToTypingClick() {
        // Clearing the transcription makes the next submit count as typed, with no audio URL.
        latestTranscriptionResult = null
        setTranscriptViewEvent(ChatInteractionView.Event.Typing())
    }

    fun setChatConfig(chatConfig: ChatConfig) {
        this.chatConfig = chatConfig
    }

    /**
     * ignoreCompleted is true only in live mode on a later attempt: (false, 2) gives true, (false,
     * 1) false and (true, 3) false. It must be called before start.
     */
    fun setReportData(onlyShowConversation: Boolean, attempt: Int) {
        ignoreCompleted = !onlyShowConversation && attempt != 1
        this.onlyShowConversation = onlyShowConversation
        this.attempt = attempt
    }

    /**
     * Reads lateinit chatData and throws before initialization.
     */
    fun getConversationId(): Long {
        return this.chatData.conversation.conversationId
    }

    fun getAttempt(): Int {
        return this.chatData.conversation.attempt
    }

    fun getConversationDetail(): ChatData.ConversationDetail? {
        return chatData.conversationDetail
    }

    /**
     * The user's answer is shown optimistically before the server replies. Its audio URL is
     * displayed only when the audio player is enabled, but it is always sent to the server.
     */
    fun onSubmitClick(submittedText: String) {
        setTranscriptViewEvent(ChatInteractionView.Event.Sending(true))
        val audioUrl = latestTranscriptionResult?.audioUrl
        // Captured before the optimistic append changes userResponseCount.
        val isFirstTimeSending = userResponseCount == 0
        chatUseCase.onChatPerfEvent(InstanaEvent.PerformanceEventTrigger.START)
        onChatItemUpdate(chatItems + UserAnswerChatItem(submittedText, if (isChatAudioPlayerEnabled) audioUrl else null))
        progressProcessDisposable.add(chatUseCase.onChatEvent(
            activityId = chatData.chatActivityId,
            message = submittedText,
            audioUrl = audioUrl,
            chatConversationId = chatData.conversation.conversationId,
            timeKey = chatData.conversation.timeKey)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe( {
                sendQuestionAnswerEvent(submittedText)
                // chatItems already holds the optimistic answer at this point, so the replies are
                // appended after it.
                val chatItemsFromInteraction = it.map { response -> response.toChatItem(chatData.accountId, allowShowingViewReportInMimiChat(), isChatAudioPlayerEnabled) }
                // A Mimi reply carrying the view-report flag marks a natural end of the chat.
                val chatEndedNaturally = chatItemsFromInteraction.any { it is MimiMessageItem && it.showViewReport }
                onChatItemUpdate(chatItems + chatItemsFromInteraction)
                chatUseCase.onChatPerfEvent(InstanaEvent.PerformanceEventTrigger.END, isFirstTimeSending, audioUrl == null)
                onChatSent()
                // hitPaywall and the completion check run after the list update, so
                // userResponseCount already includes this answer.
                hitPaywall()
                sendCompletionEventIfApplicable(chatEndedNaturally)

            }) {
                it.printStackTrace()
                var statusCode: Int? = null
                val message: String?
                if (it is NetworkException) {
                    statusCode = it.statusCode
                    message = it.errorMessage
                }
                else {
                    message = it.message
                }
                chatUseCase.onChatPerfEvent(InstanaEvent.PerformanceEventTrigger.END, isFirstTimeSending, audioUrl == null, statusCode, message)
                // Removes the answer appended optimistically above.
                onChatItemUpdate(chatItems.dropLast(1))
                showError(ErrorState.ChatMessageFailed)
                Timber.d("Error Sending Chat: ${it.message}")
                onChatSendingError()
            })
    }

    private fun sendCompletionEventIfApplicable(chatEndedNaturally: Boolean) {
        // Completes the activity when the chat ended naturally or the session's completion criteria are met
        if (chatEndedNaturally || chatSessionStrategy.completionEventCriteriaMet(userResponseCount, chatData)) {
            onActivityCompleted()
        }
    }

    private fun sendQuestionAnswerEvent(submittedText: String) {
        // The typed-text argument is filled only for typed answers; the transcribed text and audio
        // URL only for spoken ones.
        chatSessionStrategy.onUserAnsweredEvent(
            chatData,
            submittedText,
            if (latestTranscriptionResult == null) submittedText else null,
            latestTranscriptionResult?.transcribedText,
            latestTranscriptionResult?.audioUrl)
    }

    /**
     * Spoken answers return to the record view and typed answers to the typing view.
     */
    private fun onChatSent() {
        setTranscriptViewEvent(ChatInteractionView.Event.Sending(false))
        setTranscriptViewEvent(if (latestTranscriptionResult != null) ChatInteractionView.Event.Default() else ChatInteractionView.Event.Typing())
    }

    private fun onChatSendingError() {
        setTranscriptViewEvent(ChatInteractionView.Event.Sending(false))
    }

    /**
     * onRecordClick toggles, so if the recorder is still running this stops it rather than
     * starting a new take.
     */
    fun onRecordAgainClick() {
        latestTranscriptionResult = null
        onRecordClick()
    }

    fun onInteractionViewBackClick() {
        latestTranscriptionResult = null
        setTranscriptViewEvent(ChatInteractionView.Event.Default())
    }

    /**
     * ttsProvider loads asynchronously from start and stays null if loading failed; calling before
     * then throws. The audio speed is fetched first and fed into the audio request, and the
     * callback gets the URL on the post-execution scheduler.
     */
    fun onPlayAudioClick(mimiMessageItem: MimiMessageItem, useVisemes: Boolean, accentType: SelectedAccentType, callback: (String) -> Unit) {
        val provider = ttsProvider ?: throw IllegalArgumentException("TTS Provider is null!")
        compositeDisposable.add(mimiAudioSpeedInteractor.getAudioSpeed()
                .flatMap { chatUseCase.getChatAudio(mimiMessageItem.conversationTurnId,
                        mimiMessageItem.transcript,
                        useVisemes,
                        accentType.id,
                        provider.id,
                        it.speed) }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    callback.invoke(it.url)
                }) {
                    it.printStackTrace()
                })
    }


    fun onRecordClick() {
        // Acts as a toggle: when idle it prepares a new take, and when recording it stops.
        if (!speakAudioRecorderAdapter.isRecording()) {
            chatUseCase.onStartRecordingSessionEvent()
            if (speakAudioRecorderAdapter.isMicAvailable()) {
                // Names the recording after the chat's source id.
                speakAudioRecorderAdapter.setFileName(chatData.sourceId.toString())
                discussionRecognitionWebSocketUseCase.build()
                // Recording(false) shows the waiting state. The recorder itself starts only after
                // a passing Validation in observeResult.
                setTranscriptViewEvent(ChatInteractionView.Event.Recording(false))
                // The result stream is subscribed before connect is called.
                observeResult()
                webSocketDisposables.add(discussionRecognitionWebSocketUseCase.connect()
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({}, {
                        it.printStackTrace()
                    }))
            }
            else {
                showError(ErrorState.MicNotAvailableError)
            }
        }
        else {
            chatUseCase.onRecordingPerfEvent(InstanaEvent.PerformanceEventTrigger.START)
            stopRecord()
        }
    }

    private fun loadIsPaywallHitEnabled() {
        // Only configs with playerParam check the paywall; otherwise the flag keeps its default.
        chatConfig.playerParam?.let {
            compositeDisposable.add(dialogPaywallUseCase.isPaywallHitEnabled(it.dialogId, it.courseId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({
                        isPaywallHitEnabled = it
                    }) {
                        it.printStackTrace()
                    })
        }
    }

    private fun loadTtsProvider() {
        compositeDisposable.add(featureKnobUseCase.getTtsProvider()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ ttsProvider = it.toTtsProvider() }) { it.printStackTrace() })

    }

    private fun hitPaywall() {
        // Fire-and-forget call, made at most once and only with playerParam and the flag on.
        chatConfig.playerParam?.let { playerParam ->
            if (isPaywallHitEnabled && !addedToPaywallHit) {
                addedToPaywallHit = true
                dialogPaywallUseCase.addToPaywallHit(playerParam.dialogId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribe()
            }
        }
    }

    /**
     * Stopping the recorder leads to onRecordingCompleted, which sends the end-recording event.
     */
    private fun stopRecord() {
        setTranscriptViewEvent(ChatInteractionView.Event.RecordingStopped)
        speakAudioRecorderAdapter.stop()
    }

    private fun observeResult() {
        resultStreamDisposable.add(discussionRecognitionWebSocketUseCase.observeResult()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                // Connected re-registers the result listener and sends the start event. Validation
                // decides whether the recorder may start. Result carries transcripts.
                if (it is Connected) {
                    speakAudioRecorderAdapter.setResultListener(this)
                    sendWebSocketStartRecordingEvent()
                }
                else if (it is Validation) {
                    if (it.proceed) {
                        speakAudioRecorderAdapter.start()
                        setTranscriptViewEvent(ChatInteractionView.Event.Recording(true))
                    }
                    else {
                        showError(ErrorState.GenericError)
                        chatUseCase.onRecordingPerfEvent(InstanaEvent.PerformanceEventTrigger.END, errorMessage = "Failed Start Recording Event Validation.")
                    }
                }
                else if (it is Result) {
                    onTranscriptionResultArrival(it)
                }
            }) { throwable ->
                throwable.printStackTrace()
                releaseRecordingWebSocket()
                showRecordingErrorUi(throwable)
                // Errors that are not network errors are reported with status 0 and their own
                // message.
                val statusCode: Int
                val message: String
                if (throwable is NetworkException) {
                    statusCode = throwable.statusCode
                    message = throwable.errorMessage.orEmpty()
                }
                else {
                    message = throwable.message.orEmpty()
                    statusCode = 0
                }
                chatUseCase.onRecordingPerfEvent(InstanaEvent.PerformanceEventTrigger.END, statusCode, errorMessage = message)
            })
    }

    private fun setTranscriptViewEvent(event: ChatInteractionView.Event) {
        interactionViewEventLiveData.value = event
    }

    private fun showError(errorState: ErrorState) {
        viewStateLiveData.value = ViewState.FailedState(errorState)
    }

    private fun sendWebSocketStartRecordingEvent() {
        val sourceId = chatData.sourceId
        val chatActivityId = chatData.chatActivityId
        // Both ids must be non-zero, or the socket is released with a generic error. Role-play
        // activities send a null source id.
        if (sourceId != 0L && chatActivityId != 0L) {
            webSocketDisposables.add(discussionRecognitionWebSocketUseCase
                    .sendStartRecordingEvent(
                            chatActivityId,
                            chatConfig.activityType,
                            if (chatConfig.activityType == ActivityType.ROLE_PLAY) null else sourceId,
                            chatData.conversation.conversationId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({

                    }, {
                        it.printStackTrace()
                        releaseRecordingWebSocket()
                        showRecordingErrorUi(it)
                    }))
        }
        else {
            releaseRecordingWebSocket()
            showError(ErrorState.GenericError)
        }
    }

    /**
     * Stops listening for results, drops socket subscriptions, stops and releases the recorder,
     * then disconnects.
     */
    private fun releaseRecordingWebSocket() {
        resultStreamDisposable.clear()
        webSocketDisposables.clear()
        stopRecord()
        speakAudioRecorderAdapter.release()
        discussionRecognitionWebSocketUseCase.disconnect()
    }

    private fun showRecordingErrorUi(throwable: Throwable?) {
        setTranscriptViewEvent(ChatInteractionView.Event.RecordingStopped)
        // Only NoNetworkException gives ConnectionError; any other or null throwable gives
        // GenericError.
        if (throwable != null && throwable is NoNetworkException) {
            showError(ErrorState.ConnectionError)
        }
        else {
            showError(ErrorState.GenericError)
        }
    }

    private fun onTranscriptionResultArrival(it: Result) {
        // The payload is cast to TranscriptionResult, and a different type throws here. Partial
        // and final transcripts with text are both posted.
        val result = it.result as TranscriptionResult
        result.transcribedText?.let { text ->
            transcriptLiveData.postValue(ChatInteractionView.Transcript(text, it.final))
        }
        if (it.final) {
            discussionRecognitionWebSocketUseCase.disconnect()
            val transcribedText = result.transcribedText
            // A rejected final result with blank text shows the recording error with its code and
            // keeps the result stream subscribed. Otherwise the result is kept for submit and the
            // view moves to editing.
            if (result.rejected && transcribedText != null && transcribedText.isBlank()) {
                showError(ErrorState.RecordingError(result.rejectionCode))
            }
            else {
                latestTranscriptionResult = result
                resultStreamDisposable.clear()
                setTranscriptViewEvent(ChatInteractionView.Event.Editing(if (isChatAudioPlayerEnabled) result.audioUrl else null))
            }
            // A final result must carry a status, because the !! throws on null.
            chatUseCase.onRecordingPerfEvent(InstanaEvent.PerformanceEventTrigger.END,
                    result.status!!,
                    result.warningCode,
                    result.rejectionCode)
        }
    }

    private fun sendWebSocketEndRecordingEvent() {
        webSocketDisposables.add(discussionRecognitionWebSocketUseCase.sendEndRecordingEvent()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({

                }, {
                    it.printStackTrace()
                }))
    }

    override fun onRecordingCompleted(file: File) {
        // The end event is sent only when the recorder produced a file.
        if (file.exists()) {
            sendWebSocketEndRecordingEvent()
        }
    }

    override fun onRecordingError(message: String, throwable: Throwable?) {
        // Any recorder error tears down the socket and recorder and shows the error UI.
        Timber.d("Recording Error: $message")
        releaseRecordingWebSocket()
        showRecordingErrorUi(throwable)
    }

    override fun onRecordingChunk(byteArray: ByteArray) {
        // Each recorded chunk is sent on its own; any failed send ends the whole recording
        // session.
        webSocketDisposables.add(discussionRecognitionWebSocketUseCase.sendFileBinary(byteArray)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({

                }, {
                    it.printStackTrace()
                    releaseRecordingWebSocket()
                    showRecordingErrorUi(it)
                }))
    }

    override fun onVolumeChange(volume: Double) {
        volumeLeveLiveData.value = volume
    }

    private fun onActivityStarted() {
        progressProcessDisposable.add(chatUseCase.onActivityStarted(chatData.chatActivityId,
                chatData.conversation.conversationId,
                chatData.sourceId,
                chatData.conversation.attempt)
                .observeOn(postExecutionThread.scheduler)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe())
    }

    private fun onActivityCompleted() {
        // Duration is read before the watch stops. Auto-complete chats then end the chat as not
        // user-initiated.
        val duration = stopWatch.elapsedSec
        stopWatch.stop()
        chatUseCase.onActivityCompleted(chatData.chatActivityId,
                chatConfig.sourceId, duration,
                chatData.conversation.conversationId,
                chatData.conversation.attempt,
                true)
                .observeOn(postExecutionThread.scheduler)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        if (chatConfig.isAutoComplete) {
            endChat(isUserInitiated = false)
        }
    }

    /**
     * States pushed to viewStateLiveData; several are set one after another in a single pass, so
     * the view sees each in order.
     */
    sealed class ViewState {
        data class FailedState(val errorState: ErrorState) : ViewState()
        /**
         * show defaults to true; only the auto-complete redirection passes false to hide the view.
         */
        data class ShowInteractionView(val show: Boolean = true, val active: Boolean, val mimiChatInputType: MimiChatInputType) : ViewState()
        data class EndChatRedirection(val hasAnswer: Boolean = false) : ViewState()
        data class TranslationState(var enabled: Boolean, val translationTarget: String) : ViewState()
        data class TalkingMimiState(var talkingMimiEnabled: Boolean) : ViewState()
        data class SetMimiTtsState(var isMimiTtsEnabled: Boolean) : ViewState()
        data class Loading(val status: Status) : ViewState() {
            enum class Status {
                LOADING_CLIENT,
                LOADING_MESSAGES,
                MESSAGES_LOADED
            }
        }
        object Exit : ViewState()
        /**
         * Carries the current answer count and the count needed for completion.
         */
        data class LaunchEndChatDialog(val userResponseCount: Int, val requiredAnswerCount: Int) : ViewState()

    }

    /**
     * Preferences file name and keys behind translationEnabled, mimiAccent and talkingMimi.
     */
    companion object {
        private const val DQ_CHAT_SETTINGS = "dqChatSettings"
        private const val TRANSLATION_ENABLED = "translationEnabled"
        private const val MIMI_ACCENT = "mimiAccent"
        private const val TALKING_MIMI_ENABLED = "talkingMimiEnabled"
    }

}
