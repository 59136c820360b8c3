/*
 * Dagger module that binds JwtAuthenticationInteractor to JwtAuthenticationUseCase, so injection
 * points asking for the use case receive the interactor.
 */
package com.galteren.android.identity.lib.dagger

import com.galteren.android.identity.lib.domain.authentication.jwt.JwtAuthenticationInteractor
import com.galteren.android.identity.lib.domain.authentication.jwt.JwtAuthenticationUseCase
import dagger.Binds
import dagger.Module

@Module
abstract class PartnerAuthenticationModule {

    @Binds
    abstract fun bindJwtAuthenticationUseCase(
        jwtAuthenticationInteractor: JwtAuthenticationInteractor
    ): JwtAuthenticationUseCase
}
