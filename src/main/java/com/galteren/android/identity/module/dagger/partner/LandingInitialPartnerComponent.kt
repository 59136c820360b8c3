/*
 * Dagger subcomponent that fills the @Inject members of LandingInitialPartnerFragment, using the
 * presenter binding from LandingInitialPartnerModule.
 */
package com.galteren.android.identity.module.dagger.partner

import com.galteren.android.identity.module.presentation.partner.LandingInitialPartnerFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [LandingInitialPartnerModule::class])
interface LandingInitialPartnerComponent {

    /**
     * Call this with the fragment before its injected members are read.
     */
    fun inject(landingInitialPartnerFragment: LandingInitialPartnerFragment)

}
