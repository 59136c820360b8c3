/*
 * Binds WelcomeActivity to the WelcomeContract.View interface for Dagger through
 * WelcomeModule.providesWelcomeView. get() obtains the activity from welcomeActivityProvider and
 * hands it to the module by way of the static proxy. The proxy throws a NullPointerException if
 * the module returns null instead of a view. The factory stores its module and provider at
 * construction and resolves them only inside get().
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesWelcomeViewFactory implements Factory<WelcomeContract.View> {
  private final WelcomeModule module;

  private final Provider<WelcomeActivity> welcomeActivityProvider;

  public WelcomeModule_ProvidesWelcomeViewFactory(WelcomeModule module,
      Provider<WelcomeActivity> welcomeActivityProvider) {
    this.module = module;
    this.welcomeActivityProvider = welcomeActivityProvider;
  }

  @Override
  public WelcomeContract.View get() {
    return provideInstance(module, welcomeActivityProvider);
  }

  public static WelcomeContract.View provideInstance(WelcomeModule module,
      Provider<WelcomeActivity> welcomeActivityProvider) {
    // The view is whatever activity instance the provider yields at call time, since the provider
    // is asked again on every get().
    return proxyProvidesWelcomeView(module, welcomeActivityProvider.get());
  }

  public static WelcomeModule_ProvidesWelcomeViewFactory create(WelcomeModule module,
      Provider<WelcomeActivity> welcomeActivityProvider) {
    return new WelcomeModule_ProvidesWelcomeViewFactory(module, welcomeActivityProvider);
  }

  public static WelcomeContract.View proxyProvidesWelcomeView(WelcomeModule instance,
      WelcomeActivity welcomeActivity) {
    return Preconditions.checkNotNull(
        instance.providesWelcomeView(welcomeActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
