/*
 * Declares injectors for the settings screen: one for SettingsFragment and one for
 * NativeLanguageListDialog. Each gets its own subcomponent, built from the listed module and
 * scoped with @PerFragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.settings;

import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SettingsBuilderModule {
    @PerFragment
    @ContributesAndroidInjector(modules = {SettingsFragmentModule.class})
    abstract SettingsFragment bindSettingsFragment();

    /**
     * The dialog is registered with the same fragment mechanism, so its injection key is the
     * NativeLanguageListDialog class.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {LanguageListModule.class})
    abstract NativeLanguageListDialog bindNativeLanguageListDialog();
}
