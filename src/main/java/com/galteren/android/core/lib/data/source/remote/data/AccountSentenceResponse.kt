/*
 * Holds one account sentence as it arrives from a remote JSON source, with Gson mapping each
 * serialized key to the property of the same name.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Only id and accountSentenceGroupId are declared non-nullable; every other field may be null, and
 * toAccountSentenceEntity decides which of them get defaults before they are stored locally.
 */
data class AccountSentenceResponse(
    @SerializedName("accountSentenceGroupId")
    val accountSentenceGroupId: Long,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("averageScore")
    val averageScore: Double?,
    @SerializedName("characterId")
    val characterId: Int?,
    @SerializedName("created")
    val created: Long?,
    @SerializedName("forbidden")
    val forbidden: Boolean?,
    @SerializedName("homework")
    val homework: Boolean?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("modified")
    val modified: Long?,
    @SerializedName("problemSentence")
    val problemSentence: String?,
    @SerializedName("sentence")
    val sentence: String?,
    @SerializedName("sequence")
    val sequence: Long?,
    @SerializedName("totalAttempt")
    val totalAttempt: Int?,
    @SerializedName("totalScore")
    val totalScore: Int?,
    @SerializedName("translation")
    val translation: String?,
)
