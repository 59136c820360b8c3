/*
 * Maps an answer response to a stored answer entity under its question.
 */
@file:JvmName("QuestionAnswerResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity

/**
 * The caller supplies the question id; a missing sequence becomes 0, missing text becomes empty
 * and a missing correct flag becomes false.
 */
fun QuestionAnswerResponse.toAnswer(activityDataQuestionId: Long) =
    AnswerEntity(
        activityDataAnswerId = activityDataAnswerId,
        activityDataQuestionId = activityDataQuestionId,
        sequence = sequence ?: 0,
        answerText = answerText ?: "",
        correct = correct ?: false
    )
