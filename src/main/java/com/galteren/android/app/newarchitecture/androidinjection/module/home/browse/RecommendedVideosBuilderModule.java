/*
 * Registers RecommendedVideosFragment with Dagger Android. Each time the fragment is injected it
 * gets a new subcomponent built from RecommededVideosModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.browse;

import com.galteren.android.app.newarchitecture.injection.modules.home.RecommededVideosModule;
import com.galteren.android.app.newarchitecture.presentation.browse.RecommendedVideosFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RecommendedVideosBuilderModule {

  /**
   * PerChildFragment bindings in RecommededVideosModule are created once per injected fragment and
   * discarded along with it.
   */
  @PerChildFragment
  @ContributesAndroidInjector(
      modules = {RecommededVideosModule.class}
  )
  abstract RecommendedVideosFragment bindRecommendedVideosFragment();
}
