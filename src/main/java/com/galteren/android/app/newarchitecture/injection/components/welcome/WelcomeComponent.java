/*
 * Activity-scoped Dagger subcomponent for WelcomeActivity that pairs WelcomeModule with
 * AccountModule and spawns a child subcomponent for each welcome fragment, for the language list
 * and for the web login dialog. All children resolve account use cases through this component, so
 * they share its PerActivity instances.
 */
package com.galteren.android.app.newarchitecture.injection.components.welcome;

import com.galteren.android.app.newarchitecture.injection.components.LanguageListComponent;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WebLoginModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailLoginModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeEmailRegisterModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeForgotPasswordModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeInitialModule;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {
        WelcomeModule.class,
        AccountModule.class
})
public interface WelcomeComponent {
    void inject(WelcomeActivity activity);

    // Each call returns a new child component, so PerFragment bindings are not shared between two
    // fragments injected from separate calls.
    WelcomeInitialComponent plus(WelcomeInitialModule module);

    WelcomeEmailLoginComponent plus(WelcomeEmailLoginModule module);

    WelcomeEmailRegisterComponent plus(WelcomeEmailRegisterModule module);

    WelcomeForgotPasswordComponent plus(WelcomeForgotPasswordModule module);

    // LanguageListComponent lives in a different package, yet attaching it here lets it resolve
    // WelcomeModule and AccountModule bindings.
    LanguageListComponent plus(LanguageListModule module);

    WebLoginComponent plus(WebLoginModule module);
}
