package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity

/**
 * Converts [AnswerEntity] to [AnswerData]
 *
 * @receiver answer entity to convert
 * @return converted answer data
 */
public fun AnswerEntity.toAnswer(): AnswerData =
    AnswerData(
        activityDataAnswerId = activityDataAnswerId,
        activityDataQuestionId = activityDataQuestionId,
        sequence = sequence,
        correct = correct,
        answerText = answerText
    )
