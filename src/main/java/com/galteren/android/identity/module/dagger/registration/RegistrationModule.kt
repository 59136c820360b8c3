package com.galteren.android.identity.module.dagger.registration

import com.galteren.android.identity.module.domain.registration.RegistrationInteractor
import com.galteren.android.identity.module.domain.registration.RegistrationUseCase
import com.galteren.android.identity.module.presentation.registration.RegistrationContract
import com.galteren.android.identity.module.presentation.registration.RegistrationPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Declare all bindings used in RegistrationComponent here
 */
@Module
abstract class RegistrationModule {

    /************************ REGISTRATION PRESENTER  ************************/

    @Binds
    @PerFragment
    abstract fun bindRegistrationPresenter(registrationPresenter: RegistrationPresenter): RegistrationContract.ActionListener

    /************************ REGISTRATION USECASE  ************************/

    @Binds
    @PerFragment
    abstract fun bindRegistrationUseCase(registrationInteractor: RegistrationInteractor): RegistrationUseCase

}
