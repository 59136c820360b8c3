/*
 * Builds the SplashContract.UserActionListener for injection. get() forwards to provideInstance,
 * which takes a SplashPresenter from its provider, and proxyProvideSplashPresenter then calls
 * SplashModule.provideSplashPresenter and checks that the result is not null. The presenter
 * reaches consumers only through the UserActionListener type. Every call goes through the
 * provider, so whether callers share one presenter rests on the provider passed to create(), not
 * on this class.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.presentation.splash.SplashContract;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashContract.UserActionListener> {
  private final SplashModule module;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashModule_ProvideSplashPresenterFactory(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static SplashContract.UserActionListener provideInstance(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    return proxyProvideSplashPresenter(module, presenterProvider.get());
  }

  public static SplashModule_ProvideSplashPresenterFactory create(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  public static SplashContract.UserActionListener proxyProvideSplashPresenter(SplashModule instance,
      SplashPresenter presenter) {
    // Because the module method returns its argument, this check fails only when the provider
    // itself yields null.
    return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
