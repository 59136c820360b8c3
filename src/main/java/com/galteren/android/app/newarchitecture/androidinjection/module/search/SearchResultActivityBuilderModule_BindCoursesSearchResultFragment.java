/*
 * Tells Dagger how to inject a CoursesSearchResultFragment. A Class-keyed map entry points to the
 * builder of a subcomponent that carries CoursesSearchResultModule. When the fragment is injected,
 * a lookup by its class returns this builder, which creates a fresh subcomponent and fills in the
 * fragment's members.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.search;

import com.galteren.android.app.newarchitecture.injection.modules.search.CoursesSearchResultModule;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchResultActivityBuilderModule_BindCoursesSearchResultFragment.CoursesSearchResultFragmentSubcomponent.class)
public abstract class SearchResultActivityBuilderModule_BindCoursesSearchResultFragment {
    /**
     * The private constructor keeps the class from being instantiated, since Dagger reads only its
     * annotations.
     */
    private SearchResultActivityBuilderModule_BindCoursesSearchResultFragment() {
    }

    /**
     * This puts the builder into the multibound map as an AndroidInjector.Factory, under the key
     * CoursesSearchResultFragment; a second entry with that key would fail the Dagger build.
     */
    @Binds
    @ClassKey(CoursesSearchResultFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoursesSearchResultFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = CoursesSearchResultModule.class)
    public interface CoursesSearchResultFragmentSubcomponent extends AndroidInjector<CoursesSearchResultFragment> {

        /**
         * The builder takes the fragment instance as seed data before it builds, so the fragment
         * itself can be injected into its own dependencies.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CoursesSearchResultFragment> {
        }
    }
}
