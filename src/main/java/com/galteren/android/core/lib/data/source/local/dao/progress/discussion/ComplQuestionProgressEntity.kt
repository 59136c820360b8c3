/*
 * Room query result that joins a question progress row with its speech feedback and its
 * transcription, each of which is loaded through its own composite.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplQuestionProgressEntity {
    @Embedded
    var questionProgressEntity: QuestionProgressEntity? = null

    /**
     * Both relations key on question_progress_id, but each child table links back through its own
     * column, speech_feedback_fk or transcription_fk.
     */
    @Relation(
        parentColumn = "question_progress_id",
        entityColumn = "speech_feedback_fk",
        entity = SpeechFeedbackEntity::class
    )
    /**
     * This field stays null when no speech feedback row references the question.
     */
    var complSpeechFeedbackEntity: ComplSpeechFeedbackEntity? = null

    @Relation(
        parentColumn = "question_progress_id",
        entityColumn = "transcription_fk",
        entity = TranscriptionEntity::class
    )
    var complTranscriptionEntity: ComplTranscriptionEntity? = null
}
