/*
 * Lists the fragment types in the search screen that get members injection, and gives each one its
 * own subcomponent carrying the named module. Dagger reads these abstract methods when it builds
 * the graph and never calls them. The return type picks the fragment that is injected, and the
 * modules attribute picks what that fragment's subcomponent can provide.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.search;

import com.galteren.android.app.newarchitecture.injection.modules.search.CoursesSearchResultModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.WordsSearchResultModule;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SearchResultActivityBuilderModule {

    @PerFragment
    @ContributesAndroidInjector(modules = {WordsSearchResultModule.class})
    abstract WordsSearchResultFragment bindSearchResultFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = {VideosSearchResultModule.class})
    abstract VideosSearchResultFragment bindVideosSearchResultFragment();

    /**
     * Adding another search tab needs a new method here with its own module; a fragment type that
     * is not listed has no injector factory.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {CoursesSearchResultModule.class})
    abstract CoursesSearchResultFragment bindCoursesSearchResultFragment();
}
