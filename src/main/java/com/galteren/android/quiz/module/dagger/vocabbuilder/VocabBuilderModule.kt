/*
 * Binds VocabBuilderInteractor to VocabBuilderUseCase under FeatureScope, so the settings and
 * start subcomponents share one interactor per VocabBuilderComponent.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder

import com.galteren.android.quiz.module.domain.VocabBuilderInteractor
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class VocabBuilderModule {

    @Binds
    @FeatureScope
    abstract fun bindVocabBuilderUseCase(interactor: VocabBuilderInteractor): VocabBuilderUseCase
}
