/*
 * Fragment-scoped subcomponent that injects a WebLoginDialogFragment from WebLoginModule;
 * WelcomeComponent creates it, so the dialog can also use the welcome screen's activity-level
 * bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WebLoginModule;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginDialogFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        WebLoginModule.class
})
public interface WebLoginComponent {
    void inject(WebLoginDialogFragment fragment);
}
