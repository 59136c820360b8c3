/*
 * Fragment-scoped Dagger subcomponent, obtained from HomeComponent.plus, that injects a
 * SettingsFragment using SettingsFragmentModule and the bindings inherited from the home
 * component.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment @Subcomponent(modules = SettingsFragmentModule.class)
public interface SettingsComponent {
  void inject (SettingsFragment settingsFragment);
}
