/*
 * Declares the view and presenter pair for one list of selectable lines: the presenter pushes
 * LineSelectionData to the view, and the Variant picks which lines the list shows.
 */
package com.galteren.android.player.module.wls.speak.lineselector.line

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectionData

interface LineSelectorListContract {

    interface View {
        fun setLines(lineSelectionData: LineSelectionData)
    }

    interface ActionListener: BasePresenter<View> {
        fun setVariant(variant: Variant)
    }

    enum class Variant {
        ALL_LINES, SELECTED_LINES
    }

}
