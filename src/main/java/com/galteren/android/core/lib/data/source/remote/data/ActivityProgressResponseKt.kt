/*
 * Converts a decoded progress response into a ComplActivityProgressEntity: scalar fields go into
 * one nested ActivityProgressEntity, and each of the four response lists is mapped per element
 * into its own entity list.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity

fun ActivityProgressResponse.toActivityProgressEntity(): ComplActivityProgressEntity{
    // Built empty, then filled in place by also; that same instance is returned.
    return ComplActivityProgressEntity().also {
        it.activityProgress = ActivityProgressEntity(
            activityId = activityId,
            activityPoints = activityPoints,
            activityProgress = activityProgress,
            activityType = activityType,
            activityTypeId = activityTypeId,
            completed = completed,
            grade = grade,
            score = score,
            scoreIsConfident = scoreIsConfident
        )
        // A null response list becomes an empty list, so no entity list is left null.
        it.watchedLines = watchedDialogLineResponses?.map { watchedLineResponse ->
            watchedLineResponse.toWatchedLineEntity()
        } ?: emptyList()
        // Watched comprehension questions become selectedAnswers entries.
        it.selectedAnswers = watchedComprehensionQuestions?.map { watchedQuestionsResponse ->
            watchedQuestionsResponse.toSelectedAnswerEntity()
        } ?: emptyList()
        it.learnedLines = learnedDialogLines?.map { learnedLineResponse ->
            learnedLineResponse.toLearnedLineEntity()
        } ?: emptyList()
        it.spokenLines = spokenDialogLines?.map { learnedLineResponse ->
            learnedLineResponse.toSpokenLineEntity()
        } ?: emptyList()
    }
}
