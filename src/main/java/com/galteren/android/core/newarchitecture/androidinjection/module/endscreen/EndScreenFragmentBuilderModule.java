/*
 * Tells Dagger how to inject NextDialogActivityFragment: through a @PerFragment subcomponent that
 * carries NextDialogActivityModule and is created for each fragment instance.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.endscreen;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class EndScreenFragmentBuilderModule {

    /**
     * Dagger reads only the return type and the annotations here. The abstract method is never
     * called.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = NextDialogActivityModule.class)
    abstract NextDialogActivityFragment bindNextDialogActivityFragment();
}
