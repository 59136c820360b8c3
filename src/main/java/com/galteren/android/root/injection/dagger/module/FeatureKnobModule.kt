/*
 * Binds FeatureKnobValueRetriever as FeatureKnobUseCase, keeping one shared retriever per
 * singleton-scoped component.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class FeatureKnobModule {

    @Singleton
    @Binds
    abstract fun bindFeatureKnobUseCase(useCase: FeatureKnobValueRetriever): FeatureKnobUseCase

}
