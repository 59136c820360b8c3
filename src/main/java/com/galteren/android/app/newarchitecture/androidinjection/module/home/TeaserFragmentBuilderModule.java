/*
 * Declares the injector for the topic teaser list fragment. It is nested under whichever
 * subcomponent installs this module; in the shown code that is HomeInitialContainerFragment's.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class TeaserFragmentBuilderModule {

  /**
   * Uses PerChildFragment, not PerFragment, because the parent container subcomponent already
   * holds PerFragment and Dagger rejects a repeated ancestor scope.
   */
  @PerChildFragment
  @ContributesAndroidInjector(
      modules = {
          HomeInitialTopicTeaserListModule.class
      }
  )
  abstract HomeInitialTopicTeaserListFragment bindHomeTopicTeaserListFragment();
}
