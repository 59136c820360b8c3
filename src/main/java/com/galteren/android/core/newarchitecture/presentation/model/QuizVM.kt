package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

/**
 * A plain class, not a data class, so two instances with identical fields are still unequal,
 * unlike the history models.
 */
class QuizVM (
        private var quizType: String = "",
        private var quizStyleId: Long = 0,
        private var wordListTypeId: Long = 0,
        private var quizStepId: Long = 0,
        private var quizWords: List<QuizWordModel> = emptyList(),
        private var currentTotal: Int = 0,
        private var currentCorrect: Int = 0,
        private var currentIncorrect: Int = 0,
    ) : QuizModel {

    override fun getQuizType(): String = quizType

    override fun getQuizStyleId(): Long = quizStyleId

    override fun getWordListTypeId(): Long = wordListTypeId

    override fun getQuizStepId(): Long = quizStepId

    override fun getQuizWords(): List<QuizWordModel> = quizWords

    /**
     * The three counters are stored as given. Nothing here ties currentCorrect plus
     * currentIncorrect to currentTotal.
     */
    override fun getCurrentTotal(): Int = currentTotal

    override fun getCurrentCorrect(): Int = currentCorrect

    override fun getCurrentIncorrect(): Int = currentIncorrect
}
