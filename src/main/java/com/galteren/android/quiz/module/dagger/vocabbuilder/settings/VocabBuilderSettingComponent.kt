/*
 * Child graph of VocabBuilderComponent that fills the settings fragment's fields, and keeps its
 * PerFragment presenter for this subcomponent's lifetime.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder.settings

import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@Subcomponent(modules = [VocabBuilderSettingModule::class])
@PerFragment
interface VocabBuilderSettingComponent {

    fun inject(vocabBuilderSettingFragment: VocabBuilderSettingFragment)
}
