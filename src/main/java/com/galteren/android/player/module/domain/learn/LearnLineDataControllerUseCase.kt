/*
 * Contract for the learn-line state holder: paired observe and on methods for initial lines, input
 * updates, tooltips and cursor, plus reads and edits of user input keyed by line and learn-word
 * position.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView
import io.reactivex.Observable

interface LearnLineDataControllerUseCase {
    fun observeLearnInputUpdates(): Observable<LearnLineUpdates>
    fun observeLearnLineInitial(): Observable<LearnLinesInitial>
    fun onLearnLineInitial(learnLinesInitial: LearnLinesInitial)
    fun observeToolTipUpdate(): Observable<LearnTooltipConfig>
    fun onToolTipStateChange(learnTooltipConfig: LearnTooltipConfig)
    fun observeCursorUpdate(): Observable<CursorConfig>
    fun onCursorChange(cursorConfig: CursorConfig)
    fun hideAllTooltips()
    fun inputMode(inputMode: LearnModeInputView.InputMode)
    fun clear()
    fun getUserInput(linePosition: Int, position: Int): String
    fun getAllUserInputForLine(linePosition: Int): List<UserInputData>
    fun setUserInput(linePosition: Int, position: Int, input: String)

    fun deleteLastLetter(linePosition: Int, position: Int)
    /**
     * The implementation stores the third argument as correct and the fourth as submitted.
     */
    fun submitInput(lineIndex: Int, wordInLinePos: Int, isMissingWordCorrect: Boolean, isMissingWordActive: Boolean)
}
