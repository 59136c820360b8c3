/*
 * Room query result that pairs one fluency feedback row with the sub-score rows whose
 * fluency_feedback_fk points to it.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplFluencyFeedbackEntity {
    @Embedded
    var fluencyFeedbackEntity: FluencyFeedbackEntity? = FluencyFeedbackEntity()

    @Relation(
        parentColumn = "fluency_feedback_id",
        entityColumn = "fluency_feedback_fk",
        entity = FluencySubScoreEntity::class
    )
    var fluencySubScores: List<FluencySubScoreEntity>? = emptyList()
}
