/*
 * Defines the two sides of the learn-mode screen: View lists what the presenter can tell the
 * screen to do, from paging lines and switching input modes to navigation, dimming, loading and
 * playback, plus queries about its position and state, while ActionListener lists the keyboard,
 * choice, paging, transcript and player events the screen reports back, plus the answers, timing
 * and LearnModeParam it exposes. Each side extends its BaseWlsModeContract counterpart, with View
 * typed on LineData and ActionListener bound to this View.
 */
package com.galteren.android.player.module.wls.learn

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.wls.BaseWlsModeContract
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView

interface LearnModeContract {

    interface View : BaseWlsModeContract.View<LineData> {
        /**
         * Defaults declared here apply to every call made through this interface, and Kotlin
         * forbids implementations from restating them, so goToNextLine uses a delay of 1000 unless
         * a caller passes one.
         */
        fun goToNextLine(delay: Long = 1000)
        fun goToLearnEndScreen()
        fun setMode(inputMode: LearnModeInputView.InputMode)
        /**
         * correctAnswerIndex points into choices, and onUserChooses later reports the picked index
         * together with whether it was correct.
         */
        fun setChoices(correctAnswerIndex: Int, choices: List<WordData>)
        fun enableEnterBtn(enable: Boolean)
        fun enableSpaceBtn(enable: Boolean)
        fun resetInputView()
        fun showInputView(show: Boolean, animate: Boolean = true, listener: (() -> Unit)? = null)
        fun showControlButton(show: Boolean)
        fun showNavigationForward(show: Boolean)
        fun showNavigationBackward(show: Boolean)
        fun showNavigationPlayerForward(show: Boolean)
        fun showNavigationPlayerBackward(show: Boolean)
        fun dimLinePager(dim: Boolean)
        fun showBeadProgress(show: Boolean)
        fun showDivider(show: Boolean)

        fun getCurrentPosition(): Int
        fun setCurrentPosition(currentPosition: Int)
        fun isPlaying(): Boolean
        fun isPagerOverlapPlayer(): Boolean
        fun isInputViewVisibleToUser(): Boolean
        fun setAllowedCharacters(characters: String)
        fun play(timeInMillis: Long = 0)
        fun lockLinePager(lock: Boolean)
        fun startListening()
        fun showLoading(show: Boolean)
    }

    interface ActionListener : BaseWlsModeContract.Presenter<View> {
        /**
         * Answers are grouped under Int keys, each holding a mutable list of UserInputData.
         */
        fun getAnswers(): HashMap<Int, ArrayList<UserInputData>>
        fun getTimeOnActivity(): Long
        fun isVideoReady(): Boolean
        fun getParam(): LearnModeParam
        fun setParam(param: LearnModeParam)
        fun isFromEndScreen(): Boolean
        fun hasReachedEnd(): Boolean
        fun hasCompletedActivity(): Boolean
        fun onLetterPress(letter: String)
        fun onDeletePress()
        fun onReturnPress()
        fun onUserChooses(index: Int, correct: Boolean)
        fun onMissingLetterClick(wordPos: Int, letter: String, missingWordData: WordData)
        fun isLastWordInLine(linePosition: Int, wordInLinePos: Int): Boolean
        fun jumpToWord(wordHeadId: Long)
        fun skipToNextUnansweredWord()
        fun nextLine()
        fun onPageSelected(position: Int)
        fun startMonitoringTime()
        fun pauseMonitoringTime()
        fun resumeLine(currentPlayerTime: Long)
        fun onPlay()
        fun onVideoReady()
        fun onTranscriptBackward()
        fun onTranscriptForward()
        fun onBeadTouch(progress: Int)
        fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long)
        fun onClickCorrectTooltip()
        fun saveLearnedLine(linePosition: Int, wordInLinePos: Int)
    }
}
