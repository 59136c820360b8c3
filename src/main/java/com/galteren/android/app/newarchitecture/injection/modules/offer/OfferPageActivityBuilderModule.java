/*
 * Registers an injector for OfferPageFragment whose own component carries OfferPageModule's
 * bindings at fragment scope.
 */
package com.galteren.android.app.newarchitecture.injection.modules.offer;

import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class OfferPageActivityBuilderModule {

    /**
     * The method has no body; only its return type and annotations matter.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = OfferPageModule.class)
    abstract OfferPageFragment bindOfferPageFragment();
}
