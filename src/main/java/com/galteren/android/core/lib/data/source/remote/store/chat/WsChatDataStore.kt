/*
 * Implements the remote chat contract by delegating each call to ChatService, or to ContentService
 * for role plays, after building headers with RequestHeaderBuilder. Every request carries Accept
 * v1, and some also add a JSON or EcJson v1 content type and a site language header. Some results
 * pass through mapNetworkErrors while others return the service stream unchanged, so error types
 * differ between methods. The class keeps no state beyond the two injected services.
 */
package com.galteren.android.core.lib.data.source.remote.store.chat

import com.galteren.android.core.lib.data.source.remote.ChatService
import com.galteren.android.core.lib.data.source.remote.ContentService
import com.galteren.android.core.lib.data.source.remote.data.RolePlayResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.AudioPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatAudio
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatStartRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.DqFeedbackResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class WsChatDataStore @Inject constructor(
        private val chatService: ChatService,
        private val contentService: ContentService
) : CloudChatDataStore {
    /**
     * Sends Accept v1, the EcJson v1 content type and the site language header. siteLanguage is
     * not repeated as an argument, and the remaining values keep the interface order.
     */
    override fun getConversations(
            accountId: Long,
            chatBotId: Long,
            sourceIds: Long,
            conversationTypeId: Int,
            completed: Boolean,
            siteLanguage: String
    ): Observable<List<ConversationResponse>> {
        return chatService
                .getConversations(
                        RequestHeaderBuilder()
                                .addAcceptV1()
                                .addContentTypeEcJsonV1()
                                .addEcSiteLanguage(siteLanguage)
                                .build(),
                        accountId,
                        chatBotId,
                        sourceIds,
                        conversationTypeId,
                        completed
                )
                .mapNetworkErrors()
    }

    /**
     * Uses the same three headers as getConversations. The arguments follow the interface order
     * minus siteLanguage, with timeKey before sourceId and conversationTypeId. Several neighbours
     * share the Long type, so a swap would still compile; check the service signature when
     * editing.
     */
    override fun createQuestionConversation(
            dialogId: Long?,
            activityId: Long,
            questionId: Long?,
            chatBotId: Long,
            attempt: Int,
            completed: Boolean,
            timeKey: Long,
            siteLanguage : String,
            sourceId: Long,
            conversationTypeId: Int
    ): Observable<ConversationResponse> {
        return chatService
                .createQuestionConversation(
                        RequestHeaderBuilder()
                                .addAcceptV1()
                                .addContentTypeEcJsonV1()
                                .addEcSiteLanguage(siteLanguage)
                                .build(),
                        dialogId, activityId, questionId, chatBotId, attempt, completed, timeKey , sourceId, conversationTypeId
                )
                .mapNetworkErrors()
    }

    /**
     * Builds one header set, with a plain JSON content type rather than EcJson v1, and shares it
     * between both branches. The service calls take arguments in a different order than this
     * method declares, starting with timeKey and userName. Many of them are Long, Int or Boolean,
     * so a misplaced value compiles silently.
     */
    override fun startChat(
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
    ): Observable<ChatResponse> {
        val headers =
                RequestHeaderBuilder()
                        .addAcceptV1()
                        .addContentTypeJson()
                        .addEcSiteLanguage(siteLanguage)
                        .build()

        // Send the request body only when a payload was supplied
        if (chatStartRequestPayload != null) {
            // Inside this branch, chatStartRequestPayload is smart-cast to non-null and sent as
            // the final argument. Every other value matches the branch below.
            return chatService
                    .startChat(
                            headers,
                            timeKey,
                            userName,
                            activityId,
                            rolePlayId,
                            activityTypeId,
                            chatBotId,
                            promptTypeId,
                            conversationTypeId,
                            nlgEngineType,
                            chatConversationId,
                            contentId,
                            useGpt,
                            isNumberProvided,
                            rtcChannel,
                            dialogManagerVersionId,
                            userLevel,
                            chatStartRequestPayload
                    )
                    .mapNetworkErrors()
        }

        // Reached only when chatStartRequestPayload is null. It uses the same headers and
        // arguments minus the payload, and both branches apply mapNetworkErrors, so callers see
        // the same error mapping either way.
        return chatService
                .startChatWithoutPayload(
                        headers,
                        timeKey,
                        userName,
                        activityId,
                        rolePlayId,
                        activityTypeId,
                        chatBotId,
                        promptTypeId,
                        conversationTypeId,
                        nlgEngineType,
                        chatConversationId,
                        contentId,
                        useGpt,
                        isNumberProvided,
                        rtcChannel,
                        dialogManagerVersionId,
                        userLevel
                )
                .mapNetworkErrors()
    }

    /**
     * The caller's payload is sent unchanged, with Accept v1, JSON content type and site language
     * headers. The returned Observable skips mapNetworkErrors, so service errors reach subscribers
     * as the service emits them.
     */
    override fun postChat(chatPayload: ChatPayload, siteLanguage : String): Observable<ChatResponse> {
        return chatService.postChat(
                RequestHeaderBuilder()
                        .addAcceptV1()
                        .addContentTypeJson()
                        .addEcSiteLanguage(siteLanguage)
                        .build(),
            chatPayload
        )
    }

    /**
     * These headers carry no site language. AudioPayload takes its fields in a different order
     * than this method: text first and conversationTurnId last. A new field must therefore be
     * placed by the constructor order. The Single is returned without mapNetworkErrors.
     */
    override fun audioChat(conversationTurnId: Long,
                           text: String,
                           useVisemes: Boolean,
                           voiceId: Int,
                           ttsService: Int,
                           rate: Int): Single<ChatAudio> {
        return chatService
                .audioChat(
                        RequestHeaderBuilder().addAcceptV1()
                                .addContentTypeJson().build(),
                        AudioPayload(
                                text,
                                useVisemes,
                                voiceId,
                                ttsService,
                                rate,
                                conversationTurnId
                        )
                )
    }

    /**
     * Uses Accept v1 and site language but no content type, and only the conversation id is
     * forwarded. The Completable is returned without mapNetworkErrors.
     */
    override fun completeChatConversation(
        conversationId: Long,
        siteLanguage: String
    ): Completable {
        val header =
                RequestHeaderBuilder()
                        .addAcceptV1()
                        .addEcSiteLanguage(siteLanguage)
                        .build()
        return chatService
                .completeChatConversation(header, conversationId)
    }

    /**
     * Uses the same header set as completeChatConversation and likewise returns the service
     * Completable without mapNetworkErrors.
     */
    override fun updateChatConversationStatus(conversationId: Long, statusId: Int, siteLanguage: String): Completable {
        val header =
                RequestHeaderBuilder()
                    .addAcceptV1()
                    .addEcSiteLanguage(siteLanguage)
                    .build()
        return chatService.updateChatConversationStatus(header, conversationId, statusId)
    }

    /**
     * Sends only the Accept v1 header. ActivityType is converted to its id and passed before
     * nlgEngineTypeId, the reverse of this method's parameter order. For example, nlgEngineTypeId
     * 2 with an activity type whose id is 5 sends 5, then 2.
     */
    override fun conversationChatFeedback(
            conversationId: Long,
            feedbackTypeIds: Int,
            nlgEngineTypeId: Int,
            activityType: ActivityType
    ): Single<List<DqFeedbackResponse>> {

        return chatService
                .conversationChatFeedback(
                        RequestHeaderBuilder()
                                .addAcceptV1()
                                .build(),
                        conversationId,
                        feedbackTypeIds,
                        activityType.id,
                        nlgEngineTypeId
                )
    }

  /**
   * Sends only Accept v1. The service receives userLevel before nlgEngineType and accountId last,
   * unlike the declared order, so the positional list below must follow the service signature.
   */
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

    // The service takes the ids as one comma-separated string, so listOf(3, 7, 12) becomes
    // "3,7,12". joinToString keeps the list order and any duplicates.
    val feedbackTypeIdsJoined = feedbackTypeIds.joinToString(",")

    return chatService
      .postConversationChatFeedback(
              RequestHeaderBuilder()
                      .addAcceptV1()
                      .build(),
              conversationId,
              feedbackTypeIdsJoined,
              activityTypeId,
              chatBotId,
              contentId,
              activityId,
              contentTypeId,
              userLevel,
              nlgEngineType,
              accountId
      )
  }

    /**
     * The only method served by ContentService. It sends just Accept v1 and applies
     * mapNetworkErrors to the role play stream.
     */
    override fun getRolePlay(rolePlayId: Long): Observable<RolePlayResponse> {
        return contentService.getRolePlay(
                RequestHeaderBuilder().addAcceptV1().build(),
                rolePlayId
        ).mapNetworkErrors()
    }

}
