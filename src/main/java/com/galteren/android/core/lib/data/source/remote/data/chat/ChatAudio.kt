package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

/**
 * Answer of chat/audio: where the spoken text's audio can be played from.
 */
data class ChatAudio(
    @SerializedName("url")
    val url: String
)
