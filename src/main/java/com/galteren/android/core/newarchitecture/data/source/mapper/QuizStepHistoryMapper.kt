/*
 * Converts quiz step history between response and contract forms, delegating the style setting to
 * one injected mapper and each word history to another. mapFrom passes the response's completed
 * value into the entity. mapTo writes the contract's dateCreated, rendered by its toString(), into
 * the same response position. The other fields are copied position for position in both
 * directions.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizStepHistoryEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizStepHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWordHistory
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizStepHistoryResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizWordHistoryResponse
import java.text.ParseException
import javax.inject.Inject

class QuizStepHistoryMapper @Inject constructor() :
        Mapper<QuizStepHistoryResponse, QuizStepHistory>() {

    /**
     * Both mapper fields are injected after construction and must be set before either mapping
     * method runs, or the first lateinit read throws.
     */
    @Inject
    lateinit var styleSettingMapper: StyleSettingMapper

    @Inject
    lateinit var quizWordHistoryMapper: QuizWordHistoryMapper

    override fun mapFrom(from: QuizStepHistoryResponse): QuizStepHistory {
        return QuizStepHistoryEntity(styleSettingMapper.mapFrom(from.styleSetting), from.wordListTypeId,
                from.completed, from.quizStepId, from.modeIds,
                mapToQuizWordList(from.quizWords), from.accountId)
    }

    /**
     * The annotation adds ParseException to the JVM signature so that Java callers must handle it.
     * The date text produced here is whatever dateCreated's toString() returns.
     */
    @kotlin.jvm.Throws(ParseException::class)
    override fun mapTo(to: QuizStepHistory): QuizStepHistoryResponse {
        return QuizStepHistoryResponse(styleSettingMapper.mapTo(to.styleSetting), to.wordListTypeId,
                to.dateCreated.toString(), to.quizStepId, to.modeIds,
                mapFromQuizWordList(to.quizWords), to.accountId)
    }

    private fun mapToQuizWordList(quizWords: List<QuizWordHistoryResponse>): List<QuizWordHistory> {
        val quizWordList = arrayListOf<QuizWordHistory>()
        quizWords.forEach {
            quizWordList.add(quizWordHistoryMapper.mapFrom(it))
        }
        return quizWordList
    }

    private fun mapFromQuizWordList(quizWords: List<QuizWordHistory>): List<QuizWordHistoryResponse> {
        val quizWordList = arrayListOf<QuizWordHistoryResponse>()
        quizWords.forEach {
            quizWordList.add(quizWordHistoryMapper.mapTo(it))
        }
        return quizWordList
    }
}
