/*
 * Binds VocabBuilderSettingPresenter as the setting screen's ActionListener at PerFragment scope,
 * so one fragment subcomponent reuses a single presenter instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingContract
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

@Module
class VocabBuilderSettingModule {

    @PerFragment
    @Provides
    fun provideVocabBuilderSettingPresenter(presenter: VocabBuilderSettingPresenter): VocabBuilderSettingContract.ActionListener {
        return presenter
    }

}
