/*
 * Defines the roles for the selection screen. The presenter keeps the list of choices and the
 * chosen index, and the view either shows them or closes.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem
import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface VocabBuilderSelectionContract {

    interface View {
        fun showSelections()

        fun close()
    }

    interface ActionListener : Presenter<View> {

        var selections: List<SelectionItem>

        var selectedPosition: Int
    }
}
