/*
 * Registers, by class, the factory for WordLineSelectionFragment injectors. Each injection builds
 * a @PerFragment subcomponent with WordLineSelectionModule and with the builder module for item
 * fragments.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.startscreen;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.class)
public abstract class StartScreenBuilderModule_BindWordLineSelectionFragment {

    /**
     * The private constructor blocks instances. Only abstract bindings live here.
     */
    private StartScreenBuilderModule_BindWordLineSelectionFragment() { }

    /**
     * The Builder becomes the AndroidInjector.Factory found under the WordLineSelectionFragment
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(WordLineSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WordLineSelectionFragmentSubcomponent.Builder builder);

    /**
     * Since this subcomponent installs WordLineSelectionFragmentBuilderModule, the item fragment
     * subcomponent is its child. That child can see bindings from WordLineSelectionModule.
     */
    @PerFragment
    @Subcomponent(modules = {WordLineSelectionModule.class, WordLineSelectionFragmentBuilderModule.class})
    public interface WordLineSelectionFragmentSubcomponent extends AndroidInjector<WordLineSelectionFragment> {
        // create(fragment) seeds the fragment and then builds the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WordLineSelectionFragment> {}
    }
}
