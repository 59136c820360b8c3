/*
 * Produces the SplashRedirectionUseCase binding. create() builds a factory around a SplashModule
 * and a SplashRedirection provider. Each get() pulls a SplashRedirection from that provider, hands
 * it to provideSplashNavigator and returns the result typed as the interface. The factory keeps
 * only those two final references and holds no result between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.SplashRedirection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashNavigatorFactory implements Factory<SplashRedirectionUseCase> {
  private final SplashModule module;

  private final Provider<SplashRedirection> splashNavigatorProvider;

  public SplashModule_ProvideSplashNavigatorFactory(SplashModule module,
      Provider<SplashRedirection> splashNavigatorProvider) {
    this.module = module;
    this.splashNavigatorProvider = splashNavigatorProvider;
  }

  @Override
  public SplashRedirectionUseCase get() {
    return provideInstance(module, splashNavigatorProvider);
  }

  public static SplashRedirectionUseCase provideInstance(SplashModule module,
      Provider<SplashRedirection> splashNavigatorProvider) {
    // Being static, this needs no factory object; get() simply forwards its own two fields here.
    return proxyProvideSplashNavigator(module, splashNavigatorProvider.get());
  }

  public static SplashModule_ProvideSplashNavigatorFactory create(SplashModule module,
      Provider<SplashRedirection> splashNavigatorProvider) {
    return new SplashModule_ProvideSplashNavigatorFactory(module, splashNavigatorProvider);
  }

  public static SplashRedirectionUseCase proxyProvideSplashNavigator(SplashModule instance,
      SplashRedirection splashNavigator) {
    // A null return from the module method ends in a NullPointerException here rather than being
    // passed on to the consumer of SplashRedirectionUseCase.
    return Preconditions.checkNotNull(instance.provideSplashNavigator(splashNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
