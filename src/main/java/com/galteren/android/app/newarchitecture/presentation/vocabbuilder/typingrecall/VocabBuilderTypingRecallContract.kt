/*
 * Declares the contract for one typing-recall quiz word, in which the user types the expected
 * answer letter by letter into boxes, with timed hints. View draws hints, letter boxes, key
 * presses and the result. ActionListener holds the configuration, the word, the timer and the
 * typed input, and decides when hints appear, when delete and enter are allowed and whether a
 * letter is correct. The view pushes timer and input state in through setters and then queries
 * these decisions before it updates itself.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data.TypingRecallConfig
import com.galteren.android.core.newarchitecture.presentation.base.Presenter
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

interface VocabBuilderTypingRecallContract {

    /**
     * Screen side, called by the presenter or by the view's own input handling.
     */
    interface View {
        fun showFirstHint()
        fun showSecondHint()
        fun performDeletePressed()
        fun performLetterPressed(letter: String)
        fun showExpiredTime(showTimeExpiredIndicator: Boolean)
        fun displayQuizResult(displayResult: Boolean)
        fun startQuiz(quiz: QuizWordModel?)
        fun updateQuizResultMessage()
        fun updateLetterBoxes()
        fun updateLetterBoxesState()
        fun endQuiz()
    }

    /**
     * The presenter is configured through setConfig, setQuiz and setQuizStepId before startQuiz,
     * and endQuiz closes the word.
     */
    interface ActionListener : Presenter<View> {
        fun setConfig(config: TypingRecallConfig)
        fun setQuiz(quizSet: QuizWordModel?)
        fun startQuiz()
        fun endQuiz()
        fun hasStartedQuizWord(): Boolean
        fun setQuizStepId(quizStepId: Long)
        fun isAllowSkip(): Boolean
        fun showLetterHints(): Boolean
        fun isAllowAllChars(): Boolean
        fun isShowOnlyOneLetterHint(): Boolean
        fun getTimerStartTime(): Long
        fun setTimerStartTime(starTime: Long?)
        fun setTimesUp(timesUp: Boolean)
        fun isTimesUp(): Boolean
        fun setCurrentLetterBox(position: Int)
        fun getCurrentLetterBox(): Int
        fun setInputtedText(text: String)
        fun getInputtedText(): String
        fun getExpectedAnswer(): String
        fun getNormalizedExpectedAnswer(): String
        fun getInputtedLetter(position: Int): String
        fun setAnswerTimeMillis(timeInMillis: Long)
        fun getAnswerTimeInMillis(): Long
        fun getDuration(): Long
        fun isCompletedExpectedWord(): Boolean
        fun hasTimerExpired(): Boolean
        /**
         * showFirstHint and showSecondHint take the current timer value in milliseconds and answer
         * whether that hint should be displayed.
         */
        fun showFirstHint(millis: Long): Boolean
        fun showSecondHint(millis: Long): Boolean
        fun allowDelete(): Boolean
        fun isCorrectLetter(position: Int, letter: String): Boolean
        /**
         * Builds the set of letters offered on the keyboard for a given word.
         */
        fun getAllowedChars(word: String): String
        fun enableEnterButton(): Boolean
        fun saveProgress()
    }
}
