/*
 * Creates the email registration screen's UserActionListener by taking a
 * WelcomeEmailRegisterPresenter from an injected Provider and handing it to
 * WelcomeEmailRegisterModule.providesWelcomeLoginPresenter, whose result is null-checked. The call
 * chain runs from get() to the static provideInstance and then to the static proxy. create()
 * offers a static way to build the factory. Only the module and the Provider are stored, so the
 * factory returns whatever the Provider gives on each call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeEmailRegisterModule_ProvidesWelcomeLoginPresenterFactory
    implements Factory<WelcomeEmailRegisterContract.UserActionListener> {
  private final WelcomeEmailRegisterModule module;

  private final Provider<WelcomeEmailRegisterPresenter> presenterProvider;

  public WelcomeEmailRegisterModule_ProvidesWelcomeLoginPresenterFactory(
      WelcomeEmailRegisterModule module, Provider<WelcomeEmailRegisterPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomeEmailRegisterContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static WelcomeEmailRegisterContract.UserActionListener provideInstance(
      WelcomeEmailRegisterModule module, Provider<WelcomeEmailRegisterPresenter> presenterProvider) {
    // The presenter comes from the Provider before the module is called, so errors in building it
    // appear at this point.
    return proxyProvidesWelcomeLoginPresenter(module, presenterProvider.get());
  }

  public static WelcomeEmailRegisterModule_ProvidesWelcomeLoginPresenterFactory create(
      WelcomeEmailRegisterModule module, Provider<WelcomeEmailRegisterPresenter> presenterProvider) {
    return new WelcomeEmailRegisterModule_ProvidesWelcomeLoginPresenterFactory(
        module, presenterProvider);
  }

  public static WelcomeEmailRegisterContract.UserActionListener proxyProvidesWelcomeLoginPresenter(
      WelcomeEmailRegisterModule instance, WelcomeEmailRegisterPresenter presenter) {
    // A null result from the module method becomes an exception carrying the message below.
    return Preconditions.checkNotNull(
        instance.providesWelcomeLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
