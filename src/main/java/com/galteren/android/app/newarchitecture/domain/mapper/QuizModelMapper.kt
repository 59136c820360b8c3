/*
 * Converts quizzes in both directions between the data-layer Quiz contract and the presentation
 * QuizModel. mapFrom builds a QuizVM and mapTo builds a QuizEntity, copying the type, style,
 * word-list type, step id and running totals directly. The quizWords list is converted element by
 * element through the injected QuizWordModelMapper.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.Quiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newarchitecture.presentation.model.QuizVM

import javax.inject.Inject

class QuizModelMapper @Inject constructor() : ModelMapper<Quiz, QuizModel>() {
    /**
     * Set by field injection after the constructor runs; both mapping methods read it, so they
     * fail with UninitializedPropertyAccessException if it is never injected.
     */
    @Inject
    lateinit var quizWordMapper: QuizWordModelMapper
    override fun mapFrom(from: Quiz): QuizModel = QuizVM(
            quizType = from.quizType,
            quizStyleId = from.quizStyleId,
            wordListTypeId = from.wordListTypeId,
            quizStepId = from.quizStepId,
            quizWords = mapToList(from.quizWords),
            currentTotal = from.currentTotal,
            currentCorrect = from.currentCorrect,
            currentIncorrect = from.currentIncorrect
    )

    override fun mapTo(to: QuizModel): Quiz = QuizEntity(
            quizType = to.quizType,
            quizStyleId = to.quizStyleId,
            wordListTypeId = to.wordListTypeId,
            quizStepId = to.quizStepId,
            quizWords = mapToListEntity(to.quizWords),
            currentTotal = to.currentTotal,
            currentCorrect = to.currentCorrect,
            currentIncorrect = to.currentIncorrect
    )

    /**
     * Returns a new list with one converted word per input, in input order; an empty quizWords
     * list maps to an empty list.
     */
    private fun mapToList(from: List<QuizWord>): List<QuizWordModel> {
        val to: MutableList<QuizWordModel> = mutableListOf()
        for (model in from) {
            to.add(quizWordMapper.mapFrom(model))
        }
        return to
    }

    /**
     * Reverse of mapToList, turning each QuizWordModel back into a QuizWord in the same order.
     */
    private fun mapToListEntity(to: List<QuizWordModel>): List<QuizWord> {
        val from: MutableList<QuizWord> = mutableListOf()
        for (entity in to) {
            from.add(quizWordMapper.mapTo(entity))
        }
        return from
    }
}
