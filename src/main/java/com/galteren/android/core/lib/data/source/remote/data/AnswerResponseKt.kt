/*
 * Converts one remote answer into a local answer entity, taking the owning question id from the
 * caller rather than from the response.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity

fun AnswerResponse.toAnswer(activityDataQuestionId: Long): AnswerEntity {
    val sequence = this.sequence
    val activityDataAnswerId = this.activityDataAnswerId
    val correct = this.correct
    val answerText = this.answerText

    // Named arguments tie each value to its entity field whatever the constructor's parameter
    // order is.
    return AnswerEntity(
        activityDataAnswerId = activityDataAnswerId,
        activityDataQuestionId = activityDataQuestionId,
        sequence = sequence,
        correct = correct,
        answerText = answerText
    )
}
