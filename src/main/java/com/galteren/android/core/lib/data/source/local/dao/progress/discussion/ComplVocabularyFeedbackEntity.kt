/*
 * Room query result that pairs a vocabulary feedback row with the per-word feedback rows whose
 * vocab_feedback_fk points to it.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplVocabularyFeedbackEntity {
    @Embedded
    var vocabularyFeedbackEntity: VocabularyFeedbackEntity? = VocabularyFeedbackEntity()

    @Relation(
        parentColumn = "vocab_feedback_id",
        entityColumn = "vocab_feedback_fk",
        entity = WordFeedbackEntity::class
    )
    var wordsFeedback: List<WordFeedbackEntity>? = emptyList()
}
