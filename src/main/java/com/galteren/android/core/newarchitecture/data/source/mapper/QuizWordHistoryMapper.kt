/*
 * Converts a single word history between response and contract forms without nested mappers. The
 * date is parsed by the response's own getter on the way in and formatted to text on the way out.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizWordHistoryEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWordHistory
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizWordHistoryResponse
import com.galteren.android.core.util.DateUtils
import javax.inject.Inject

class QuizWordHistoryMapper @Inject constructor() :
        Mapper<QuizWordHistoryResponse, QuizWordHistory>() {

    override fun mapFrom(from: QuizWordHistoryResponse): QuizWordHistory {
        return QuizWordHistoryEntity(from.modeId, from.wordRootId, from.correct,
                from.getDateCompleted(), from.itemResponseTimeMs, from.accountId, from.quizStepId,
                from.previouslyEncountered)
    }

    override fun mapTo(to: QuizWordHistory): QuizWordHistoryResponse {
        // The pattern quotes Z, so the output ends in a literal Z character rather than a computed
        // zone offset, with milliseconds after the seconds.
        return QuizWordHistoryResponse(to.modeId, to.wordRootId, to.isCorrect,
                DateUtils.dateToString(to.dateCompleted, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                to.itemResponseTimeMs, to.accountId, to.quizStepId, to.isPreviouslyEncountered)
    }
}
