/*
 * Holds the view and the quiz result handed over by the fragment. In start it turns that result
 * into display calls. setView and setQuizResult must both come before start, or nothing is shown.
 * The pause, resume and destroy callbacks keep no state.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import javax.inject.Inject

class VBEndScreenPresenter
@Inject
constructor() : VBEndScreenContract.ActionListener {

    private var view: VBEndScreenContract.View? = null
    private var result: QuizResult? = null

    override fun setView(view: VBEndScreenContract.View?) {
        this.view = view
    }

    override fun setQuizResult(result: QuizResult?) {
        this.result = result
    }

    override fun start() {

        // With a null result, start shows nothing.
        result?.run {
            if (isCompleted) {
                view?.displayCompletedWordList(wordListName)
                view?.showMyWordLink(true)
            } else {
                view?.displayQuizResult(correctCount, itemCount)
                // A perfect score such as 10 of 10 hides the link. A score of 7 of 10 shows the
                // missed-words link. A quiz with 0 items also counts as equal, so the link is
                // hidden.
                if (correctCount == itemCount) {
                    view?.hideMyWordLink()
                } else {
                    view?.showMyWordLink(false)
                }
            }
        }
    }

    override fun pause() {}

    override fun destroy() {}

    override fun resume() {}
}
