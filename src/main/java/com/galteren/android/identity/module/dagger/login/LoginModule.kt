package com.galteren.android.identity.module.dagger.login

import com.galteren.android.identity.module.domain.login.LoginInteractor
import com.galteren.android.identity.module.domain.login.LoginUseCase
import com.galteren.android.identity.module.presentation.login.LoginContract
import com.galteren.android.identity.module.presentation.login.LoginPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Declare all bindings used in LoginComponent here
 */
@Module
abstract class LoginModule {

    /************************ LOGIN PRESENTER  ************************/

    @Binds
    @PerFragment
    abstract fun bindLoginPresenter(loginPresenter: LoginPresenter): LoginContract.ActionListener

    /************************ LOGIN USECASE  ************************/

    @Binds
    @PerFragment
    abstract fun bindLoginUseCase(loginInteractor: LoginInteractor): LoginUseCase

}
