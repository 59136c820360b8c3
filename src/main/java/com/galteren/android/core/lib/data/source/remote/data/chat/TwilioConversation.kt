/*
 * Holds one conversation record that Gson maps from JSON, pairing account and conversation ids
 * with a Twilio conversation SID. Its nullable fields have no defaults, so Kotlin callers must
 * pass every argument.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

data class TwilioConversation(
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("conversationId") val conversationId: Long,
    @SerializedName("conversationName") val conversationName: String,
    @SerializedName("customerWaitingSeconds") val customerWaitingSeconds: Int?,
    @SerializedName("language") val language: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("twilioConversationSid") val twilioConversationSid: String,
    @SerializedName("type") val type: String?
)
