package com.galteren.android.player.module.wls.speak.line

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.LineData

interface SpeakModeLineContract {

    interface View {
        fun setup(line: LineData)

        /**
         * A fraction from 0 to 1, or null while the line has no score.
         */
        fun setLineScore(score: Double?)

        fun showLines(show: Boolean)

        fun showUnderlinedWords(show: Boolean)

        fun showNativeSubtitle(show: Boolean)
    }

    /**
     * Presenter for one page; setLineId must come before start.
     */
    interface ActionListener : BasePresenter<View> {
        fun setLineId(lineId: Long)
    }
}
