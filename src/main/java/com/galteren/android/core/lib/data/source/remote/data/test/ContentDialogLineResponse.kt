/*
 * Describes one dialog line as Gson parses it from JSON, with its word details and speaking
 * character nested inside, and converts it into a ComplLineEntity for local storage. The
 * conversion fills the entity's line, words and character in one apply block, replacing nulls with
 * zero, empty strings or the UNKNOWN translation source.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.remote.data.CharacterResponse
import com.galteren.android.core.lib.enums.TranslationSource
import com.google.gson.annotations.SerializedName
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.remote.data.toCharacterEntity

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

fun ContentDialogLineResponse.toDialogLines() = ComplLineEntity().apply {
    /**
     * LineEntity takes these values by position, so the argument order here must match its
     * constructor; absent cue and slow-speak times become 0 and a null translationSourceId becomes
     * the UNKNOWN id.
     */
    line =
        LineEntity(
            id,
            cueStart?.toLong() ?: 0,
            cueEnd?.toLong() ?: 0,
            slowSpeakEnd?.toLong() ?: 0,
            dialogId,
            pointsMax ?: 0,
            sequence ?: 0,
            transcript.orEmpty(),
            videoUrl.orEmpty(),
            dialogTitle.orEmpty(),
            slowSpeakStart ?: 0,
            thumbnailUrl.orEmpty(),
            translation.orEmpty(),
            translationSourceId ?: TranslationSource.UNKNOWN.id
        )
    /**
     * Each word is mapped with this line's id passed to toComplWord; a null wordDetails list gives
     * an empty list rather than null.
     */
    words = wordDetailResponses?.map { it.toComplWord(id) }.orEmpty()
    /**
     * A missing character response leaves character null instead of creating an entity.
     */
    character = characterResponse?.toCharacterEntity()
}
