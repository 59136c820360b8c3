/*
 * Room query result that pairs one transcription word row with the phoneme rows whose
 * transcription_word_fk points to it.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplTranscriptionWordEntity {
    @Embedded
    var transcriptionWordEntity: TranscriptionWordEntity? = null

    @Relation(
        parentColumn = "transcription_word_id",
        entityColumn = "transcription_word_fk",
        entity = TranscriptionWordPhonemeEntity::class
    )
    /**
     * The list stays empty when the word has no phoneme rows.
     */
    var phonemes: List<TranscriptionWordPhonemeEntity> = emptyList()
}
