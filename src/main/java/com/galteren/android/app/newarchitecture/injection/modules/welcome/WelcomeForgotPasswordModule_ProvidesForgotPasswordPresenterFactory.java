/*
 * Provides WelcomeForgotPasswordContract.UserActionListener by obtaining a
 * WelcomeForgotPasswordPresenter from an injected Provider and passing it to
 * WelcomeForgotPasswordModule.providesForgotPasswordPresenter. get() delegates to the static
 * provideInstance, which fetches the presenter and calls the null-checking static proxy. create()
 * wraps the constructor. The class caches nothing, so every get() makes a fresh call to the
 * Provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeForgotPasswordModule_ProvidesForgotPasswordPresenterFactory
    implements Factory<WelcomeForgotPasswordContract.UserActionListener> {
  private final WelcomeForgotPasswordModule module;

  private final Provider<WelcomeForgotPasswordPresenter> presenterProvider;

  public WelcomeForgotPasswordModule_ProvidesForgotPasswordPresenterFactory(
      WelcomeForgotPasswordModule module,
      Provider<WelcomeForgotPasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomeForgotPasswordContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static WelcomeForgotPasswordContract.UserActionListener provideInstance(
      WelcomeForgotPasswordModule module,
      Provider<WelcomeForgotPasswordPresenter> presenterProvider) {
    // Resolving the presenter first keeps construction work out of the module method, and any
    // exception from building the presenter is thrown here.
    return proxyProvidesForgotPasswordPresenter(module, presenterProvider.get());
  }

  public static WelcomeForgotPasswordModule_ProvidesForgotPasswordPresenterFactory create(
      WelcomeForgotPasswordModule module,
      Provider<WelcomeForgotPasswordPresenter> presenterProvider) {
    return new WelcomeForgotPasswordModule_ProvidesForgotPasswordPresenterFactory(
        module, presenterProvider);
  }

  public static WelcomeForgotPasswordContract.UserActionListener proxyProvidesForgotPasswordPresenter(
      WelcomeForgotPasswordModule instance, WelcomeForgotPasswordPresenter presenter) {
    // checkNotNull throws with this message if the module method returns null, since the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.providesForgotPasswordPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
