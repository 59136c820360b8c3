/*
 * Describes a request body, serialized by Gson, that asks for spoken audio of a text with a chosen
 * voice, service, rate and turn.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

/**
 * conversationTurnId is nullable, so a request may carry no turn.
 */
data class AudioPayload(
    @SerializedName("text")
    val text: String,
    @SerializedName("useVisemes")
    val useVisemes: Boolean,
    @SerializedName("voiceId")
    val voiceId: Int,
    @SerializedName("ttsService")
    val ttsService: Int,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("conversationTurnId")
    val conversationTurnId: Long?
)
