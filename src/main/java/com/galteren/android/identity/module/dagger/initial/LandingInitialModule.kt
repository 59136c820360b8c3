/*
 * Installed only in LandingInitialComponent, this binds the ActionListener to
 * LandingInitialPresenter with @PerFragment scope. Each subcomponent instance therefore holds its
 * own single presenter.
 */
package com.galteren.android.identity.module.dagger.initial

import com.galteren.android.identity.module.presentation.initial.LandingInitialContract
import com.galteren.android.identity.module.presentation.initial.LandingInitialPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class LandingInitialModule {

    @Binds
    @PerFragment
    abstract fun bindLandingInitialPresenter(presenter: LandingInitialPresenter): LandingInitialContract.ActionListener
}
