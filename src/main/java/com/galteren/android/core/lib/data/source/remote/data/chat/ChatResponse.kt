/*
 * Holds a chat reply from the server: the account, time key and bot it belongs to, plus its
 * messages.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

/**
 * messages defaults to an empty list but is nullable, so readers must handle null as well as
 * empty.
 */
data class ChatResponse(
        @SerializedName("accountId")
        val accountId: Long,
        @SerializedName("timeKey")
        val timeKey: Long,
        @SerializedName("chatBotId")
        val chatBotId: Int,
        @SerializedName("messages")
        val messages: List<ChatMessageResponse>? = listOf()
)
