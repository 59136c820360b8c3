/*
 * Holds the view and quiz result that the fragment hands in, and on start sends the result's word
 * list name to the view; the other lifecycle calls do nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult

import javax.inject.Inject

class VBCompletedWordListPresenter @Inject constructor() : VBCompletedWordListContract.ActionListener {
    private var view: VBCompletedWordListContract.View? = null
    private var result: QuizResult? = null

    override fun setQuizResult(result: QuizResult?) {
        this.result = result
    }

    override fun setView(view: VBCompletedWordListContract.View?) {
        this.view = view
    }

    override fun resume() {
    }

    override fun pause() {
    }

    /**
     * Nothing is shown while either the result or the view is still null.
     */
    override fun start() {
        result?.let {
            view?.displayCompletedWordList(it.wordListName)
        }
    }

    override fun destroy() {
    }
}
