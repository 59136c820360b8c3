/*
 * Carries one chat message, with the account, activity, content, bot and conversation IDs around
 * it, as a Gson-mapped record. Each property is serialized under its own name except
 * nlgEngineTypeId, which maps to the JSON key nlgEngineType.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.galteren.android.core.lib.enums.NLGEngineType
import com.google.gson.annotations.SerializedName

/**
 * Only nlgEngineTypeId and rtcChannel have defaults, GPT's id and 0, and these apply when the
 * object is built in Kotlin code. Of all the fields, only audioUrl, dateCreated and
 * nlgEngineTypeId may be null.
 */
data class ChatPayload(
        @SerializedName("accountId")
        val accountId: Long,
        @SerializedName("activityId")
        val activityId: Long,
        @SerializedName("activityTypeId")
        val activityTypeId: Long,
        @SerializedName("audioUrl")
        val audioUrl: String?,
        @SerializedName("chatBotId")
        val chatBotId: Long,
        @SerializedName("chatConversationId")
        val chatConversationId: Long,
        @SerializedName("contentId")
        val contentId: Long,
        @SerializedName("dateCreated")
        val dateCreated: String?,
        @SerializedName("dialogManagerVersionId")
        val dialogManagerVersionId: Long,
        @SerializedName("message")
        val message: String,
        @SerializedName("nlgEngineType")
        val nlgEngineTypeId: Int? = NLGEngineType.GPT.id,
        @SerializedName("promptTypeId")
        val promptTypeId: Long,
        @SerializedName("rtcChannel")
        val rtcChannel: Int = 0,
        @SerializedName("sender")
        val sender: String,
        @SerializedName("timeKey")
        val timeKey: Long
)
