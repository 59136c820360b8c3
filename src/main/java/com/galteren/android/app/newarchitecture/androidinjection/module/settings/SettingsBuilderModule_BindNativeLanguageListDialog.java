/*
 * Sets up injection for NativeLanguageListDialog. Its builder, keyed by the dialog class, goes
 * into the AndroidInjector factory map. Each injection builds a new subcomponent with
 * LanguageListModule, seeded with the dialog, and injects the dialog's members.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.settings;

import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.class)
public abstract class SettingsBuilderModule_BindNativeLanguageListDialog {
    private SettingsBuilderModule_BindNativeLanguageListDialog() {
    }

    /**
     * This is the only map entry for the dialog class; the lookup works on the exact class, so a
     * subclass of the dialog has no entry.
     */
    @Binds
    @ClassKey(NativeLanguageListDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NativeLanguageListDialogSubcomponent.Builder builder);

    /**
     * Scoped bindings from LanguageListModule live as long as one subcomponent instance.
     */
    @PerFragment
    @Subcomponent(modules = LanguageListModule.class)
    public interface NativeLanguageListDialogSubcomponent extends AndroidInjector<NativeLanguageListDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NativeLanguageListDialog> {
        }
    }
}
