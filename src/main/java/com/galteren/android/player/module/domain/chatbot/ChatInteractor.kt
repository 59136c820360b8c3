/*
 * Runs one chat activity: it finds or creates a server conversation, builds the ChatData the
 * screen needs, relays user messages, and queues progress events for the activity. setData has to
 * be called first, because chatConfig is lateinit and nearly every method reads it. initialize
 * loads the uncompleted and completed conversations together and resolves the activity id, either
 * from the player's dialog data or from the role-play. It then resumes, reads or starts a
 * conversation and builds ChatData through the dialog path or the role-play path. The active
 * account is cached after the first lookup, and queued progress events are flushed two seconds
 * later.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.RolePlayResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatAudio
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatStartRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationTurnResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.DialogLineRequestPayload
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository
import com.galteren.android.core.lib.domain.repositories.ChatRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ConversationStatus
import com.galteren.android.core.lib.exceptions.network.InternalServerError
import com.galteren.android.core.lib.exceptions.network.ServerUnavailableException
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEvent.PerformanceEventTrigger
import com.galteren.android.monitoring.data.instana.chatbot.DiscussionQuestionChatPerfEvent
import com.galteren.android.monitoring.data.instana.chatbot.DiscussionQuestionRecordingPerfEvent
import com.galteren.android.monitoring.data.instana.chatbot.DiscussionQuestionStartRecordingSessionEvent
import com.galteren.android.player.module.domain.chatbot.ChatException.ErrorCode
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * ChatUseCase implementation. An instance keeps state between calls (cached account, chat config,
 * completion flag), so it is meant to serve one chat activity.
 */
