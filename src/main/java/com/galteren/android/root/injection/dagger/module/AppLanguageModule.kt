/*
 * Binds NativeLanguageUseCase to NativeLanguageInteractor, so everything injecting the use case
 * within a singleton-scoped component shares one interactor.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.domain.language.NativeLanguageInteractor
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppLanguageModule {

    /**
     * Dagger reads only the types, never calling the method.
     */
    @Singleton
    @Binds
    abstract fun bindAppLanguageUseCase(useCase: NativeLanguageInteractor): NativeLanguageUseCase
}
