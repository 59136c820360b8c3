/*
 * Defines the two-way contract for the quiz result screen. The presenter (ActionListener) gets the
 * view and a parameter, then pushes the message, XP, score, per-question results and CTA label
 * into the View. The View also turns a ResultMessage into text and carries out navigation.
 */
package com.galteren.android.quiz.module.cq.cqresult

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.quiz.module.cq.cqresult.data.CtaLabel
import com.galteren.android.quiz.module.cq.cqresult.data.ResultMessage

interface ComprehensionQuizResultContract {

    interface View {
        fun setResultMessage(message: String)
        fun getResultMessage(msg: ResultMessage): String
        fun setXp(points: Int)
        fun setScore(score: Int, perfectScore: Int)
        fun setCqResult(questions: List<TestQuestionData>)
        fun setCtaText(cta: CtaLabel)
        fun goToVideoDetail()
        fun watchAgain()
        fun tryAgain()
    }

    interface ActionListener : BasePresenter<View> {
        val ctaLabel: CtaLabel
        fun setParam(param: ComprehensionQuizResultParam)
    }
}
