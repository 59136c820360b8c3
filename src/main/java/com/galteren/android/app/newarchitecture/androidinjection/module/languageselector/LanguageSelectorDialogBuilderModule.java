/*
 * Dagger module that requests an injector subcomponent for NativeLanguageListDialog, built from
 * LanguageListModule. The PerFragment scope means scoped bindings are shared within one dialog's
 * subcomponent.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.languageselector;

import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LanguageSelectorDialogBuilderModule {

    @PerFragment
    @ContributesAndroidInjector(modules = LanguageListModule.class)
    abstract NativeLanguageListDialog bindNativeLanguageListDialog();
}
