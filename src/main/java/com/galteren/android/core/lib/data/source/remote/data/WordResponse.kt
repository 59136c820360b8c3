/*
 * Describes one word record as Gson reads it from a remote response, with each property bound to a
 * JSON key by @SerializedName. Every constructor parameter has a default, so Kotlin adds a no-arg
 * constructor that Gson can use. Keys that are absent from the JSON then keep these defaults. The
 * extension in WordResponseKt turns the record into local entities.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Only definitionEn and translation are nullable, and the converter maps a null in either to an
 * empty string with orEmpty. The ID fields fall back to 0 when their keys are missing.
 */
data class WordResponse(
    @SerializedName("pronunciation") val pronunciation: String = "",
    @SerializedName("wordRootID") val wordRootId: Long = 0,
    @SerializedName("orthography") val orthography: String = "",
    @SerializedName("difficultyLevel") val difficultyLevel: Int = 0,
    @SerializedName("partOfSpeech") val partOfSpeech: String = "",
    @SerializedName("cliplistCount") val cliplistCount: Int = 0,
    @SerializedName("jsonType") val jsonType: String = "",
    @SerializedName("usageCount") val usageCount: Int = 0,
    @SerializedName("example") val example: String = "",
    @SerializedName("excluded") val excluded: Boolean = false,
    @SerializedName("isStudiable") val isStudiable: Boolean = false,
    @SerializedName("sequence") val sequence: Int = 0,
    @SerializedName("audioURL") val audioUrl: String = "",
    @SerializedName("wordRootOrthography") val wordRootOrthography: String = "",
    @SerializedName("wordRootDefinitionID") val wordRootDefinitionId: Long = 0,
    @SerializedName("wordInstanceID") val wordInstanceId: Long = 0,
    @SerializedName("definition") val definition: String = "",
    @SerializedName("definitionEn") val definitionEn: String? = "",
    @SerializedName("translation") val translation: String? = "",
    @SerializedName("wordHeadID") val wordHeadId: Long = 0,
    @SerializedName("thumbnailURL") val thumbnailUrl: String = "",
    @SerializedName("featured") val featured: Boolean = false
)
