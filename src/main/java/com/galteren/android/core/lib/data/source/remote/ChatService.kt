/*
 * Declares the Retrofit endpoints of the chat server as RxJava streams: starting a chat, posting
 * messages and audio, and listing, creating, completing, rating and changing the status of
 * conversations. Every call takes a header map that is sent as request headers, so callers supply
 * any auth headers themselves. The companion's baseURL picks the host the Retrofit instance is
 * built with. Completable endpoints report only success or error, Single endpoints emit one value,
 * and Observable endpoints emit responses as a stream.
 */
package com.galteren.android.core.lib.data.source.remote

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.source.remote.data.chat.AudioPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatAudio
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatResponse
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatStartRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.DqFeedbackResponse
import com.galteren.android.core.lib.enums.Environment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {
    /**
     * Both ids go into the path, the new status is given as an Int, and only completion or an
     * error comes back.
     */
    @PUT("conversation/{conversationId}/status/{statusId}")
    fun updateChatConversationStatus(
        @HeaderMap header: Map<String, String>,
        @Path("conversationId") conversationId: Long,
        @Path("statusId") statusId: Int
    ): Completable

    /**
     * Retrofit leaves null query values out of the URL, so rolePlayId and dialogManagerVersionId
     * are sent only when given; all other query values are always sent, alongside the
     * ChatStartRequestPayload body.
     */
    @POST("chat/start")
    fun startChat(
        @HeaderMap header: Map<String, String>,
        @Query("timeKey") timeKey: Long,
        @Query("userName") userName: String,
        @Query("activityId") activityId: Long,
        @Query("rolePlayId") rolePlayId: Long? = null,
        @Query("activityTypeId") activityTypeId: Long,
        @Query("chatBotId") chatBotId: Long,
        @Query("promptTypeId") promptTypeId: Long,
        @Query("conversationTypeId") conversationTypeId: Int,
        @Query("nlgEngineType") nlgEngineType: Int,
        @Query("chatConversationId") chatConversationId: Long,
        @Query("contentId") contentId: Long,
        @Query("useGPT") useGpt: Boolean,
        @Query("isNumberProvided") isNumberProvided: Boolean,
        @Query("rtcChannel") rtcChannel: Int,
        @Query("dialogManagerVersionId") dialogManagerVersionId: Long? = null,
        @Query("userLevel") userLevel: Int,
        @Body chatStartRequestPayload: ChatStartRequestPayload
    ): Observable<ChatResponse>

    @POST("chat/start")
    fun startChatWithoutPayload(
        @HeaderMap header: Map<String, String>,
        @Query("timeKey") timeKey: Long,
        @Query("userName") userName: String,
        @Query("activityId") activityId: Long,
        @Query("rolePlayId") rolePlayId: Long? = null,
        @Query("activityTypeId") activityTypeId: Long,
        @Query("chatBotId") chatBotId: Long,
        @Query("promptTypeId") promptTypeId: Long,
        @Query("conversationTypeId") conversationTypeId: Int,
        @Query("nlgEngineType") nlgEngineType: Int,
        @Query("chatConversationId") chatConversationId: Long,
        @Query("contentId") contentId: Long,
        @Query("useGPT") useGpt: Boolean,
        @Query("isNumberProvided") isNumberProvided: Boolean,
        @Query("rtcChannel") rtcChannel: Int,
        @Query("dialogManagerVersionId") dialogManagerVersionId: Long? = null,
        @Query("userLevel") userLevel: Int
    ): Observable<ChatResponse>

    /**
     * limit defaults to 1, so callers that omit it request a single conversation; sourceIds takes
     * one Long value.
     */
    @GET("conversation/list/v2")
    fun getConversations(
        @HeaderMap header: Map<String, String>,
        @Query("accountId") accountId: Long,
        @Query("chatBotId") chatBotId: Long,
        @Query("sourceIds") sourceIds: Long,
        @Query("conversationTypeId") conversationTypeId: Int,
        @Query("completed") completed: Boolean,
        @Query("limit") limit: Int = 1
    ): Observable<List<ConversationResponse>>


    /**
     * dialogId and questionId default to null and are then omitted from the query, so either may
     * be left out.
     */
    @POST("conversation/v2")
    fun createQuestionConversation(
        @HeaderMap header: Map<String, String>,
        @Query("dialogId") dialogId: Long? = null,
        @Query("activityId") activityId: Long,
        @Query("questionId") questionId: Long? = null,
        @Query("chatBotId") chatBotId: Long,
        @Query("attempt") attempt: Int,
        @Query("completed") completed: Boolean,
        @Query("timeKey") timeKey: Long,
        @Query("sourceId") sourceId: Long,
        @Query("conversationTypeId") conversationTypeId: Int
    ): Observable<ConversationResponse>

    /**
     * Reads feedback for an existing conversation; feedbackTypeIds here is a single Int, while the
     * POST variant takes it as a String.
     */
    @GET("conversation/{conversationId}/feedback")
    fun conversationChatFeedback(
        @HeaderMap header: Map<String, String>,
        @Path("conversationId") conversationId: Long,
        @Query("feedbackTypeIds") feedbackTypeIds: Int,
        @Query("activityTypeId") activityTypeId: Long,
        @Query("nlgEngineType") nlgEngineType: Int
    ): Single<List<DqFeedbackResponse>>

    @POST("conversation/{conversationId}/feedback")
    fun postConversationChatFeedback(
        @HeaderMap header: Map<String, String>,
        @Path("conversationId") conversationId: Long,
        @Query("feedbackTypeIds") feedbackTypeIds: String,
        @Query("activityTypeId") activityTypeId: Long,
        @Query("chatBotId") chatBotId: Int,
        @Query("contentId") contentId: Long,
        @Query("activityId") activityId: Long,
        @Query("contentTypeId") contentTypeId: Long,
        @Query("userLevel") userLevel: Int,
        @Query("nlgEngineType") nlgEngineType: Int,
        @Query("accountId") accountId: Long
    ): Single<List<DqFeedbackResponse>>

    /**
     * Sends one chat message as the request body and receives the reply as ChatResponse emissions.
     */
    @POST("chat")
    fun postChat(
        @HeaderMap header: Map<String, String>,
        @Body chatPayload: ChatPayload
    ): Observable<ChatResponse>

    @PUT("conversation/{conversationId}/complete")
    fun completeChatConversation(
        @HeaderMap header: Map<String, String>,
        @Path("conversationId") conversationId: Long,
    ): Completable

    /**
     * Posts an audio payload and yields one ChatAudio, or an error, through the Single.
     */
    @POST("chat/audio")
    fun audioChat(
        @HeaderMap header: Map<String, String>,
        @Body audioPayload: AudioPayload
    ): Single<ChatAudio>

    companion object {
        fun baseURL(): String {
            // A non-null URL configured for "chat" in ServerBase takes precedence over the
            // environment choice below.
            ServerBase.url("chat")?.let { return it }
            // PROD and QA each map to their own host, and any other environment falls back to the
            // development host; the fixed values end in a slash, as Retrofit requires of a base
            // URL.
            return when (Environment.environment) {
                Environment.PROD -> "https://chat.galteren.com/rest/"
                Environment.QA -> "https://chat.qaenglishcentral.com/rest/"
                else -> "https://chat.devenglishcentral.com/rest/"
            }
        }
    }
}
