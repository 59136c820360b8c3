/*
 * Implements the chat repository by forwarding each call to one of three cloud stores: chat,
 * Twilio or translation. Most methods first fetch the active account from the account repository
 * as a Single, then flatMap into the store call, passing that account's id, site language, name or
 * difficulty level along with the caller's arguments. The other methods hand their arguments
 * straight to a store without an account lookup. The class holds no mutable state, so its methods
 * need no call order, though endChat chains two store calls in a fixed sequence.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.remote.data.RolePlayResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatAudio
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatStartRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.TwilioConversation
import com.galteren.android.core.lib.data.source.remote.data.discussion.DqFeedbackResponse
import com.galteren.android.core.lib.data.source.remote.store.chat.CloudChatDataStore
import com.galteren.android.core.lib.data.source.remote.store.translation.CloudTranslationDataStore
import com.galteren.android.core.lib.data.source.remote.store.twilio.CloudTwilioDataStore
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ChatRepository
import com.galteren.android.core.lib.enums.ActivityType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Holds only the injected stores and the account repository; every method builds and returns a new
 * reactive chain.
 */
class ChatDataRepository @Inject constructor(
    private val chatStore: CloudChatDataStore,
    private val cloudTwilioDataStore: CloudTwilioDataStore,
    private val cloudTranslationDataStore: CloudTranslationDataStore,
    private val accountRepository: AccountRepository

) : ChatRepository {

    /**
     * Fetches the conversation list for a chatbot and source, filtered by completion state and
     * conversation type.
     */
    override fun getConversations(
        accountId: Long,
        chatBotId: Long,
        sourceIds: Long,
        completed: Boolean,
        conversationTypeId: Int
    ): Observable<List<ConversationResponse>> {
        // The store receives the active account's id and site language, so the accountId argument
        // does not reach the store.
        return getActiveAccount().flatMapObservable {
            // Arguments follow the store's own parameter order, with conversationTypeId placed
            // ahead of completed.
            chatStore.getConversations(
                it.accountId,
                chatBotId,
                sourceIds,
                conversationTypeId,
                completed,
                it.siteLanguage
            )
        }
    }

    override fun getConversationChatFeedback(
        conversationId: Long,
        feedbackTypeIds: Int,
        nlgEngineTypeId: Int,
        activityType: ActivityType
    ): Single<List<DqFeedbackResponse>> {
        // Goes straight to the chat store with no account lookup, so no site language is added.
        return chatStore.conversationChatFeedback(conversationId, feedbackTypeIds, nlgEngineTypeId, activityType)
    }

    override fun postConversationChatFeedback(
        conversationId: Long,
        feedbackTypeIds: List<Int>,
        activityTypeId: Long,
        chatBotId: Int,
        contentId: Long,
        activityId: Long,
        contentTypeId: Long,
        nlgEngineType: Int,
        accountId: Long,
        userLevel: Int
    ): Single<List<DqFeedbackResponse>> {
        // Unlike getConversations, this call sends the accountId the caller passed, not the active
        // account's id.
        return chatStore.postConversationChatFeedback(
            conversationId,
            feedbackTypeIds,
            activityTypeId,
            chatBotId,
            contentId,
            activityId,
            contentTypeId,
            nlgEngineType,
            accountId,
            userLevel
        )
    }

    override fun createQuestionConversation(
        dialogId: Long?,
        activityId: Long,
        questionId: Long?,
        chatBotId: Long,
        attempt: Int,
        completed: Boolean,
        timeKey: Long,
        sourceId: Long,
        conversationTypeId: Int
    ): Observable<ConversationResponse> {
        // Only the site language comes from the active account; a null dialogId or questionId is
        // passed on unchanged.
        return getActiveAccount().flatMapObservable {
            chatStore.createQuestionConversation(
                dialogId,
                activityId,
                questionId,
                chatBotId,
                attempt,
                completed,
                timeKey,
                it.siteLanguage,
                sourceId,
                conversationTypeId
            )
        }
    }

    override fun startChat(
        activityId: Long,
        activityTypeId: Long,
        chatBotId: Long,
        rolePlayId: Long?,
        chatConversationId: Long,
        useGpt: Boolean,
        timeKey: Long,
        isNumberProvided: Boolean,
        promptTypeId: Long,
        contentId: Long,
        dialogManagerVersionId: Long?,
        nlgEngineType: Int,
        rtcChannel: Int,
        conversationTypeId: Int,
        chatStartRequestPayload: ChatStartRequestPayload?
    ): Observable<ChatResponse> {
        // The account supplies the user's name, the site language and the difficulty level that
        // are sent with the start request.
        return getActiveAccount().flatMapObservable {
            // A difficulty level above zero is used as stored, and any other value falls back to
            // 3; for example, 0 or -1 becomes 3, while 5 stays 5.
            chatStore.startChat(
                activityId,
                activityTypeId,
                chatBotId,
                rolePlayId,
                chatConversationId,
                useGpt,
                timeKey,
                it.name,
                isNumberProvided,
                it.siteLanguage,
                promptTypeId,
                contentId,
                dialogManagerVersionId,
                nlgEngineType,
                rtcChannel,
                conversationTypeId,
                if (it.difficultyLevel > 0) it.difficultyLevel else 3,
                chatStartRequestPayload
            )
        }
    }

    /**
     * Does no account lookup, so the caller must supply the site language that goes with the
     * payload.
     */
    override fun postChat(
        chatPayload: ChatPayload,
        siteLanguage: String
    ): Observable<ChatResponse> {
        return chatStore.postChat(chatPayload, siteLanguage)
    }

    override fun endChat(conversationId: Long, statusId: Int): Completable {
        // andThen sends the completion request only after the status update finishes; if the
        // update fails, the conversation is never completed and the returned Completable errors.
        return getActiveAccount().flatMapCompletable { account ->
            chatStore.updateChatConversationStatus(conversationId, statusId, account.siteLanguage)
                .andThen(chatStore.completeChatConversation(conversationId, account.siteLanguage))
        }
    }

    override fun getChatAudio(
        conversationTurnId: Long,
        text: String,
        useVisemes: Boolean,
        voiceId: Int,
        ttsService: Int,
        rate: Int
    ): Single<ChatAudio> {
        // Forwarded unchanged; the visemes flag, voice, TTS service and rate all pass straight to
        // the chat store.
        return chatStore.audioChat(conversationTurnId, text, useVisemes, voiceId, ttsService, rate)
    }

    override fun getTwilioConversations(
        dialogId: Long,
        questionId: Long,
        attempt: Int,
        includeInactive: Boolean,
        page: Int,
        pageSize: Int
    ): Observable<List<TwilioConversation>> {
        // Paging is done by the Twilio store; the account id and site language come from the
        // active account.
        return getActiveAccount().flatMapObservable {
            cloudTwilioDataStore.getConversations(
                it.accountId,
                dialogId,
                questionId,
                attempt,
                includeInactive,
                page,
                pageSize,
                it.siteLanguage
            )
        }
    }

    override fun createTwilioConversation(
        dialogId: Long,
        questionId: Long,
        attempt: Int,
        type: String,
        conversationName: String
    ): Observable<TwilioConversation> {
        // The new conversation is created under the active account's id and site language.
        return getActiveAccount().flatMapObservable {
            cloudTwilioDataStore.createConversation(
                it.accountId,
                dialogId,
                questionId,
                attempt,
                type,
                conversationName,
                it.siteLanguage
            )
        }
    }

    override fun getRolePlay(rolePlayId: Long): Observable<RolePlayResponse> {
        return chatStore.getRolePlay(rolePlayId)
    }

    override fun joinTwilioConversation(conversationId: Long): Observable<String> {
        // Joins as the active account and emits the String the Twilio store returns.
        return getActiveAccount().flatMapObservable {
            cloudTwilioDataStore.joinConversation(
                conversationId,
                it.accountId,
                it.siteLanguage
            )
        }
    }

    override fun getTranslation(transcript: String, targetLanguage: String): Observable<String> {
        // Does no account lookup; the target language is the only language value sent.
        return cloudTranslationDataStore.getTranslation(transcript, targetLanguage)
    }

    /**
     * Every account-dependent method goes through this lookup, so a failed lookup errors those
     * streams before any store is called.
     */
    private fun getActiveAccount(): Single<AccountEntity> {
        return accountRepository.getActiveAccount()
    }
}
