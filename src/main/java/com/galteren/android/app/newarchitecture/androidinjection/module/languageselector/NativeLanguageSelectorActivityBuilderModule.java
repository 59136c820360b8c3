/*
 * Dagger module that requests an injector subcomponent for NativeLanguageListDialog using
 * LanguageListActivityModule. Within a PerFragment scope, the dialog's ActionListener resolves to
 * NativeLanguageListPresenter.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.languageselector;

import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NativeLanguageSelectorActivityBuilderModule {

    @PerFragment
    @ContributesAndroidInjector(modules = LanguageListActivityModule.class)
    abstract NativeLanguageListDialog bindNativeLanguageListDialog();
}
