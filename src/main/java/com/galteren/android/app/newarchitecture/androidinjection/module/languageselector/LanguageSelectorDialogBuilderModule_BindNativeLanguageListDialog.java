/*
 * Registers the injector factory for NativeLanguageListDialog. The @Binds method puts this
 * subcomponent's builder into the factory map under the dialog's class, and the subcomponent
 * installs LanguageListModule with PerFragment scope. When the dialog asks to be injected, the
 * builder creates a new subcomponent and injects the dialog's members.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.languageselector;

import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LanguageSelectorDialogBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.class)
public abstract class LanguageSelectorDialogBuilderModule_BindNativeLanguageListDialog {
    private LanguageSelectorDialogBuilderModule_BindNativeLanguageListDialog() {}

    @Binds
    @IntoMap
    @ClassKey(NativeLanguageListDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NativeLanguageListDialogSubcomponent.Builder builder);

    /**
     * Targets the same dialog class as NativeLanguageSelectorActivityBuilderModule's subcomponent,
     * but installs LanguageListModule in place of LanguageListActivityModule.
     */
    @Subcomponent(modules = LanguageListModule.class)
    @PerFragment
    public interface NativeLanguageListDialogSubcomponent extends AndroidInjector<NativeLanguageListDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NativeLanguageListDialog> {}
    }
}
