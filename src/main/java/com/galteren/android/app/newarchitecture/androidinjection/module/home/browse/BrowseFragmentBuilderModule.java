/*
 * Registers BrowseFragment with Dagger Android, so injecting it builds its own PerChildFragment
 * subcomponent that also carries the injectors for the fragments nested inside it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.home.browse;

import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseModule;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseFragment;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BrowseFragmentBuilderModule {

  /**
   * Because BrowseItemFragmentBuilderModule is listed here, the item fragments' subcomponents
   * become children of this one and can use its bindings.
   */
  @PerChildFragment
  @ContributesAndroidInjector(
      modules = {BrowseModule.class, BrowseItemFragmentBuilderModule.class}
  )
  abstract BrowseFragment bindBrowseFragment();
}
