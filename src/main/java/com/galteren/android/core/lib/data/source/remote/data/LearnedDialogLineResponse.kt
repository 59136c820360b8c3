/*
 * Maps a server record of a learned dialog line, together with its nested learned words, into the
 * local composite entity that pairs one line row with its word rows.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.google.gson.annotations.SerializedName

data class LearnedDialogLineResponse(
        @SerializedName("dialogLineID") var dialogLineId: Long = 0,
        @SerializedName("dialogLineType") var dialogLineType: String = "",
        @SerializedName("learnedDialogLineProgress") var learnedDialogLineProgress: Double = 0.0,
        @SerializedName("learnedWords") var learnedWords: List<LearnedWordResponse> = emptyList()
)

fun LearnedDialogLineResponse.toLearnedLineEntity(): ComplLearnedLineEntity {

    /**
     * The composite is created empty and then filled, so both its line and its word list come from
     * this response.
     */
    val learnedLine = ComplLearnedLineEntity()
    learnedLine.learnedLine = LearnedLineEntity(

            dialogLineId = this.dialogLineId,
            dialogLineType = this.dialogLineType,
            learnedDialogLineProgress = this.learnedDialogLineProgress

    )

    /**
     * Each nested word is converted with toLearnedWordEntity and keeps its order, and an empty
     * server list gives an empty word list.
     */
    learnedLine.learnedWords = this.learnedWords.map { it.toLearnedWordEntity() }

    return learnedLine
}
