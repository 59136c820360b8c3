/*
 * Activity-scoped subcomponent, created by ActivityComponent from a SplashModule, that also
 * installs the account, content and progress modules. It injects both SplashActivity and
 * IntroTutorialActivity.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.intro.IntroTutorialActivity;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {SplashModule.class, AccountModule.class, ContentModule.class, ProgressModule.class})
public interface SplashComponent {
    void inject(SplashActivity splashActivity);

    // The intro tutorial uses the same graph as the splash screen, but shares scoped objects with
    // it only when both are injected from one component instance.
    void inject(IntroTutorialActivity introTutorialActivity);
}
