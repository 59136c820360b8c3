/*
 * Defines the view and presenter pair for the quiz end screen: the presenter holds the config and
 * result, and it tells the view which of three screens to show.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface QuizEndScreenContract {

    interface View {
        fun displayVBEndScreen()

        fun displayVPTEndScreen()

        fun displayVBCompletedWordListScreen()
    }

    interface ActionListener : Presenter<View> {
        fun setQuizViewConfig(quizViewConfig: QuizViewConfig)
        /**
         * This is nullable, but the view's display methods force-unwrap it, so a result must be
         * set before start.
         */
        fun getQuizResult(): QuizResult?
        fun setQuizResult(result: QuizResult?)
    }
}
