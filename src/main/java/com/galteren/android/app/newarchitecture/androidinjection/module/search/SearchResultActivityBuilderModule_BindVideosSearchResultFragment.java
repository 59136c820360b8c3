/*
 * Wires injection for VideosSearchResultFragment. The builder of a scoped subcomponent is bound
 * into a Class-keyed map of AndroidInjector factories. At injection, the builder receives the
 * fragment, builds a subcomponent with VideosSearchResultModule, and injects the fragment's fields
 * and methods.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.search;

import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchResultActivityBuilderModule_BindVideosSearchResultFragment.VideosSearchResultFragmentSubcomponent.class)
public abstract class SearchResultActivityBuilderModule_BindVideosSearchResultFragment {
    private SearchResultActivityBuilderModule_BindVideosSearchResultFragment() {
    }

    @Binds
    @ClassKey(VideosSearchResultFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideosSearchResultFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = VideosSearchResultModule.class)
    public interface VideosSearchResultFragmentSubcomponent extends AndroidInjector<VideosSearchResultFragment> {

        /**
         * Dagger implements this abstract builder. Its seed step stores the fragment so that the
         * subcomponent can bind it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideosSearchResultFragment> {
        }
    }
}
