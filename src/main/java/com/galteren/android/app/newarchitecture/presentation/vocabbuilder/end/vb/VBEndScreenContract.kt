/*
 * Defines the view and presenter sides of the end-of-quiz screen. The presenter receives a
 * QuizResult and, once started, chooses which of the View methods to call.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface VBEndScreenContract {

    interface View {

        fun displayQuizResult(correctCount: Int?, itemCount: Int?)

        fun displayCompletedWordList(wordList: String)

        fun hideMyWordLink()

        /**
         * The flag picks the link text: true when the whole word list is completed, false when
         * there are missed words to review.
         */
        fun showMyWordLink(wordListCompleted: Boolean)
    }

    interface ActionListener : Presenter<View> {

        fun setQuizResult(result: QuizResult?)
    }
}
