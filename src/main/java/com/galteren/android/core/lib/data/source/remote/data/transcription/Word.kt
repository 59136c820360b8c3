/*
 * Gson model of one recognised word; every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.google.gson.annotations.SerializedName

data class Word(
    @SerializedName("conf") val conf: Double?,
    @SerializedName("end") val end: Int?,
    @SerializedName("label") val label: String?,
    @SerializedName("phones") val phones: List<Phone>?,
    @SerializedName("silence") val silence: Boolean?,
    @SerializedName("start") val start: Int?,
)
