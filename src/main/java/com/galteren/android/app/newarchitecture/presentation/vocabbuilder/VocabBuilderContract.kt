/*
 * Pairs an empty view interface with a presenter whose only added call is loadSettings.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface VocabBuilderContract {

    interface View {
    }

    interface ActionListener : Presenter<View> {
        fun loadSettings()
    }
}
