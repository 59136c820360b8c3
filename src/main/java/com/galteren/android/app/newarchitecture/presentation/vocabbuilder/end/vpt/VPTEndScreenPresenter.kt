/*
 * Holds the view and quiz result that the fragment hands in, and on start chooses which score view
 * to show; the other lifecycle calls do nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult

import javax.inject.Inject

class VPTEndScreenPresenter @Inject constructor() : VPTEndScreenContract.ActionListener {
    private var view: VPTEndScreenContract.View? = null
    private var result: QuizResult? = null

    override fun setView(view: VPTEndScreenContract.View?) {
        this.view = view
    }

    override fun setQuizResult(result: QuizResult?) {
        this.result = result
    }

    override fun resume() {}

    override fun pause() {}

    override fun start() {
        result?.apply {
            // Equal counts, such as 10 of 10, show the all-correct view, while 7 of 10 shows the
            // plain result. Two null counts also compare equal and take the all-correct path.
            if (correctCount == itemCount) {
                view?.displayAllCorrectQuizResult(correctCount, itemCount)
            } else {
                view?.displayQuizResult(correctCount, itemCount)
            }
        }
    }

    override fun destroy() {}
}
