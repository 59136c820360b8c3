package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.remote.data.CharacterResponse
import com.galteren.android.core.lib.enums.TranslationSource
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor and Gson builds
 * instances without running one. The defaults for translation and translationSourceId then never
 * apply, and absent keys leave them null. Absent ids read as 0.
 */
data class ContentDialogLineResponse(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("dialogId")
    val dialogId: Long = 0,

    @SerializedName("autoPause")
    val autoPause: Boolean?,

    @SerializedName("cueEnd")
    val cueEnd: Long?,

    @SerializedName("cueStart")
    val cueStart: Long?,

    @SerializedName("dialogTitle")
    val dialogTitle: String?,

    @SerializedName("pointsMax")
    val pointsMax: Int?,

    @SerializedName("sequence")
    val sequence: Int?,

    @SerializedName("slowSpeakEnd")
    val slowSpeakEnd: Long?,

    @SerializedName("slowSpeakStart")
    val slowSpeakStart: Long?,

    @SerializedName("thumbnailURL")
    val thumbnailUrl: String?,

    @SerializedName("transcript")
    val transcript: String?,

    @SerializedName("videoURL")
    val videoUrl: String?,

    @SerializedName("translation")
    val translation: String? = "",

    @SerializedName("wordDetails")
    val wordDetailResponses: List<WordDetailResponse>?,

    @SerializedName("character")
    val characterResponse: CharacterResponse? = null,

    @SerializedName("translationSourceId")
    val translationSourceId: Int? = TranslationSource.UNKNOWN.id
)
