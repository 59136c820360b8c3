/*
 * Declares the view and presenter contract for the finished-word-list screen: the presenter takes
 * a quiz result and passes one word list name to the view.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface VBCompletedWordListContract {
    interface View {
        fun displayCompletedWordList(wordList: String)
    }

    interface ActionListener : Presenter<View> {
        fun setQuizResult(result: QuizResult?)
    }
}
