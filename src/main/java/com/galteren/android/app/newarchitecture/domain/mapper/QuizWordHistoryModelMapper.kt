/*
 * Converts one quiz word's history record in both directions between the data-layer
 * QuizWordHistory contract and the presentation QuizWordHistoryModel. It has no nested mappers or
 * injected fields. Each of the eight fields, including dateCompleted and the response time in
 * milliseconds, is copied as is with no formatting.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizWordHistoryEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWordHistory
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordHistoryModel
import com.galteren.android.core.newarchitecture.presentation.model.QuizWordHistoryVM

import javax.inject.Inject

class QuizWordHistoryModelMapper @Inject constructor() : ModelMapper<QuizWordHistory, QuizWordHistoryModel>() {
    /**
     * Builds a QuizWordHistoryVM whose fields equal the source's; dateCompleted is not parsed, so
     * this override cannot raise ParseException.
     */
    override fun mapFrom(from: QuizWordHistory): QuizWordHistoryModel = QuizWordHistoryVM(
            modeId = from.modeId,
            wordRootId = from.wordRootId,
            isCorrect = from.isCorrect,
            dateCompleted = from.dateCompleted,
            itemResponseTimeMs = from.itemResponseTimeMs,
            accountId = from.accountId,
            quizStepId = from.quizStepId,
            isPreviouslyEncountered = from.isPreviouslyEncountered
    )

    /**
     * Exact reverse of mapFrom, so mapping a record there and back yields equal field values.
     */
    override fun mapTo(to: QuizWordHistoryModel): QuizWordHistory = QuizWordHistoryEntity(
            modeId = to.modeId,
            wordRootId = to.wordRootId,
            isCorrect = to.isCorrect,
            dateCompleted = to.dateCompleted,
            itemResponseTimeMs = to.itemResponseTimeMs,
            accountId = to.accountId,
            quizStepId = to.quizStepId,
            isPreviouslyEncountered = to.isPreviouslyEncountered
    )
}
