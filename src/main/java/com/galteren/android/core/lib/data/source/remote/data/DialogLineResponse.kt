/*
 * Models one line of a dialog as the remote API sends it, with Gson mapping each JSON key onto a
 * field, and converts it into a LineEntity for the local database. The conversion is a
 * field-by-field copy of the line's scalar values, renaming dialogLineId to lineId.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.google.gson.annotations.SerializedName

data class DialogLineResponse(
    @SerializedName("cueStart")
    val cueStart: Long = 0,
    @SerializedName("dialogLineID")
    val dialogLineId: Long = 0,
    @SerializedName("cueEnd")
    val cueEnd: Long = 0,
    @SerializedName("slowSpeakEnd")
    val slowSpeakEnd: Long = 0,
    @SerializedName("words")
    val words: List<WordResponse>?,
    @SerializedName("dialogID")
    val dialogId: Long = 0,
    @SerializedName("pointsMax")
    val pointsMax: Int = 0,
    @SerializedName("sequence")
    val sequence: Int = 0,
    @SerializedName("transcript")
    val transcript: String = "",
    @SerializedName("translationSourceId")
    val translationSourceId: Int = 0,
    @SerializedName("videoURL")
    val videoUrl: String = "",
    @SerializedName("dialogTitle")
    val dialogTitle: String = "",
    @SerializedName("slowSpeakStart")
    val slowSpeakStart: Long = 0,
    @SerializedName("thumbnailURL")
    val thumbnailUrl: String = "",
    @SerializedName("translation")
    val translation: String? = "",
    @SerializedName("character")
    val characterResponse: CharacterResponse? = null,
)

/**
 * Nested words and character data are not copied, so the entity keeps only the line's own timing,
 * text and media fields; a null translation passes through unchanged.
 */
fun DialogLineResponse.toLines(): LineEntity = LineEntity(
    lineId = dialogLineId,
    cueStart = cueStart,
    cueEnd = cueEnd,
    slowSpeakEnd = slowSpeakEnd,
    dialogId = dialogId,
    pointsMax = pointsMax,
    sequence = sequence,
    transcript = transcript,
    videoUrl = videoUrl,
    dialogTitle = dialogTitle,
    slowSpeakStart = slowSpeakStart,
    thumbnailUrl = thumbnailUrl,
    translation = translation,
    translationSourceId = translationSourceId
)
