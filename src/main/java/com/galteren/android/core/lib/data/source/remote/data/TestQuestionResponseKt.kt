/*
 * Maps a test question response to a ComplTestQuestionEntity tied to activityId, converting the
 * answers with toAnswer twice: into the TestQuestionEntity's list and into the wrapper's list.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

fun TestQuestionResponse.toTestQuestionEntity(
    activityId: Long
): ComplTestQuestionEntity {
    val testQuestionEntity = TestQuestionEntity(
        activityDataQuestionId = activityDataQuestionId,
        sequence = sequence,
        questionText = questionText,
        activityId = activityId,
        answers = mapToAnswerList(
            answers.orEmpty(), activityDataQuestionId
        ),
    )
    return ComplTestQuestionEntity().apply {
        testQuestion = testQuestionEntity
        // The label selects the response's answers. Unqualified inside apply, the name would
        // resolve to the wrapper's own property.
        answers = this@toTestQuestionEntity.answers
            ?.map { it.toAnswer(testQuestionEntity.activityDataQuestionId) }
            .orEmpty()
    }
}

/**
 * A null list never reaches here, because the caller passes answers.orEmpty().
 */
fun mapToAnswerList(answers: List<AnswerResponse>, activityDataQuestionId: Long): List<AnswerEntity> =
    answers.map { it.toAnswer(activityDataQuestionId) }
