/*
 * Tells Dagger how to inject WordLineSelectionFragment. Its subcomponent also includes
 * WordLineSelectionFragmentBuilderModule, so the child item fragments' injectors live inside this
 * fragment's graph.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.startscreen;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class StartScreenBuilderModule {

    /**
     * The list holds two modules. Dropping the builder module removes the item fragment's injector
     * factory from this graph.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {WordLineSelectionModule.class, WordLineSelectionFragmentBuilderModule.class})
    abstract WordLineSelectionFragment bindWordLineSelectionFragment();
}
