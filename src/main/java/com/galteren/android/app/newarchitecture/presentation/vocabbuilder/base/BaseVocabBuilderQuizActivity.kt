/*
 * Extends the vocab builder base with three mutable quiz flags and abstract hooks that every
 * concrete quiz activity must supply for quiz flow, on-screen controls, video playback and
 * switching to typing.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.SwitchToTypingMode

abstract class BaseVocabBuilderQuizActivity : BaseVocabBuilderActivity() {
    var allowAll = false
    var allowToPlayVideo = true
    var allowedChars = ""

    abstract fun nextQuiz()
    abstract fun showSkipButton(show: Boolean)
    abstract fun showKeyboard(show: Boolean)
    abstract fun enableEnterButton(enable: Boolean)
    abstract fun onStartQuizWord()
    abstract fun onFinishQuizWord(correct: Boolean)
    abstract fun playVideo()
    abstract fun showPlayButton(show: Boolean)
    abstract fun switchToTyping(mode: SwitchToTypingMode, remainingTime: Long)
}
