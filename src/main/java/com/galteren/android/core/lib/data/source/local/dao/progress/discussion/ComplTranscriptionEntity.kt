/*
 * Room query result that loads a transcription row with its word rows, where each word in turn
 * brings its phonemes.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplTranscriptionEntity {
    @Embedded
    var transcriptionEntity: TranscriptionEntity? = null

    /**
     * This matches word rows whose transcription_fk equals this row's transcription_id.
     */
    @Relation(
        parentColumn = "transcription_id",
        entityColumn = "transcription_fk",
        entity = TranscriptionWordEntity::class
    )
    var words: List<ComplTranscriptionWordEntity> = emptyList()
}
