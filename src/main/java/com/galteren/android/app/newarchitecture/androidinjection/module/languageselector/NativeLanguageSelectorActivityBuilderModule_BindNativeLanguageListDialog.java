/*
 * Registers a NativeLanguageListDialog injector factory whose subcomponent installs
 * LanguageListActivityModule, so the dialog's ActionListener comes from that module's PerFragment
 * provide method. The builder is bound into the class-keyed factory map. dagger.android looks it
 * up by the dialog's class and builds a fresh subcomponent for each injection.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.languageselector;

import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.class)
public abstract class NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog {
    private NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog() {}

    /**
     * Binding the builder as an AndroidInjector.Factory lets one map hold factories for different
     * target types under a single value type.
     */
    @Binds
    @IntoMap
    @ClassKey(NativeLanguageListDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NativeLanguageListDialogSubcomponent.Builder builder);

    @Subcomponent(modules = LanguageListActivityModule.class)
    @PerFragment
    public interface NativeLanguageListDialogSubcomponent extends AndroidInjector<NativeLanguageListDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NativeLanguageListDialog> {}
    }
}
