/*
 * Copies the four fields of a server answer record one-to-one into the local SelectedAnswerEntity,
 * with no conversion, so answer history can be kept locally.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity

fun WatchedComprehensionQuestionsResponse.toSelectedAnswerEntity(): SelectedAnswerEntity {
    return SelectedAnswerEntity(
        activityId = activityId,
        questionId = questionId,
        selectedAnswerId = selectedAnswerId,
        correct = correct
    )
}
