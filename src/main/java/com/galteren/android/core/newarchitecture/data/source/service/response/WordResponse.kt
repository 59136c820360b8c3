/*
 * Holds one word entry decoded from a JSON service response, with Gson binding each property to
 * the JSON key named in its annotation. As a data class it has value equality and copy, and its
 * mutable properties can be changed after parsing.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can build an
 * instance with it, and any key missing from the JSON keeps its default of empty string, zero or
 * false. Keys ending in ID or URL map to properties spelled with Id or Url.
 */
data class WordResponse(
    @SerializedName("jsonType")
    var jsonType: String = "",
    @SerializedName("wordInstanceID")
    var wordInstanceId: Long = 0L,
    @SerializedName("wordHeadID")
    var wordHeadId: Long = 0L,
    @SerializedName("wordRootID")
    var wordRootId: Long = 0L,
    @SerializedName("orthography")
    var orthography: String = "",
    @SerializedName("wordRootOrthography")
    var wordRootOrthography: String = "",
    @SerializedName("pronunciation")
    var pronunciation: String = "",
    @SerializedName("cambridgeBand")
    var cambridgeBand: Int = 0,
    @SerializedName("definition")
    var definition: String = "",
    @SerializedName("definitionEn")
    var definitionEn: String = "",
    @SerializedName("wordRootDefinitionID")
    var wordRootDefitionId: Long = 0L,
    @SerializedName("example")
    var example: String = "",
    @SerializedName("partOfSpeech")
    var partOfSpeech: String = "",
    @SerializedName("isProperNoun")
    var isProperNoun: Boolean = false,
    @SerializedName("isStudiable")
    var isStudiable: Boolean = false,
    @SerializedName("audioURL")
    var audioUrl: String = "",
    @SerializedName("sequence")
    var sequence: Int = 0,
    @SerializedName("featured")
    var featured: Boolean = false,
    @SerializedName("excluded")
    var excluded: Boolean = false,
    @SerializedName("difficultyLevel")
    var difficultyLevel: Int = 0,
    @SerializedName("cliplistCount")
    var cliplistCount: Int = 0,
    @SerializedName("thumbnailURL")
    var thumbnailUrl: String = "",
    @SerializedName("usageCount")
    var usageCount: Int = 0
)
