/*
 * Converts quiz responses to quiz contracts and back, copying the scalar fields in the same
 * positional order in both directions. Each quiz word is handed to the injected word mapper
 * through the two private list helpers, so a quiz maps only as far as all its words do.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.Quiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizWordResponse
import javax.inject.Inject

class QuizMapper @Inject constructor() :
        Mapper<QuizResponse, Quiz>() {

    /**
     * Set by field injection after construction; calling mapFrom or mapTo before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var quizWordMapper: QuizWordMapper

    override fun mapFrom(from: QuizResponse): Quiz {
        return QuizEntity(from.quizType, from.quizStyleId, from.wordListTypeId,
                from.quizStepId, mapToList(from.quizWords), from.currentTotal,
                from.currentCorrect, from.currentIncorrect)
    }

    override fun mapTo(to: Quiz): QuizResponse {
        return QuizResponse(to.quizType, to.quizStyleId, to.wordListTypeId,
                to.quizStepId, mapToListResponse(to.quizWords), to.currentTotal,
                to.currentCorrect, to.currentIncorrect)
    }

    /**
     * Builds a new list in input order. An empty input yields an empty list, and an exception from
     * any element ends the call with no partial list returned.
     */
    private fun mapToList(quizWords: List<QuizWordResponse>): List<QuizWord> {
        val quizWordList = arrayListOf<QuizWord>()
        quizWords.forEach {
            quizWordList.add(quizWordMapper.mapFrom(it))
        }
        return quizWordList
    }

    private fun mapToListResponse(quizWords: List<QuizWord>): List<QuizWordResponse> {
        val quizWordList = arrayListOf<QuizWordResponse>()
        quizWords.forEach {
            quizWordList.add(quizWordMapper.mapTo(it))
        }
        return quizWordList
    }
}
