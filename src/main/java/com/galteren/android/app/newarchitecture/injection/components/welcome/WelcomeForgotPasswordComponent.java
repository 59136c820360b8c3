/*
 * PerFragment subcomponent for WelcomeForgotPasswordFragment; its own module is
 * WelcomeForgotPasswordModule, and account and welcome bindings come through the parent
 * WelcomeComponent that creates it.
 */
package com.galteren.android.app.newarchitecture.injection.components.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeForgotPasswordModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        WelcomeForgotPasswordModule.class
})
public interface WelcomeForgotPasswordComponent {
    void inject(WelcomeForgotPasswordFragment fragment);
}
