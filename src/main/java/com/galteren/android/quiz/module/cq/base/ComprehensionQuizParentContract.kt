/*
 * Defines the two sides of the quiz host screen. The view takes a title and navigation calls, and
 * the action listener is a BasePresenter over that view that stores the quiz param and derives the
 * result screen's param from it.
 */
package com.galteren.android.quiz.module.cq.base

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam

interface ComprehensionQuizParentContract {
    interface View {
        fun setTitle(title: String)
        fun goToQuiz()
        fun goToResult()
        fun goToResult(param: ComprehensionQuizResultParam)
    }

    interface ActionListener : BasePresenter<View> {
        fun setParam(param: ComprehensionQuizParam)
        fun getParam(): ComprehensionQuizParam
        fun buildCqResultParam(): ComprehensionQuizResultParam
    }
}
