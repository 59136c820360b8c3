/*
 * Declares chat and conversation calls backed by remote response types. These cover posting and
 * starting chats, role plays, turn audio, ending chats, translation, question conversations,
 * Twilio conversations and chat feedback. Conversation creation and listing return Observable,
 * while audio and feedback return Single. Ending a chat returns Completable.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.remote.data.RolePlayResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatAudio
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatStartRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.TwilioConversation
import com.galteren.android.core.lib.data.source.remote.data.discussion.DqFeedbackResponse
import com.galteren.android.core.lib.enums.ActivityType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ChatRepository {
    /**
     * The site language is passed separately from the payload.
     */
    fun postChat(chatPayload: ChatPayload, siteLanguage: String): Observable<ChatResponse>

    /**
     * Only rolePlayId, dialogManagerVersionId and chatStartRequestPayload are nullable. Every
     * other identifier and flag must be supplied, and none has a default.
     */
    fun startChat(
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
    ): Observable<ChatResponse>

    fun getRolePlay(rolePlayId: Long): Observable<RolePlayResponse>

    /**
     * Requests audio for one conversation turn's text. The voice, TTS service and rate are passed
     * as integers.
     */
    fun getChatAudio(
        conversationTurnId: Long,
        text: String,
        useVisemes: Boolean,
        voiceId: Int,
        ttsService: Int,
        rate: Int,
    ): Single<ChatAudio>

    /**
     * Ends a conversation with an integer status and reports only completion.
     */
    fun endChat(
        conversationId: Long,
        statusId: Int
    ): Completable

    fun getTranslation(
        transcript: String,
        targetLanguage: String
    ): Observable<String>

    /**
     * dialogId and questionId are nullable, so a conversation can be created without them. The
     * attempt number and completed flag are always given.
     */
    fun createQuestionConversation(
        dialogId: Long?,
        activityId: Long,
        questionId: Long?,
        chatBotId: Long,
        attempt: Int,
        completed: Boolean,
        timeKey: Long,
        sourceId: Long,
        conversationTypeId: Int
    ): Observable<ConversationResponse>

    /**
     * sourceIds is one Long value, not a list.
     */
    fun getConversations(
        accountId: Long,
        chatBotId: Long,
        sourceIds: Long,
        completed: Boolean,
        conversationTypeId: Int
    ): Observable<List<ConversationResponse>>

    /**
     * Creates a Twilio conversation for a dialog, question and attempt, with a type and name given
     * as strings.
     */
    fun createTwilioConversation(
        dialogId: Long,
        questionId: Long,
        attempt: Int,
        type: String,
        conversationName: String
    ): Observable<TwilioConversation>

    /**
     * Paged listing: page and pageSize pick the slice, and includeInactive widens it to inactive
     * conversations.
     */
    fun getTwilioConversations(
        dialogId: Long,
        questionId: Long,
        attempt: Int,
        includeInactive: Boolean,
        page: Int,
        pageSize: Int
    ): Observable<List<TwilioConversation>>


    /**
     * Joining yields a String result rather than a conversation object.
     */
    fun joinTwilioConversation(conversationId: Long): Observable<String>

    /**
     * Posts feedback requests for a conversation. feedbackTypeIds is a list here, and chatBotId is
     * an Int, while other calls in this interface take it as a Long.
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
     * The read side takes a single Int of feedback type and an ActivityType enum, unlike the list
     * and numeric ids used when posting.
     */
    fun getConversationChatFeedback(
        conversationId: Long,
        feedbackTypeIds: Int,
        nlgEngineTypeId: Int,
        activityType: ActivityType
    ): Single<List<DqFeedbackResponse>>
}
