/*
 * Binds VocabBuilderPresenter as VocabBuilderContract.ActionListener at activity scope, so every
 * consumer of that listener in the activity graph shares one presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderContract
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderPresenter
import com.galteren.android.root.injection.dagger.scopes.PerActivity

import dagger.Module
import dagger.Provides

@Module
class VocabBuilderActivityModule {

    @PerActivity
    @Provides
    fun provideVocabBuilderPresenter(presenter: VocabBuilderPresenter): VocabBuilderContract.ActionListener {
        return presenter
    }

}
