/*
 * Defines the two-way contract for a vocab quiz screen. Through setters, the presenter receives
 * the quiz set, configs, word-list details, progress, points and correctness. It drives the view
 * to prepare, play and stop video, show one QuizData fragment at a time, update the footer and
 * known-word controls, and finally open the end screen with a QuizResult or close.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizStateData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.core.newarchitecture.presentation.base.Presenter
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel

interface VocabBuilderQuizContract {

    interface View {

        fun prepareVideo()

        fun onKnownWordChange(known: Boolean)

        fun knownWordVisibility(visible: Boolean)

        fun playVideo()

        fun stopVideo()

        fun isVideoPlaying(): kotlin.Boolean

        /**
         * Each call hands the view one QuizData to display.
         */
        fun showFragment(data: QuizData)

        fun showPlayButton(show: kotlin.Boolean)

        fun setFooter(wordListTypeName: String, rank: Int, isReview: kotlin.Boolean)

        fun setFooterVisibility(visible: kotlin.Boolean)

        fun goToEndScreen(quizResult: QuizResult)

        fun close()

        fun initialize()
    }

    interface ActionListener : Presenter<View> {

        /**
         * Both the quiz set setter and the quiz state setter accept null.
         */
        fun setQuiz(quizSet: QuizModel?)

        fun resetValues()

        fun startQuiz()

        fun endQuiz()

        fun onFailedToPlayVideo(errorCode: Int, errorMessage: String)

        /**
         * Uses the same EndPointConfig and QuizViewConfig types that the activity passes in its
         * launch intent.
         */
        fun setEndPointConfig(endPointConfig: EndPointConfig)

        fun setQuizState(quizStateData: QuizStateData?)

        fun syncProgress()

        fun nextQuiz()

        fun onPlayVideo()

        fun onStopVideo()

        fun onKnownWordClick()

        fun getVideoUrl(): String

        fun getQuizSetSize(): kotlin.Int

        /**
         * Progress values are plain Ints, with separate getters and setters for the current and
         * maximum values, plus an estimated value that has only a getter.
         */
        fun getCurrentQuizProgress(): kotlin.Int

        fun getMaxProgress(): kotlin.Int

        fun setWordListTypeName(wordListTypeName: String)

        fun setWordListTypeId(wordListTypeId: kotlin.Long)

        fun setMaxRank(maxRank: kotlin.Int)

        fun setCorrect(correct: kotlin.Boolean)

        fun setPoints(points: kotlin.Int)

        fun getEstimatedQuizProgress(): kotlin.Int

        fun getQuizViewConfig(): QuizViewConfig

        fun setQuizViewConfig(quizViewConfig: QuizViewConfig)

        fun setMaxProgress(progress: kotlin.Int)

        fun setCurrentQuizProgress(currentQuizProgress: kotlin.Int)

        fun switchSpeakToTyping(mode: SwitchToTypingMode, startTime: kotlin.Long)

        fun saveQuizAsCompleted()

        fun endQuizSet()

        /**
         * Takes an id in the same Long form that QuizType uses for its constants.
         */
        fun isAllowedQuizType(quizTypeId: kotlin.Long): kotlin.Boolean

        fun isStartingQuiz(): kotlin.Boolean
    }
}
