/*
 * Fragment-scoped subcomponent, created by SettingsActivityComponent from a LanguageListModule,
 * that injects NativeLanguageListDialog and can also use that parent's account bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {LanguageListModule.class})
public interface LanguageListComponent {
    void inject(NativeLanguageListDialog target);
}
