/*
 * Room query result that gathers everything attached to one speech feedback row: fluency with its
 * sub-scores, grammar, vocabulary with per-word feedback, words per minute and syllables per
 * second. Every relation keys on speech_feedback_id. Four child tables link back through
 * speech_feedback_fk, while fluency feedback links through fluency_feedback_fk.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplSpeechFeedbackEntity {
    @Embedded
    var speechFeedbackEntity: SpeechFeedbackEntity? = null

    /**
     * Fluency rows point here through fluency_feedback_fk, the same column that
     * ComplFluencyFeedbackEntity uses as the child key for sub-scores.
     */
    @Relation(
        parentColumn = "speech_feedback_id",
        entityColumn = "fluency_feedback_fk",
        entity = FluencyFeedbackEntity::class
    )
    var complFluencyFeedbackEntity: ComplFluencyFeedbackEntity? = null

    /**
     * The remaining relations hold a single value each, so each field is null when no child row
     * references this speech feedback.
     */
    @Relation(
        parentColumn = "speech_feedback_id",
        entityColumn = "speech_feedback_fk",
        entity = GrammarFeedbackEntity::class
    )
    var grammarFeedbackEntity: GrammarFeedbackEntity? = null

    @Relation(
        parentColumn = "speech_feedback_id",
        entityColumn = "speech_feedback_fk",
        entity = VocabularyFeedbackEntity::class
    )
    var complVocabularyFeedbackEntity: ComplVocabularyFeedbackEntity? = null

    @Relation(
        parentColumn = "speech_feedback_id",
        entityColumn = "speech_feedback_fk",
        entity = WordPerMinuteEntity::class
    )
    var wordPerMinuteEntity: WordPerMinuteEntity? = null

    @Relation(
        parentColumn = "speech_feedback_id",
        entityColumn = "speech_feedback_fk",
        entity = SyllablesPerSecondEntity::class
    )
    var syllablesPerSecondEntity: SyllablesPerSecondEntity? = null
}
