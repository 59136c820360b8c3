/*
 * Injects a WelcomeEmailRegisterFragment using WelcomeEmailRegisterModule plus whatever
 * WelcomeComponent provides; WelcomeComponent's matching plus overload creates one instance in
 * PerFragment scope per call.
 */
package com.galteren.android.app.newarchitecture.injection.components.welcome;

import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailRegisterModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = {
        WelcomeEmailRegisterModule.class
})
public interface WelcomeEmailRegisterComponent {
    void inject(WelcomeEmailRegisterFragment fragment);
}
