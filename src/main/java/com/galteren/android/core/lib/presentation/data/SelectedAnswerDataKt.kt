/*
 * Maps a stored selected-answer entity to SelectedAnswerData. eventTime is not copied, so it stays
 * at its default of 0.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity

fun SelectedAnswerEntity.toSelectedAnswer() = SelectedAnswerData(
        activityId = activityId,
        questionId = questionId,
        selectedAnswerId = selectedAnswerId,
        correct = correct,
        accountId = accountId
)
