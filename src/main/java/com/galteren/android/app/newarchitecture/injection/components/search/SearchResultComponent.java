/*
 * Declares the activity-scoped Dagger subcomponent for search results, which injects the search
 * activity and creates one child subcomponent type each for the courses, videos and words result
 * fragments. Every child sees the bindings of SearchResultsModule, so anything held at activity
 * scope is shared across the three result fragments built from one instance.
 */
package com.galteren.android.app.newarchitecture.injection.components.search;

import com.galteren.android.app.newarchitecture.injection.modules.search.CoursesSearchResultModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.WordsSearchResultModule;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = SearchResultsModule.class)
public interface SearchResultComponent {

  void inject(SearchResultActivity searchResultActivity);

  /**
   * Each plus call builds a new child, so two calls with the same module type produce separate
   * scoped instances.
   */
  CoursesSearchResultComponent plus(CoursesSearchResultModule coursesSearchResultModule);

  VideosSearchResultComponent plus(VideosSearchResultModule videosSearchResultModule);

  WordsSearchResultComponent plus(WordsSearchResultModule wordsSearchResultModule);
}
