package com.galteren.android.identity.module.dagger.twosteplogin

import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginContract
import com.galteren.android.identity.module.presentation.twosteplogin.TwoStepLoginPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Declare all bindings used in TwoStepLoginComponent here
 */
@Module
abstract class TwoStepLoginModule {

    /************************ TWO STEP LOGIN PRESENTER  ************************/

    @Binds
    @PerFragment
    abstract fun bindTwoStepLoginPresenter(twoStepLoginPresenter: TwoStepLoginPresenter): TwoStepLoginContract.ActionListener

}
