/*
 * Fragment-scoped subcomponent that injects a WelcomeEmailLoginFragment from
 * WelcomeEmailLoginModule, with WelcomeComponent as the parent that creates it and supplies the
 * remaining bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailLoginModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        WelcomeEmailLoginModule.class
})
public interface WelcomeEmailLoginComponent {
    void inject(WelcomeEmailLoginFragment fragment);
}
