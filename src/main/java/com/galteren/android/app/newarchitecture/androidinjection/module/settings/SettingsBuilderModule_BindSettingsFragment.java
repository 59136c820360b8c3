/*
 * Provides members injection for SettingsFragment. A subcomponent with SettingsFragmentModule is
 * built for each injection. Its builder is bound into the Class-keyed AndroidInjector factory map
 * under SettingsFragment.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.settings;

import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsBuilderModule_BindSettingsFragment {
    private SettingsBuilderModule_BindSettingsFragment() {
    }

    /**
     * The key SettingsFragment.class links this factory to the fragment; the injecting code looks
     * it up by the fragment's class.
     */
    @Binds
    @ClassKey(SettingsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = SettingsFragmentModule.class)
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        /**
         * The builder is seeded with the fragment instance before it builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }
}
