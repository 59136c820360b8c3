/*
 * Holds the quiz config and result that the activity sets, and chooses the end screen when start
 * is called.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabProgessTesQuizViewConfig
import javax.inject.Inject

class QuizEndScreenPresenter @Inject constructor() : QuizEndScreenContract.ActionListener {

    private var view: QuizEndScreenContract.View? = null
    /**
     * This default means that, if no config is set, start shows the VB end screen.
     */
    private var quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig()
    private var quizResult: QuizResult? = null

    override fun setView(v: QuizEndScreenContract.View?) {
        view = v
    }

    override fun setQuizViewConfig(quizViewConfig: QuizViewConfig) {
        this.quizViewConfig = quizViewConfig
    }

    override fun setQuizResult(result: QuizResult?) {
        quizResult = result
    }

    override fun getQuizResult(): QuizResult? = quizResult

    override fun start() {
        // This throws if no result was set, because the !! is applied to the null that the safe
        // call returns.
        if (quizResult?.hasTakenQuiz!!) {
            // Config types other than the two named here fall back to the VB end screen.
            when (quizViewConfig) {
                is VocabBuilderQuizViewConfig -> view?.displayVBEndScreen()
                is VocabProgessTesQuizViewConfig -> view?.displayVPTEndScreen()
                else -> view?.displayVBEndScreen()
            }
        } else {
            // When a result exists but no quiz was taken, the completed word list is shown instead
            // of a score screen.
            view?.displayVBCompletedWordListScreen()
        }
    }

    /**
     * Pause, resume and destroy do nothing, and the view reference is kept until setView replaces
     * it.
     */
    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
    }
}
