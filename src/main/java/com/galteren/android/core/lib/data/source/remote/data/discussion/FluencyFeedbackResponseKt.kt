/*
 * Converts a fluency feedback response into the combined local entity: score and status are copied
 * into a nested fluency entity, and sub-scores are mapped only when present.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplFluencyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackEntity

fun FluencyFeedbackResponse.toComplSpeechFeedbackEntity() = ComplFluencyFeedbackEntity().apply {
    fluencyFeedbackEntity =
            FluencyFeedbackEntity(score = this@toComplSpeechFeedbackEntity.score,
                    status = this@toComplSpeechFeedbackEntity.status
            )
    // Stays null rather than an empty list when the response carries no sub-scores.
    fluencySubScores =
            this@toComplSpeechFeedbackEntity.subScoresResponse?.toFluencySubScoreEntityList()
}
