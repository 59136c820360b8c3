/*
 * Declares the view and presenter contract for the quiz end screen, with separate view calls for a
 * partly correct and an all-correct score.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface VPTEndScreenContract {
    interface View {
        fun displayQuizResult(correctCount: Int?, itemCount: Int?)
        fun displayAllCorrectQuizResult(correctCount: Int?, itemCount: Int?)
    }

    interface ActionListener : Presenter<View> {
        fun setQuizResult(result: QuizResult?)
    }
}
