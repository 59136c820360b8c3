/*
 * Fragment-scoped subcomponent, built by WelcomeComponent from a WelcomeInitialModule, that
 * injects a WelcomeInitialFragment with that module's and the parent's bindings.
 */
package com.galteren.android.app.newarchitecture.injection.components.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeInitialModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        WelcomeInitialModule.class
})
public interface WelcomeInitialComponent {
    void inject(WelcomeInitialFragment fragment);
}
