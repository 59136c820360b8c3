/*
 * Holds one turn of a conversation as Gson maps it from JSON, with each property bound to its JSON
 * key by SerializedName. Callers ask isEndConversationAction whether the turn's action string
 * marks the end of the conversation.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

data class ConversationTurnResponse(
    @SerializedName("conversationTurnId") val conversationTurnId: Long,
    @SerializedName("conversationId") val conversationId: Long,
    @SerializedName("sequence") val sequence: Int,
    @SerializedName("authorId") val authorId: Long,
    @SerializedName("authorTypeId") val authorTypeId: Int,
    @SerializedName("message") val message: String,
    @SerializedName("messageHasLink") val messageHasLink: Boolean,
    @SerializedName("action") val action: String? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("dateCreated") val dateCreated: String? = null,
    @SerializedName("dateCreatedIndex") val dateCreatedIndex: String? = null,
) {
    /**
     * Exact, case-sensitive string match, so a null or any other action returns false.
     */
    fun isEndConversationAction(): Boolean = action == ACTION_END_CONVERSATION
    companion object {
        private const val ACTION_END_CONVERSATION = "action_end_conversation_with_report"
    }
}
