/*
 * Binds VocabBuilderSelectionPresenter as the selection screen's ActionListener at PerFragment
 * scope, so one fragment subcomponent reuses a single presenter instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionContract
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

@Module
class VocabBuilderSelectionModule {

    @PerFragment
    @Provides
    fun providesVocabBuilderSelectionPresenter(presenter: VocabBuilderSelectionPresenter): VocabBuilderSelectionContract.ActionListener {
        return presenter
    }
}
