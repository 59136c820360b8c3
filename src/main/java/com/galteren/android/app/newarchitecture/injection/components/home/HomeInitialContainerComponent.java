/*
 * Fragment-scoped Dagger subcomponent, obtained from HomeComponent.plus, that injects a
 * HomeInitialContainerFragment using HomeInitialContainerModule together with the bindings
 * inherited from the home activity component.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialContainerModule;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = HomeInitialContainerModule.class)
public interface HomeInitialContainerComponent {
  void inject(HomeInitialContainerFragment homeInitialContainerFragment);
}
