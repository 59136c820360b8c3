/*
 * Supplies the start screen's ActionListener by binding VocabBuilderStartPresenter to it.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder.start

import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartContract
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class VocabBuilderStartModule {

    /**
     * With PerFragment, each VocabBuilderStartComponent holds exactly one presenter, and a new
     * subcomponent yields a new one.
     */
    @Binds
    @PerFragment
    abstract fun bindVocabBuilderStartPresenter(presenter: VocabBuilderStartPresenter): VocabBuilderStartContract.ActionListener
}
