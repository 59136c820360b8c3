/*
 * Defines the view and presenter pair for a single learn-mode line. The presenter (ActionListener,
 * a BasePresenter over View) is given a line id and a pager position. It then drives the View: it
 * sets up the line with user input, moves the cursor, updates or submits input, toggles try-again,
 * skip and native-subtitle elements, and shows or hides word tooltips.
 */
package com.galteren.android.player.module.wls.learn.line

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData

interface LearnModeLineContract {

    interface View {

        fun setup(
            line: LineData,
            userInputData: List<UserInputData>
        )

        fun setCursorConfig(show: Boolean, cursorPosition: Int)

        fun setUserInput(
            userInputs: List<UserInputData>
        )

        fun showTryAgainCta(show: Boolean)
        fun showSkipCta(show: Boolean)

        fun showNativeSubtitle(show: Boolean)

        /**
         * Each tooltip call takes a word position as an Int.
         */
        fun showSelectCorrectDefinitionTooltip(wordPos: Int)

        fun showCorrectWordTooltip(wordPos: Int)

        fun showIncorrectWordTooltip(wordPos: Int)
        fun submitInput(userInputs: List<UserInputData>)

        fun hideTooltip()

    }

    interface ActionListener: BasePresenter<View> {

        fun setLineId(lineId: Long)

        fun setPosition(position: Int)


    }

}
