/*
 * Holds the selection screen's state: the view given to setView, the list of selection items
 * (empty at start) and the selected index (0 at start). Its lifecycle hooks have empty bodies.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem

import javax.inject.Inject

class VocabBuilderSelectionPresenter @Inject constructor() : VocabBuilderSelectionContract.ActionListener {

    private var view: VocabBuilderSelectionContract.View? = null
    override var selections = emptyList<SelectionItem>()

    override var selectedPosition: Int = 0

    /**
     * Passing null clears the stored view reference.
     */
    override fun setView(view: VocabBuilderSelectionContract.View?) {
        this.view = view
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
