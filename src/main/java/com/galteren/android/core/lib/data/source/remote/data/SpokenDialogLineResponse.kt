/*
 * Gson-mapped result for one spoken dialog line. Every parameter has a default, so Kotlin emits a
 * no-argument constructor.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key dialogLineID maps to dialogLineId; the other keys match their property names.
 */
data class SpokenDialogLineResponse(
    @SerializedName("dialogLineID") var dialogLineId: Long = 0L,
    @SerializedName("dialogLineType") var dialogLineType: String = "",
    @SerializedName("grade") var grade: String = "",
    @SerializedName("pointsScored") var pointsScored: Int = 0,
    @SerializedName("recognitionResultXmlURL") var recognitionResultXmlURL: String = "",
    @SerializedName("score") var score: Double = 0.0
)
