/*
 * Splits a speak-and-recall quiz screen into a View and an ActionListener. The View only exposes
 * display, timer and playback hooks. The ActionListener is a Presenter over that View and takes
 * recording, timer, permission and switch-to-typing events. Quiz state can be taken out as
 * QuizStateData and set back in from one.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.SwitchToTypingMode
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizStateData
import com.galteren.android.core.newarchitecture.presentation.base.Presenter
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newdesign.fragment.state.MicrophoneState

interface SpeakRecallContract {
    interface View {
        fun displayProcessing(show: Boolean)
        fun displayRecordingInitialUI()
        fun displayRecordingOnGoingUI()
        fun showPlaybackRecordingState(play: Boolean)
        fun showFirstLetterHint(letter: String)
        fun showSecondLetterHint(letter: String)
        fun rejectSpokenWord(word: String)
        fun revealSpokenWord(word: String)
        /**
         * Callers that omit animate get false; implementations inherit this default and cannot
         * declare their own.
         */
        fun allowSwitchToTyping(allow: Boolean, animate: Boolean = false)
        fun enableCheckButton(enable: Boolean)
        fun getResponseTime(): Long
        fun onQuizStopped()
        fun startTimer()
        fun setTimerStartTime(startTime: Long)
        fun getRemainingTime(): Long
        fun showExpiredTime(show: Boolean)
        fun showPlayRecordingButton(show: Boolean)
        fun onRecordingEnded(endQuiz: Boolean)
        fun onRecordingRejectionError(rejectionCode: Int)
        fun onVolumeChange(volume: Double)
        fun onSpeakResultSuccessUI()
        fun onSpeakResultFailed(wordToSpeak: String, timesUp: Boolean)
        fun switchToTyping(mode: SwitchToTypingMode)
        /**
         * Accepts a null word, matching the nullable quiz word the presenter is given.
         */
        fun speakWord(word: QuizWordModel?)
    }

    /**
     * Binding Presenter to this contract's View ties any implementation to exactly the hooks
     * listed above.
     */
    interface ActionListener : Presenter<View> {
        fun record()
        fun getAnswerTimeInMillis(): Long
        fun stopRecord()
        fun trackMicrophonePermission(state: MicrophoneState)
        fun onTimerTick(millis: Long)
        fun timesUp()
        fun playbackRecording(play: Boolean)
        fun getNormalizedWordToSpeak(): String
        fun setQuizViewConfig(quizViewConfig: QuizViewConfig)
        fun hasTimerExpired(): Boolean
        fun isPlaybackRecording(): Boolean
        fun isRecording(): Boolean
        fun onSwitchToTypingClick()
        fun setQuiz(quizWord: QuizWordModel?)
        fun setQuizStepId(quiStepId: Long)
        fun setWordListTypeId(wordListTypeId: Long)
        fun isQuizDone(): Boolean
        fun skipWord()
        /**
         * Produces the same QuizStateData type that setQuizState accepts, so one call's output can
         * be fed straight into the other.
         */
        fun generateQuizStateData(): QuizStateData
        fun setQuizState(quizStateData: QuizStateData)
    }
}
