/*
 * Gives MoreInfoDialogFragment its own injector scoped per fragment and built from MoreInfoModule.
 * The abstract method has no body: Dagger reads only its return type and annotations.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler;

import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FLInterstitialBuilderModule {
    @PerFragment
    @ContributesAndroidInjector(modules = {MoreInfoModule.class})
    abstract MoreInfoDialogFragment bindMoreInfoDialogFragment();
}
