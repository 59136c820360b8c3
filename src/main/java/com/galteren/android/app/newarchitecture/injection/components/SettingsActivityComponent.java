/*
 * Activity-scoped subcomponent for the settings screen, created by ActivityComponent without
 * arguments. Dagger therefore builds its AccountModule itself. It injects SettingsActivity and
 * creates the settings fragment and language list children.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.newarchitecture.injection.components.home.SettingsComponent;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {AccountModule.class})
public interface SettingsActivityComponent {
    SettingsComponent plus(SettingsFragmentModule module);

    // The language list dialog built here can use this component's account bindings as well as its
    // own module's bindings.
    LanguageListComponent plus(LanguageListModule module);

    void inject(SettingsActivity settingsActivity);
}