class ChatInteractor @Inject constructor(
    private val chatRepository: ChatRepository,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val progressEventUseCase: ProgressEventUseCase,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val accountRepository: AccountRepository,
    private val preferenceUseCase: AccountPreferenceUseCase,
    private val eventTracker: EventTracker,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val affiliatedClassRepository: AffiliatedClassRepository,
    private val dialogProgressRepository: DialogProgressRepository
) : ChatUseCase {
    companion object {
        /**
         * Sent as the dialog manager version in every ChatPayload built by onChatEvent.
         */
        const val DIALOG_MANAGER_VERSION_ID = 2L
    }

    /**
     * Filled by getActiveAccount on its first successful lookup and only assigned there. After
     * that, every call on this instance reuses this entity instead of asking the repository again.
     */
    private var account: AccountEntity? = null
    /**
     * Set only by setData. Reading it earlier throws UninitializedPropertyAccessException, so
     * setData must come before initialize, the event methods and the perf-event methods.
     */
    private lateinit var chatConfig: ChatConfig

    // Ensures the completion progress event is only sent once.
    private var completionPreviouslySent: Boolean = false

    /**
     * Replaces the config for all later calls. It does not reset the cached account or
     * completionPreviouslySent.
     */
    override fun setData(chatConfig: ChatConfig) {
        this.chatConfig = chatConfig
    }

    /**
     * Emits ChatData for the chosen conversation. ignoreCompleted skips reading an already
     * completed conversation and starts a new one instead. attempt is passed through to
     * conversation creation and the chat start.
     */
    override fun initialize(ignoreCompleted: Boolean, attempt: Int): Observable<ChatData> {
        // Both queries differ only in the boolean flag; the lambda names the results uncompleted
        // and completed. zip emits once both have emitted. A server error or unavailability in
        // either one becomes ChatException with NOT_AVAILABLE; other errors pass through
        // unchanged.
        return getActiveAccount()
            .flatMap { accountEntity ->
                handleChatError(
                    Observables.zip(
                        chatRepository.getConversations(
                            accountEntity.accountId,
                            chatConfig.chatBotType.id,
                            chatConfig.sourceId,
                            false,
                            chatConfig.conversationTypeId.id
                        ),
                        chatRepository.getConversations(
                            accountEntity.accountId,
                            chatConfig.chatBotType.id,
                            chatConfig.sourceId,
                            true,
                            chatConfig.conversationTypeId.id
                        )
                    ) { unCompleted, completed -> Pair(unCompleted, completed) },
                    ErrorCode.NOT_AVAILABLE
                )
            }
            .flatMap { (unCompleted, completed) ->
                @Suppress("BlockingMethodInNonBlockingContext")
                val rolePlay = if (chatConfig.playerParam == null) getRolePlay().blockingFirst() else null
                // With a player param, the id is taken from the first dialog activity whose type
                // id equals the configured activity type. Without one, it is the first activity id
                // of the role-play fetched just above. Either way, no match yields 0L.
                val activityId = if (chatConfig.playerParam != null)
                    dialogDataProviderUseCase.getDialogData(
                        chatConfig.playerParam!!.dialogId,
                        chatConfig.playerParam!!.unitId,
                        chatConfig.playerParam!!.courseId
                    ).blockingFirst().activities.firstOrNull { it.activityTypeId == chatConfig.activityType.id }?.activityId ?: 0L
                else
                    rolePlay?.activityIds?.firstOrNull() ?: 0L
                // 0L means no activity id was found, and the stream fails at the else branch
                // instead of touching conversations.
                if (activityId != 0L) {
                    // Only the first uncompleted conversation is considered; any further ones are
                    // ignored.
                    val existingConversation = unCompleted.firstOrNull()
                    // True when an uncompleted conversation exists but its turns list is null.
                    // transformToConversation leaves turns null when the chat reply had no
                    // messages, so such a conversation is reused and started instead of
                    // duplicated.
                    val unCompletedConversationWithoutData = unCompleted.isNotEmpty() && (existingConversation?.conversationTurns == null)

                    (when {
                        // Branch order matters. An uncompleted conversation with turns is resumed
                        // even when ignoreCompleted is true. For example, an uncompleted
                        // conversation without turns plus a completed one with ignoreCompleted
                        // false reads the completed one. The same case with ignoreCompleted true
                        // starts the turnless conversation.
                        unCompleted.isNotEmpty() && !unCompletedConversationWithoutData -> { // resume conversation
                            Observable.just(unCompleted.first())
                        }
                        // Shows the first completed conversation read-only; nothing is created or
                        // started on the server.
                        completed.isNotEmpty() && !ignoreCompleted -> { // read conversation
                            Observable.just(completed.first())
                        }
                        else -> { // start new conversation
                            // The turnless uncompleted conversation, when present, is handed in so
                            // startNewChatConversation skips creating a new one.
                            startNewChatConversation( // returns a conversation created with createQuestionConversation() and started with startChat().
                                activityId,
                                attempt,
                                if (unCompletedConversationWithoutData) existingConversation else null
                            )
                        }
                    }).flatMap { conversation ->
                        getActiveAccount()
                            .flatMap { activeAccount ->
                                if (chatConfig.activityType == ActivityType.ROLE_PLAY)
                                    // rolePlay is only fetched when there is no player param. A
                                    // ROLE_PLAY config with a player param therefore fails here,
                                    // and any other activity type without a player param fails in
                                    // the else branch.
                                    getChatDataByRolePlay(
                                        rolePlay ?: throw IllegalArgumentException("Required value was null."),
                                        activeAccount.accountId,
                                        activityId,
                                        conversation
                                    )
                                else
                                    getChatDataByDialog(
                                        activeAccount.accountId,
                                        activityId,
                                        conversation,
                                        chatConfig.playerParam
                                            ?: throw IllegalArgumentException("${chatConfig.activityType} requires player param!")
                                    )
                            }
                    }
                } else {
                    // Ends this inner stream with an error, so initialize emits no ChatData.
                    return@flatMap Observable.error(RuntimeException("Failed to get Activity id of ${chatConfig.activityType}"))
                }
            }
    }

    /**
     * Creates a conversation via createQuestionConversation() unless an unstarted one is given,
     * then starts a chat with it using startChat() and returns the conversation with the turns of the chat response.
     */
    private fun startNewChatConversation(
        activityId: Long,
        attempt: Int,
        unstartedConversation: ConversationResponse? = null
    ): Observable<ConversationResponse> {
        // Both the create call and the start call below receive the same timestamp value.
        val currentDate = ProgressEventUtil.adjustedDate.time
        // The result is later parsed with toLong(), so the pattern yields a digits-only value of
        // 17 characters.
        val dateHex = currentDate.toDate("yyyyMMddHHmmssSSS")

        // Emits either the given unstarted conversation or a freshly created one. That
        // conversation then feeds the chat start in flatMap.
        return (
            // If we have a conversation that has not been started, do not create a new one.
            if (unstartedConversation != null) {
                // Reusing the conversation keeps its existing conversationId for startChat.
                Observable.just(unstartedConversation)
            } else {
                // The dialog id and the dialog-related source id are only sent when a player param
                // exists. Server errors become ChatException with FAILED_CHAT_CREATION.
                handleChatError(
                    chatRepository.createQuestionConversation(
                        chatConfig.playerParam?.dialogId,
                        activityId,
                        if (chatConfig.playerParam != null) chatConfig.sourceId else null,
                        chatConfig.chatBotType.id,
                        attempt,
                        false,
                        dateHex.toLong(),
                        chatConfig.sourceId,
                        chatConfig.conversationTypeId.id
                    ),
                ErrorCode.FAILED_CHAT_CREATION
                )
            }
        ).flatMap { conversationResponse ->

            @Suppress("BlockingMethodInNonBlockingContext")
            val nlgEngineTypeId = getAccountNlgEngineTypeId().blockingFirst()
            // Exactly one of sourceId and requestBodyV2 gets a value. The player branch fills
            // requestBodyV2 and sourceIdOfType2; the else branch fills sourceId.
            var sourceId: Long? = null
            var sourceIdOfType2: Long? = null
            // Stays null without a player param, so role-play starts send no request body.
            var requestBodyV2: ChatStartRequestPayload? = null

            // The dialog data is fetched again here with a blocking call, separately from the
            // lookup in initialize.
            if (chatConfig.playerParam != null) {
                // Player questions send the dialog data in the request body instead of the source id
                sourceIdOfType2 = 2L

                // Blocks the subscribing thread until the dialog data emits its first item.
                @Suppress("BlockingMethodInNonBlockingContext")
                val dialog = dialogDataProviderUseCase.getDialogData(
                    chatConfig.playerParam!!.dialogId,
                    chatConfig.playerParam!!.unitId,
                    chatConfig.playerParam!!.courseId
                ).blockingFirst()
                // Picks the first test of the configured activity type; a missing test leaves
                // question null.
                val activityTest =
                    dialog.activityTests.firstOrNull { it.activityTypeId == chatConfig.activityType.id }
                // The question is matched by chatConfig.sourceId, so sourceId acts as the question
                // id for player chats.
                val question =
                    activityTest?.testQuestions?.firstOrNull { it.activityDataQuestionId == chatConfig.sourceId }
                // Only each line's transcript is sent, in dialog order.
                val dialogBody = dialog.lines.map { DialogLineRequestPayload(it.transcript) }
                // A missing question sends an empty question text instead of failing.
                val questionText = question?.shortQuestionText ?: ""
                // Falls back to 5 when the question or its response count is missing.
                val answerCount =
                    question?.questionCompletionUserResponseCount ?: 5

                // Positional arguments: source id, dialog description, line transcripts, answer
                // count, a fixed 1, then the question text.
                requestBodyV2 = ChatStartRequestPayload(
                    chatConfig.sourceId,
                    dialog.description,
                    dialogBody,
                    answerCount,
                    1,
                    questionText
                )
            } else {
                // Role-play and other non-player chats identify the content only by this source
                // id.
                sourceId = chatConfig.sourceId
            }

            // The start reply is merged into the conversation from above, so initialize sees that
            // conversation with the reply's messages as turns. nlgEngineTypeId!! throws
            // NullPointerException when the account property is null. Server errors become
            // ChatException with FAILED_CHAT_START.
            handleChatError(
                chatRepository.startChat(
                    activityId,
                    chatConfig.activityType.id,
                    chatConfig.chatBotType.id,
                    sourceId,
                    conversationResponse.conversationId,
                    false,
                    dateHex.toLong(),
                    false,
                    chatConfig.promptType.id,
                    chatConfig.sourceId,
                    sourceIdOfType2, // Source id type: 2 with a player param, otherwise null
                    nlgEngineTypeId!!,
                    0,
                    chatConfig.conversationTypeId.id,
                    requestBodyV2
                ).map { chatResponse ->
                    transformToConversation(
                        chatResponse,
                        conversationResponse
                    )
                },
                ErrorCode.FAILED_CHAT_START
            )
        }
    }

    /**
     * Copies the conversation with turns built from the messages of the chat response.
     */
    private fun transformToConversation(
        chatResponse: ChatResponse,
        conversationResponse: ConversationResponse
    ): ConversationResponse {
        // Turns are numbered from 1 by message position, so three messages get 1, 2 and 3. A
        // missing turn id becomes 0L. When messages is null, conversationTurns stays null.
        val conversationTurns = chatResponse.messages?.mapIndexed { index, message ->
            ConversationTurnResponse(
                message.conversationTurnId ?: 0L,
                conversationResponse.conversationId,
                index + 1,
                0,
                3,
                message.message,
                message.messageHasLink,
                message.utterAction
            )
        }

        // copy keeps every other field of the conversation, including its conversationId.
        return conversationResponse.copy(conversationTurns = conversationTurns)
    }

    /**
     * Passes straight through to the repository with no account or config lookup.
     */
    override fun getTranslation(transcript: String, targetLanguage: String) =
        chatRepository.getTranslation(transcript, targetLanguage)

    /**
     * Posts a chat message to the server and emits the reply messages as conversation turns.
     */
    override fun onChatEvent(
        activityId: Long,
        message: String,
        audioUrl: String?,
        chatConversationId: Long,
        timeKey: Long
    ): Observable<List<ConversationTurnResponse>> {
        // Uses the cached account. The NLG engine type is read with a blocking call on each
        // message.
        return getActiveAccount().flatMap { activeAccount ->
            @Suppress("BlockingMethodInNonBlockingContext")
            val nlgEngineTypeId = getAccountNlgEngineTypeId().blockingFirst()
            // Event time for this message; it is taken fresh on every call.
            val eventTime = ProgressEventUtil.eventTime
            // The message is posted with the account's site language. Every reply message becomes
            // a turn with index 0, unlike the 1-based numbering in transformToConversation.
            // messages!! fails the stream with NullPointerException when the reply has no message
            // list.
            chatRepository.postChat(
                ChatPayload(
                    activeAccount.accountId,
                    activityId,
                    chatConfig.activityType.id,
                    audioUrl,
                    chatConfig.chatBotType.id,
                    chatConversationId,
                    chatConfig.sourceId,
                    eventTime,
                    DIALOG_MANAGER_VERSION_ID,
                    message,
                    nlgEngineTypeId,
                    chatConfig.promptType.id,
                    sender = activeAccount.accountId.toString(),
                    timeKey = timeKey
                ),
                activeAccount.siteLanguage
            ).map { chatResponse ->
                chatResponse.messages!!.map { message ->
                    ConversationTurnResponse(
                        message.conversationTurnId ?: 0L,
                        chatConversationId,
                        0,
                        0,
                        3,
                        message.message,
                        message.messageHasLink,
                        message.utterAction
                    )
                }
            }
        }
    }

    /**
     * Always closes the conversation with the COMPLETE_BY_TURNS status, whatever the caller's
     * situation.
     */
    override fun endChat(conversationId: Long): Completable =
        chatRepository.endChat(conversationId, ConversationStatus.COMPLETE_BY_TURNS.id)

    /**
     * Passes straight through to the repository; the turn id selects which turn the audio belongs
     * to.
     */
    override fun getChatAudio(
        conversationTurnId: Long,
        text: String,
        useVisemes: Boolean,
        voiceId: Int,
        ttsService: Int,
        rate: Int
    ): Single<ChatAudio> =
        chatRepository.getChatAudio(conversationTurnId, text, useVisemes, voiceId, ttsService, rate)

    /**
     * Queues the answer event and awards XP first. Only when that completes does it wait two
     * seconds and flush the queued progress events.
     */
    override fun onQuestionAnswer(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        sourceId: Long,
        attempt: Int,
        userCorrected: String?,
        transcribedText: String?,
        typedText: String?,
        audioUrl: String?,
        conversationId: Long
    ): Completable =
        sendQuestionAnswerEvent(
            dialogId,
            courseId,
            activityId,
            sourceId,
            attempt,
            typedText,
            userCorrected,
            transcribedText,
            audioUrl,
            conversationId
        ).andThen(flushProgressEvents())

    /**
     * Runs on subscription; nothing is queued until the returned Completable is subscribed.
     */
    private fun sendQuestionAnswerEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        sourceId: Long,
        attempt: Int,
        typedText: String?,
        userCorrected: String?,
        transcribedText: String?,
        audioUrl: String?,
        conversationId: Long
    ) = getActiveAccount().flatMapCompletable { activeAccount ->
        return@flatMapCompletable Completable.fromCallable {
            // Both time values are read fresh on every call, so each answer gets its own session
            // id.
            val currentDate = ProgressEventUtil.adjustedDate.time
            val eventTime = ProgressEventUtil.eventTime
            // The parts are joined with no separator; activity 12, account 345 and time 678 give
            // "12345678".
            val activitySessionId = "${activityId}${activeAccount.accountId}${currentDate}"

            // The event is sent as a JSON string to the progress queue; the property names are the
            // keys the event carries.
            val json = JsonObject()
            json.addProperty("accountID", activeAccount.accountId)
            json.addProperty("activityID", activityId)
            json.addProperty("activitySessionID", activitySessionId)
            json.addProperty("activityTypeID", chatConfig.activityType.id)
            json.addProperty("attempt", attempt)
            // Null optional values are left out of the JSON instead of being written as null.
            audioUrl?.let { json.addProperty("audioUrl", it) }
            json.addProperty("contentId", sourceId)
            json.addProperty("contentTypeId", chatConfig.contentType.id)
            json.addProperty("conversationId", conversationId)
            json.addProperty("dialogId", dialogId)
            json.addProperty("eventTime", eventTime)
            json.addProperty("geoLocationCountry", activeAccount.geolocatorCountry)
            // sourceId is sent twice, as contentId and as questionId.
            json.addProperty("questionId", sourceId)
            json.addProperty("type", chatConfig.answerProgressType.toString())
            transcribedText?.let { json.addProperty("transcribedText", it) }
            userCorrected?.let { json.addProperty("userCorrected", it) }
            typedText?.let { json.addProperty("typedText", it) }
            // A courseId of 0 omits the courseID property entirely.
            if (courseId != 0L) json.addProperty("courseID", courseId)
            // Only queues the event; the flush happens in onQuestionAnswer after this Completable
            // completes.
            progressEventUseCase.queueEvent(json.toString())

            // Blocks until the XP reference emits its first item.
            @Suppress("BlockingMethodInNonBlockingContext")
            val xpAmount =
                xPReferenceUseCase.getXPReference(true).blockingFirst().let { xpReference ->
                    // If server returns 0 then make default value 15.
                    if (xpReference.discussion == 0) 15 else xpReference.discussion
                }
            // Concatenates account, activity, activity type, source and answer progress type with
            // no separators, so the same answer inputs always produce the same id.
            val uStarUid =
                "${activeAccount.accountId}${activityId}${chatConfig.activityType.id}${sourceId}${chatConfig.answerProgressType.type}"
            // Runs after the event is queued; if the XP lookup throws, the event stays queued but
            // no experience is reported.
            accountDailyGoalUseCase.onExperienceEarned(uStarUid, xpAmount)
        }
    }

    /**
     * Re-fetches the dialog data to find the current question, then combines it with account
     * settings into ChatData. Each emission of the dialog data produces one ChatData.
     */
    private fun getChatDataByDialog(
        accountId: Long,
        activityId: Long,
        conversation: ConversationResponse,
        playerParam: PlayerParam
    ): Observable<ChatData> {
        return dialogDataProviderUseCase.getDialogData(
            playerParam.dialogId,
            playerParam.unitId,
            playerParam.courseId
        ).flatMap { dialogData ->
            val activityTest =
                dialogData.activityTests.firstOrNull { it.activityTypeId == chatConfig.activityType.id }
            // A missing test or question makes the ChatData fall back to 0L, 0 and "" below.
            val question =
                activityTest?.testQuestions?.firstOrNull { it.activityDataQuestionId == chatConfig.sourceId }

            getActiveAccount().map { activeAccount ->
                val isDqChatTranslationsEnabled = if (activeAccount.isStudent) {
                    featureKnobUseCase.isDqChatTranslationsEnabled().blockingFirst(false) &&
                        affiliatedClassRepository.isLatestEnrolledClassTranslationChatEnabled(accountId)
                            .blockingFirst(false) &&
                        preferenceUseCase.getBoolean(
                            "translateDqChat",
                            true
                        ).blockingGet()
                } else {
                    featureKnobUseCase.isDqChatTranslationsEnabled().blockingFirst(false) &&
                        preferenceUseCase.getBoolean(
                            "translateDqChat",
                            true
                        ).blockingGet()
                }
                // The question id and response count come from the matched question, not from
                // chatConfig. The language comes from getUserLanguage, read with a blocking call.
                ChatData(
                    accountId,
                    activityId,
                    question?.activityDataQuestionId ?: 0L,
                    question?.questionCompletionUserResponseCount ?: 0,
                    conversation,
                    isDqChatTranslationsEnabled,
                    @Suppress("BlockingMethodInNonBlockingContext") getUserLanguage().blockingFirst(),
                    question?.question ?: ""
                )
            }
        }
    }

    /**
     * Same translation rules as getChatDataByDialog. Here chatConfig.sourceId stands in as the
     * question id, and the response count is null.
     */
    private fun getChatDataByRolePlay(
        rolePlay: RolePlayResponse,
        accountId: Long,
        activityId: Long,
        conversation: ConversationResponse
    ) = getActiveAccount().map { activeAccount ->
        val isDqChatTranslationsEnabled = if (activeAccount.isStudent) {
            featureKnobUseCase.isDqChatTranslationsEnabled().blockingFirst(false) &&
                affiliatedClassRepository.isLatestEnrolledClassTranslationChatEnabled(accountId)
                    .blockingFirst(false) &&
                preferenceUseCase.getBoolean(
                    "translateDqChat",
                    true
                ).blockingGet()
        } else {
            featureKnobUseCase.isDqChatTranslationsEnabled().blockingFirst(false) &&
                preferenceUseCase.getBoolean(
                    "translateDqChat",
                    true
                ).blockingGet()
        }
        // Missing role-play texts become empty strings, and a missing difficulty level becomes 3.
        ChatData(
            accountId,
            activityId,
            chatConfig.sourceId,
            null,
            conversation,
            isDqChatTranslationsEnabled,
            @Suppress("BlockingMethodInNonBlockingContext") getUserLanguage().blockingFirst(),
            conversationDetail = ChatData.ConversationDetail(
                rolePlay.title ?: "",
                rolePlay.description ?: "",
                rolePlay.learnerPrompt ?: "",
                rolePlay.difficultyLevel ?: 3
            )
        )
    }

    /**
     * Looks up the role-play by chatConfig.sourceId.
     */
    private fun getRolePlay(): Observable<RolePlayResponse> =
        chatRepository.getRolePlay(chatConfig.sourceId)

    /**
     * Before the cache is filled, each call subscribes to the repository separately. Only the map
     * step stores the result, so an emission that errors leaves the cache empty.
     */
    private fun getActiveAccount(): Observable<AccountEntity> =
        account?.let { Observable.just(it) }
            ?: accountRepository.getActiveAccount().toObservable().map { activeAccount ->
                account = activeAccount
                activeAccount
            }

    /**
     * Queues the start event and then flushes it after two seconds. The courseID comes from the
     * player param when present, otherwise from chatConfig, and is omitted when null or 0.
     */
    override fun onActivityStarted(
        activityId: Long,
        conversationId: Long,
        sourceId: Long,
        attempt: Int
    ) = getActiveAccount().flatMapCompletable { activeAccount ->
        return@flatMapCompletable Completable.fromAction {
            val currentDate = ProgressEventUtil.adjustedDate.time
            val eventTime = ProgressEventUtil.eventTime
            // Built the same way as in sendQuestionAnswerEvent; the time differs per call, so
            // start and answer events get different session ids.
            val activitySessionId = "${activityId}${activeAccount.accountId}$currentDate"

            val json = JsonObject()
            json.addProperty("type", chatConfig.startActivityProgressType.toString())
            json.addProperty("accountID", activeAccount.accountId)
            json.addProperty("eventTime", eventTime)
            json.addProperty("activityID", activityId)
            json.addProperty("activityTypeID", chatConfig.activityType.id)
            json.addProperty("activitySessionID", activitySessionId)
            // The conversation id is sent both as activitySourceID and as conversationId.
            json.addProperty("activitySourceID", conversationId)
            json.addProperty("conversationId", conversationId)
            json.addProperty("contentTypeId", chatConfig.contentType.id)
            json.addProperty("contentId", sourceId)
            json.addProperty("attempt", attempt)
            (if (chatConfig.playerParam != null) chatConfig.playerParam!!.courseId else chatConfig.courseId)?.let { courseId ->
                if (courseId != 0L) json.addProperty("courseID", courseId)
            }
            // Queued inside fromAction, so nothing is queued until the Completable is subscribed.
            progressEventUseCase.queueEvent(json.toString())
        }.andThen(flushProgressEvents())
    }

    /**
     * Reports completion only once per instance. After the event it flushes and then waits for the
     * dialog progress refresh in getDialogProgress.
     */
    override fun onActivityCompleted(
        activityId: Long,
        sourceId: Long,
        timeOnTask: Long,
        conversationId: Long,
        attempt: Int,
        goalAchieved: Boolean
    ): Completable = getActiveAccount().flatMapCompletable { activeAccount ->
        if (this.completionPreviouslySent) {
            // The flag is checked when the account is emitted; a repeat call completes without
            // queuing, flushing or refreshing progress.
            return@flatMapCompletable Completable.complete()
        }

        // The event carries timeOnTask and goalAchieved in addition to the fields of the start
        // event.
        return@flatMapCompletable Completable.fromCallable {
            val currentDate = ProgressEventUtil.adjustedDate.time
            val eventTime = ProgressEventUtil.eventTime
            val activitySessionId = "$activityId${activeAccount.accountId}$currentDate"

            val json = JsonObject()
            json.addProperty("activityID", activityId)
            json.addProperty("activityTypeID", chatConfig.activityType.id)
            json.addProperty("type", chatConfig.completionProgressType.toString())
            json.addProperty("timeOnTask", timeOnTask)
            json.addProperty("eventTime", eventTime)
            json.addProperty("accountID", activeAccount.accountId)
            json.addProperty("activitySessionID", activitySessionId)
            json.addProperty("activitySourceID", conversationId)
            json.addProperty("contentId", sourceId)
            json.addProperty("contentTypeId", chatConfig.contentType.id)
            json.addProperty("conversationId", conversationId)
            json.addProperty("attempt", attempt)
            json.addProperty("goalAchieved", goalAchieved)
            (if (chatConfig.playerParam != null) chatConfig.playerParam!!.courseId else chatConfig.courseId)?.let { courseId ->
                if (courseId != 0L) json.addProperty("courseID", courseId)
            }
            // Set before queueEvent, so the flag is already true if queuing throws.
            this.completionPreviouslySent = true
            progressEventUseCase.queueEvent(json.toString())
        }.andThen(flushProgressEvents())
            .andThen(getDialogProgress())
    }

    /**
     * START builds the event with dialog, course and question ids and starts tracking it. END
     * builds a new instance with the answer details and optional error data, then stops, upserts
     * and records it through the tracker's chained calls. Nothing happens without a player param.
     */
    override fun onChatPerfEvent(
        trigger: PerformanceEventTrigger,
        isFirstAnswer: Boolean,
        isAnswerTextOnly: Boolean,
        errorCode: Int?,
        errorMessage: String?,
    ) {
        // This event is only warranted for Dialog Discussion activities
        if (chatConfig.playerParam == null) return

        // Each call handles exactly one of the two triggers; the enum has only the START and END
        // cases handled here.
        when (trigger) {
            PerformanceEventTrigger.START -> {
                DiscussionQuestionChatPerfEvent()
                    .setDialogId(chatConfig.playerParam!!.dialogId)
                    .setCourseId(chatConfig.playerParam!!.courseId)
                    .setQuestionId(this.chatConfig.sourceId)
                    .also { perfEvent ->
                        eventTracker.startEvent(perfEvent)
                    }
            }

            // Only non-null error values are set, so a successful answer sends neither code nor
            // message.
            PerformanceEventTrigger.END -> {
                DiscussionQuestionChatPerfEvent()
                    .setIsAnswerTextOnly(isAnswerTextOnly)
                    .setIsFirstAnswer(isFirstAnswer)
                    .also { perfEvent ->
                        if (errorCode != null) perfEvent.setErrorCode(errorCode)
                        if (errorMessage != null) perfEvent.setErrorMessage(errorMessage)
                        // The identifier is read from the new END instance; the dialog, course and
                        // question ids are set only on START.
                        eventTracker.stopEvent(perfEvent.getIdentifier()).upsertEvent(perfEvent)
                            .recordEvent(perfEvent.getIdentifier())
                    }
            }
        }
    }

    /**
     * Same START/END pattern as onChatPerfEvent, except END carries recognition status, warning
     * and rejection codes.
     */
    override fun onRecordingPerfEvent(
        trigger: PerformanceEventTrigger,
        statusCode: Int?,
        recognitionWarningCode: Int?,
        recognitionRejectionCode: Int?,
        errorMessage: String?,
    ) {
        // This event is only warranted for Dialog Discussion activities
        if (chatConfig.playerParam == null) return

        when (trigger) {
            PerformanceEventTrigger.START -> {
                DiscussionQuestionRecordingPerfEvent()
                    .setDialogId(chatConfig.playerParam!!.dialogId)
                    .setCourseId(chatConfig.playerParam!!.courseId)
                    .setQuestionId(this.chatConfig.sourceId)
                    .also { perfEvent ->
                        eventTracker.startEvent(perfEvent)
                    }
            }

            // Each optional code is set only when it is non-null.
            PerformanceEventTrigger.END -> {
                DiscussionQuestionRecordingPerfEvent()
                    .also { perfEvent ->
                        if (statusCode != null) perfEvent.setStatusCode(statusCode)
                        if (recognitionWarningCode != null) perfEvent.setRecognitionWarningCode(
                            recognitionWarningCode
                        )
                        if (recognitionRejectionCode != null) perfEvent.setRecognitionRejectionCode(
                            recognitionRejectionCode
                        )
                        if (errorMessage != null) perfEvent.setErrorMessage(errorMessage)
                        eventTracker.stopEvent(perfEvent.getIdentifier()).upsertEvent(perfEvent)
                            .recordEvent(perfEvent.getIdentifier())
                    }
            }
        }
    }

    /**
     * Records a single event directly, without a start/stop pair. Nothing happens without a player
     * param.
     */
    override fun onStartRecordingSessionEvent() {
        // This event is only warranted for discussion question activities
        if (chatConfig.playerParam == null) return

        DiscussionQuestionStartRecordingSessionEvent()
            .setDialogId(chatConfig.playerParam!!.dialogId)
            .setCourseId(chatConfig.playerParam!!.courseId)
            .setQuestionId(this.chatConfig.sourceId)
            .also(eventTracker::recordEvent)
    }

    /**
     * Writes the value that getAccountNlgEngineTypeId reads back for later chat starts and
     * messages.
     */
    override fun setNlgEngineType(
        nlgEngineTypeId: Int
    ): Completable = accountRepository.setNlgEngineType(nlgEngineTypeId)

    /**
     * Read with blockingFirst in startNewChatConversation and onChatEvent; a null value there ends
     * up in ChatPayload or fails the !! in startChat.
     */
    private fun getAccountNlgEngineTypeId() =
        accountRepository.getAccountProperties().map { it.nlgEngineTypeId }

    /**
     * Runs only for player chats. It waits two seconds after looking up the active account, then
     * loads the dialog progress from the server, bypassing the cache. A DataNotFoundException is
     * treated as an empty progress entity, and the emitted items are dropped, so callers only see
     * completion or error.
     */
    private fun getDialogProgress(): Completable {
        val playerParam = chatConfig.playerParam ?: return Completable.complete()
        // Uses the repository directly, not the cached account from getActiveAccount.
        return accountRepository.getActiveAccount()
            .delay(2, TimeUnit.SECONDS)
            .flatMapObservable { account ->
                dialogProgressRepository.getDialogProgress(
                    dialogId = playerParam.dialogId,
                    accountId = account.accountId,
                    cacheOnly = false
                )
                    .onErrorResumeNext { error: Throwable ->
                        if (error is DataNotFoundException) {
                            Observable.just(ComplDialogProgressEntity())
                        } else {
                            Observable.error(error)
                        }
                    }
            }.ignoreElements()
    }

    /**
     * An empty "accountTranslationLanguage" preference falls back to the account's user language,
     * and an empty user language falls back to its native language.
     */
    private fun getUserLanguage(): Observable<String> =
        preferenceUseCase.getString("accountTranslationLanguage", "")
            .toObservable()
            .flatMap { translationLanguage ->
                if (translationLanguage.isEmpty()) {
                    getActiveAccount().map { activeAccount ->
                        activeAccount.userLanguage.ifEmpty { activeAccount.nativeLanguage }
                    }
                } else {
                    Observable.just(translationLanguage)
                }
            }

    /**
     * The two-second timer starts on subscription; every event queued before then is covered by
     * this single flushEvents call.
     */
    private fun flushProgressEvents() = Completable.timer(2L, TimeUnit.SECONDS).andThen(
        Completable.fromAction {
            progressEventUseCase.flushEvents()
        }
    )

    /**
     * Only InternalServerError and ServerUnavailableException are wrapped in a ChatException
     * carrying the given code, with the original error as cause. Every other error passes through
     * unchanged.
     */
    private fun <T> handleChatError(
        observable: Observable<T>,
        chatConfigErrorCode: ErrorCode
    ): Observable<T> =
        observable.onErrorResumeNext { error: Throwable ->
            when (error) {
                is InternalServerError, is ServerUnavailableException -> {
                    Observable.error(ChatException(chatConfigErrorCode, error))
                }

                else -> Observable.error(error)
            }
        }
}
