/*
 * Declares the remote chat contract: listing and creating conversations, starting and continuing a
 * chat, synthesizing audio for a turn, closing or re-statusing a conversation, reading and posting
 * feedback, and fetching a role play. Streams use Observable, one-shot results use Single, and
 * status-only calls use Completable.
 */
package com.galteren.android.core.lib.data.source.remote.store.chat

import com.galteren.android.core.lib.data.source.remote.data.RolePlayResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatAudio
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatStartRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.DqFeedbackResponse
import com.galteren.android.core.lib.enums.ActivityType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudChatDataStore {
    /**
     * In WsChatDataStore, siteLanguage goes only into a request header, and the other values keep
     * this order.
     */
    fun getConversations(
            accountId: Long,
            chatBotId: Long,
            sourceIds: Long,
            conversationTypeId: Int,
            completed: Boolean,
            siteLanguage: String
    ): Observable<List<ConversationResponse>>

    /**
     * dialogId and questionId may be null and are forwarded as they are. siteLanguage again
     * travels only as a header.
     */
    fun createQuestionConversation(
            dialogId: Long?,
            activityId: Long,
            questionId: Long?,
            chatBotId: Long,
            attempt: Int,
            completed: Boolean,
            timeKey: Long,
            siteLanguage: String,
            sourceId: Long,
            conversationTypeId: Int
    ): Observable<ConversationResponse>

    /**
     * A null chatStartRequestPayload selects the service call without a request body; any other
     * value is sent as the body.
     */
    fun startChat(
            activityId: Long,
            activityTypeId: Long,
            chatBotId: Long,
            rolePlayId: Long?,
            chatConversationId: Long,
            useGpt: Boolean,
            timeKey: Long,
            userName: String,
            isNumberProvided: Boolean,
            siteLanguage: String,
            promptTypeId: Long,
            contentId: Long,
            dialogManagerVersionId: Long?,
            nlgEngineType: Int,
            rtcChannel: Int,
            conversationTypeId: Int,
            userLevel: Int,
            chatStartRequestPayload: ChatStartRequestPayload?,
    ): Observable<ChatResponse>

    /**
     * The payload is sent as given, with a JSON content type, and nothing is added to it.
     */
    fun postChat(chatPayload: ChatPayload, siteLanguage: String): Observable<ChatResponse>

    /**
     * All the arguments are bundled into one AudioPayload body, which yields a single ChatAudio.
     */
    fun audioChat(
            conversationTurnId: Long,
            text: String,
            useVisemes: Boolean,
            voiceId: Int,
            ttsService: Int,
            rate: Int
    ): Single<ChatAudio>

    /**
     * Completes or fails without emitting a value.
     */
    fun completeChatConversation(conversationId: Long, siteLanguage: String): Completable

    /**
     * Completes or fails without emitting a value.
     */
    fun updateChatConversationStatus(conversationId: Long, statusId: Int, siteLanguage: String): Completable

    /**
     * activityType is reduced to its id before the request, and feedbackTypeIds here is a single
     * Int.
     */
    fun conversationChatFeedback(
            conversationId: Long,
            feedbackTypeIds: Int,
            nlgEngineTypeId: Int,
            activityType: ActivityType
    ): Single<List<DqFeedbackResponse>>

    /**
     * The feedbackTypeIds list is sent as one comma-joined string; for example, [3, 7] becomes
     * "3,7".
     */
    fun postConversationChatFeedback(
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
    ): Single<List<DqFeedbackResponse>>

    /**
     * In WsChatDataStore this is served by the content service, not the chat service.
     */
    fun getRolePlay(rolePlayId: Long): Observable<RolePlayResponse>

}
