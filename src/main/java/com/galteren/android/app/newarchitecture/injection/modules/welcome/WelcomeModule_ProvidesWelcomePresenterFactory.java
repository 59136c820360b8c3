/*
 * Exposes WelcomePresenter to Dagger as a WelcomeContract.UserActionListener, binding the concrete
 * presenter to the interface through WelcomeModule.providesWelcomePresenter. get() takes a
 * presenter from presenterProvider and passes it to the module by way of the static proxy. The
 * proxy fails with a NullPointerException if the module returns null. Construction and create()
 * resolve nothing, and each get() resolves the provider once.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesWelcomePresenterFactory implements Factory<WelcomeContract.UserActionListener> {
  private final WelcomeModule module;

  private final Provider<WelcomePresenter> presenterProvider;

  public WelcomeModule_ProvidesWelcomePresenterFactory(WelcomeModule module,
      Provider<WelcomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomeContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static WelcomeContract.UserActionListener provideInstance(WelcomeModule module,
      Provider<WelcomePresenter> presenterProvider) {
    // The presenter is fetched before the module is called, so any failure while building it
    // surfaces here rather than in the module.
    return proxyProvidesWelcomePresenter(module, presenterProvider.get());
  }

  public static WelcomeModule_ProvidesWelcomePresenterFactory create(WelcomeModule module,
      Provider<WelcomePresenter> presenterProvider) {
    return new WelcomeModule_ProvidesWelcomePresenterFactory(module, presenterProvider);
  }

  public static WelcomeContract.UserActionListener proxyProvidesWelcomePresenter(WelcomeModule instance,
      WelcomePresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providesWelcomePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
