/*
 * Models one chat conversation as Gson maps it to and from JSON, binding each property to its
 * @SerializedName key and nesting the list of ConversationTurn entries; nullable properties are
 * the ones that may be missing from the payload.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Equals, hashCode and copy cover every constructor property, accessToken included, so
 * conversations with identical JSON fields but different tokens compare unequal; statusId and
 * accessToken stay mutable after parsing.
 */
data class Conversation(
    @SerializedName("conversationId") val conversationId: Long,
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("activityId") val activityId: Long,
    @SerializedName("attempt") val attempt: Int,
    @SerializedName("chatBotId") val chatBotId: Int,
    @SerializedName("conversationTurns") val conversationTurns: List<ConversationTurn>?,
    @SerializedName("conversationType") val conversationType: Int?,
    @SerializedName("dateCreated") val dateCreated: String?,
    @SerializedName("dateCreatedIndex") val dateCreatedIndex: String?,
    @SerializedName("dateModified") val dateModified: String?,
    @SerializedName("dateModifiedIndex") val dateModifiedIndex: String?,
    @SerializedName("dialogId") val dialogId: Long?,
    @SerializedName("messageCount") val messageCount: Int?,
    @SerializedName("needsCheck") val needsCheck: Boolean?,
    @SerializedName("questionId") val questionId: Long,
    @SerializedName("sourceId") val sourceId: Long,
    @SerializedName("statusId") var statusId: Int,
    @SerializedName("timeKey") val timeKey: Long,
    @SerializedName("twilioConversationSid") val twilioConversationSid: String,

    // Not read from or written to JSON by Gson
    @Expose(serialize = false, deserialize = false)
    var accessToken: String = ""
)
