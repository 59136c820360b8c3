/*
 * Fragment-scoped Dagger subcomponent, obtained from HomeComponent.plus, that injects the initial
 * topic teaser list fragment using HomeInitialTopicTeaserListModule together with the bindings
 * inherited from the home activity component.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = HomeInitialTopicTeaserListModule.class)
public interface HomeInitialTopicTeaserListComponent {
  void inject(HomeInitialTopicTeaserListFragment homeTopicTeaserFragment);
}
