/*
 * Child graph of VocabBuilderComponent that injects the start fragment, drawing on the parent's
 * bindings plus its own PerFragment presenter.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder.start

import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@Subcomponent(modules = [VocabBuilderStartModule::class])
@PerFragment
interface VocabBuilderStartComponent {

    fun inject(vocabBuilderStartFragment: VocabBuilderStartFragment)
}
