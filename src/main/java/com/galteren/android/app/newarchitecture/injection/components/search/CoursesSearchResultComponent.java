/*
 * Declares a fragment-scoped Dagger subcomponent, created through SearchResultComponent.plus, that
 * injects the courses search result fragment from CoursesSearchResultModule plus the search
 * activity's bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.search;

import com.galteren.android.app.newarchitecture.injection.modules.search.CoursesSearchResultModule;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {CoursesSearchResultModule.class})
public interface CoursesSearchResultComponent {

  void inject(CoursesSearchResultFragment coursesSearchResultFragment);

}
