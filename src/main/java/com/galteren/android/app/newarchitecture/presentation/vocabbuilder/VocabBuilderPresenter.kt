package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

import javax.inject.Inject

/**
 * Every method is a no-op. The injected constructor lets it be provided with no dependencies.
 */
class VocabBuilderPresenter @Inject
constructor() : VocabBuilderContract.ActionListener {
    override fun start() {
        // Do nothing
    }

    override fun resume() {
        // Do nothing
    }

    override fun pause() {
        // Do nothing
    }

    override fun destroy() {
        // Do nothing
    }

    override fun setView(v: VocabBuilderContract.View?) {
        // Do nothing
    }

    override fun loadSettings() {
        // Do nothing
    }
}
