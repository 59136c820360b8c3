/*
 * Gson-mapped topic with its ID and name; the JSON key topicID maps to topicId.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class TopicResponse(
    @SerializedName("topicID") val topicId: Long = 0L,
    @SerializedName("name") val name: String = ""
)
