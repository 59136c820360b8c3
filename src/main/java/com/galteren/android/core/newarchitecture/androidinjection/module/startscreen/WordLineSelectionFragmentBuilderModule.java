/*
 * Tells Dagger how to inject WordLineSelectionItemFragment. It uses a @PerChildFragment
 * subcomponent with WordLineSelectionItemModule, nested under the WordLineSelectionFragment
 * subcomponent.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.startscreen;

import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class WordLineSelectionFragmentBuilderModule {

    @PerChildFragment
    @ContributesAndroidInjector(modules = WordLineSelectionItemModule.class)
    abstract WordLineSelectionItemFragment bindWordLineSelectionItemFragment();
}
