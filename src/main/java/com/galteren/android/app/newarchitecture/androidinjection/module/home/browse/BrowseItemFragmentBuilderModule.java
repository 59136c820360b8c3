/*
 * Registers the fragments shown inside the browse screen, BrowseItemFragment and
 * VideosItemFragment. Each one gets its own subcomponent, nested below the BrowseFragment
 * subcomponent that installs this module.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.browse;

import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseVideosItemModule;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BrowseItemFragmentBuilderModule {

  /**
   * This uses a scope other than PerChildFragment because Dagger rejects a subcomponent that
   * reuses a scope already held by an ancestor component.
   */
  @PerBrowseChildFragment
  @ContributesAndroidInjector(
      modules = {BrowseItemModule.class}
  )
  abstract BrowseItemFragment bindBrowseItemFragment();

  @PerBrowseChildFragment
  @ContributesAndroidInjector(
      modules = {BrowseVideosItemModule.class}
  )
  abstract VideosItemFragment bindVideosItemFragment();


}
