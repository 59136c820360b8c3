package com.galteren.android.identity.module.dagger.resetpassword

import com.galteren.android.identity.module.domain.resetpassword.ResetPasswordInteractor
import com.galteren.android.identity.module.domain.resetpassword.ResetPasswordUseCase
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordContract
import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Declare all bindings used in ResetPasswordComponent here
 */
@Module
abstract class ResetPasswordModule {

    /************************ RESET PASSWORD PRESENTER  ************************/

    @Binds
    @PerFragment
    abstract fun bindResetPasswordPresenter(resetPasswordPresenter: ResetPasswordPresenter): ResetPasswordContract.ActionListener

    /************************ RESET PASSWORD USECASE  ************************/

    @Binds
    @PerFragment
    abstract fun bindResetPasswordUseCase(resetPasswordInteractor: ResetPasswordInteractor): ResetPasswordUseCase

}
