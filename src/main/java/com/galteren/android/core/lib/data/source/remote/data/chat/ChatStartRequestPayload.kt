/*
 * Describes one question's dialog setup for starting a chat, with its dialog lines nested as
 * DialogLineRequestPayload objects.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

/**
 * Only dialogLineRequestPayloads is renamed, to the JSON key dialogLines; the other properties are
 * serialized under their own names.
 */
data class ChatStartRequestPayload(
        val activityDataQuestionId: Long,
        val dialogDescription: String,
        @SerializedName("dialogLines")
        val dialogLineRequestPayloads: List<DialogLineRequestPayload>,
        val questionCompletionUserResponseCount: Int,
        val sequence: Int,
        val shortQuestionText: String
)
