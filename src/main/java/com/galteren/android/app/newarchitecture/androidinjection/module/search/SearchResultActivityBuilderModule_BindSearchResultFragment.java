/*
 * Registers the injector for WordsSearchResultFragment, which is the only fragment this module
 * handles. A map entry keyed by that fragment class returns a builder. The builder creates a
 * subcomponent with WordsSearchResultModule and then injects the fragment passed to it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.search;

import com.galteren.android.app.newarchitecture.injection.modules.search.WordsSearchResultModule;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchResultActivityBuilderModule_BindSearchResultFragment.WordsSearchResultFragmentSubcomponent.class)
public abstract class SearchResultActivityBuilderModule_BindSearchResultFragment {
    private SearchResultActivityBuilderModule_BindSearchResultFragment() {
    }

    @Binds
    @ClassKey(WordsSearchResultFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WordsSearchResultFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = WordsSearchResultModule.class)
    public interface WordsSearchResultFragmentSubcomponent extends AndroidInjector<WordsSearchResultFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WordsSearchResultFragment> {
        }
    }
}
