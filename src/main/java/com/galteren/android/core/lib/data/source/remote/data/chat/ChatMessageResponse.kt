/*
 * Holds one chat reply as Gson reads it from the server's JSON. It carries ids, the message text,
 * an utter action, link and flow flags, a conversation turn id and optional metadata.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

/**
 * response_type and responseType are separate JSON keys, read as text and as a number. Nullable
 * flags stay null when their keys are missing.
 */
data class ChatMessageResponse(
    @SerializedName("response_type")
    val responseTypeString: String,
    @SerializedName("responseType")
    val responseType: Int,
    @SerializedName("messageId")
    val messageId: Int,
    @SerializedName("promptId")
    val promptId: Int,
    @SerializedName("candoId")
    val candoId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("utterAction")
    val utterAction: String,
    @SerializedName("messageHasLink")
    val messageHasLink: Boolean,
    @SerializedName("needsToContinue")
    val needsToContinue: Boolean?,
    @SerializedName("metaList")
    val metaList: List<MetaResponse>? = null,
    @SerializedName("disableReply")
    val disableReply: Boolean?,
    @SerializedName("conversationEnd")
    val conversationEnd: Boolean?,
    @SerializedName("conversationTurnId")
    val conversationTurnId: Long?
)
