/*
 * Makes InvalidAuthorizationHandlingInteractor the component-wide
 * InvalidAuthorizationHandlingUseCase, cached once per singleton-scoped component.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingInteractor
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AuthorizationRecoveryModule {

    /**
     * Dagger resolves this binding by type alone, so the method name has no effect on which type
     * it supplies.
     */
    @Singleton
    @Binds
    abstract fun bindMissingAuthorizationHeaderRecoveryUseCase(
            useCase: InvalidAuthorizationHandlingInteractor
    ): InvalidAuthorizationHandlingUseCase
}
