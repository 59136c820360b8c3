/*
 * Declares the two sides of the comprehension quiz screen: View holds display and navigation
 * operations, and ActionListener, a BasePresenter bound to that View, receives parameters, answer
 * choices and progression calls and builds the result parameter.
 */
package com.galteren.android.quiz.module.cq

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam

interface ComprehensionQuizContract {

    interface View {
        fun showQuestion(show: Boolean)
        fun setMaxProgress(maxProgress: Int)
        fun setProgress(progress: Int)
        /**
         * animate defaults to false, so callers that omit it get an immediate update; the fragment
         * adds a fixed delay only when it is true.
         */
        fun setQuestion(question: TestQuestionData, answerIndex: Int, animate: Boolean = false)
        fun watchAgain()
        fun goToResult()
    }

    interface ActionListener: BasePresenter<View> {
        fun plusOnePoint()
        fun setParam(param: ComprehensionQuizParam)
        fun nextQuestion()
        fun finishAnswering()
        fun onSelectedChoice(answerIndex: Int)
        fun hasReachedEnd(): Boolean
        fun syncSelectedChoiceEvent(cq: TestQuestionData, answer: AnswerData)
        fun buildCqResultParam(): ComprehensionQuizResultParam
    }
}
