/*
 * Holds one dialog line as parsed from JSON by Gson, with each property tied to its JSON key
 * through @SerializedName, for example the key dialogLineID filling dialogLineId.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. As a result, a key missing from the JSON keeps its default: 0, false, an
 * empty string or list, or a fresh CharacterResponse or WordResponse.
 */
data class DialogLineResponse(
    @SerializedName("cueStart") var cueStart: Int = 0,
    @SerializedName("dialogLineID") var dialogLineId: Long = 0,
    @SerializedName("cueEnd") var cueEnd: Int = 0,
    @SerializedName("slowSpeakEnd") var slowSpeakEnd: Int = 0,
    @SerializedName("words") var words: List<WordResponse> = listOf(),
    @SerializedName("canonical") var canonical: Boolean = false,
    @SerializedName("cliplistOnly") var cliplistOnly: Boolean = false,
    @SerializedName("dialogID") var dialogId: Long = 0,
    @SerializedName("autoPause") var autoPause: Boolean = false,
    @SerializedName("pointsMax") var pointsMax: Int = 0,
    @SerializedName("sequence") var sequence: Int = 0,
    @SerializedName("character") var character: CharacterResponse = CharacterResponse(),
    @SerializedName("transcript") var transcript: String = "",
    @SerializedName("videoURL") var videoURL: String = "",
    @SerializedName("translation") var translation: String = "",
    @SerializedName("dialogTitle") var dialogTitle: String = "",
    @SerializedName("channelOnly") var channelOnly: Boolean = false,
    @SerializedName("characterID") var characterId: Long = 0,
    @SerializedName("word") var word: WordResponse = WordResponse(),
    @SerializedName("slowSpeakStart") var slowSpeakStart: Int = 0,
    @SerializedName("thumbnailURL") var thumbnailURL: String = ""
)
