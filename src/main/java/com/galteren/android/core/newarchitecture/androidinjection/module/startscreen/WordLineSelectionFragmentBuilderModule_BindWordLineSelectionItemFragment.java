/*
 * Adds a factory for WordLineSelectionItemFragment injectors to the class-keyed map. This map
 * belongs to the graph of the WordLineSelectionFragment subcomponent, where this module is
 * installed.
 */
package com.galteren.android.core.newarchitecture.androidinjection.module.startscreen;

import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.class)
public abstract class WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment {

    /**
     * The private constructor blocks instances. The module holds only abstract bindings.
     */
    private WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment() { }

    /**
     * The Builder is exposed as the factory under the WordLineSelectionItemFragment key, and the
     * key has to match the injected type.
     */
    @Binds
    @IntoMap
    @ClassKey(WordLineSelectionItemFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WordLineSelectionItemFragmentSubcomponent.Builder builder);

    @PerChildFragment
    @Subcomponent(modules = WordLineSelectionItemModule.class)
    public interface WordLineSelectionItemFragmentSubcomponent extends AndroidInjector<WordLineSelectionItemFragment> {
        /**
         * create(itemFragment) seeds that instance before build(), so WordLineSelectionItemModule
         * can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WordLineSelectionItemFragment> {}
    }
}
