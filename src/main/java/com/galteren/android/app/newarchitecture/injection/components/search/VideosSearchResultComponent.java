/*
 * Declares a fragment-scoped Dagger subcomponent, created through SearchResultComponent.plus, that
 * injects the videos search result fragment from VideosSearchResultModule plus the search
 * activity's bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.search;

import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {VideosSearchResultModule.class})
public interface VideosSearchResultComponent {

  void inject(VideosSearchResultFragment videosSearchResultFragment);

}
