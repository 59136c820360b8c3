package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem

import javax.inject.Inject

/**
 * Holds the list and selected index for the selection screen; the lifecycle callbacks do nothing.
 */
class VocabBuilderSelectionPresenter @Inject constructor() : VocabBuilderSelectionContract.ActionListener {

    private var view: VocabBuilderSelectionContract.View? = null
    private var selections = emptyList<SelectionItem>()
    private var selectedPos: Int = 0

    override fun setView(view: VocabBuilderSelectionContract.View?) {
        this.view = view
    }

    override fun setSelections(selections: List<SelectionItem>) {
        this.selections = selections
    }

    /**
     * Stored as given: the position is not checked against the size of selections.
     */
    override fun setSelectedPosition(position: Int) {
        this.selectedPos = position
    }

    override fun getSelections(): List<SelectionItem> {
        return selections
    }

    override fun getSelectedPosition(): Int {
        return selectedPos
    }

    override fun start() {

    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {

    }
}
