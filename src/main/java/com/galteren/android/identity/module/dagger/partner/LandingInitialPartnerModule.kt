package com.galteren.android.identity.module.dagger.partner

import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerContract
import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Declare all bindings used in LandingInitialPartnerComponent here
 */
@Module
abstract class LandingInitialPartnerModule {

    /************************ LANDING PARTNER LOGIN PRESENTER  ************************/

    @Binds
    @PerFragment
    abstract fun bindPartnerLoginPresenter(partnerLoginPresenter: LandingInitialPartnerPresenter): LandingInitialPartnerContract.ActionListener

}
