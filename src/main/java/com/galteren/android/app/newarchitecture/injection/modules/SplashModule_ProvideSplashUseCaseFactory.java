/*
 * Supplies the AppStartupUseCase binding, backed by StartupFlowUseCase. create() stores the module
 * and a StartupFlowUseCase provider in final fields. get() then runs provideInstance, which
 * obtains the use case from that provider and passes it through SplashModule.provideSplashUseCase.
 * The proxy method wraps that call in a non-null check, so a consumer of AppStartupUseCase never
 * receives null along this path.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.StartupFlowUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AppStartupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashUseCaseFactory implements Factory<AppStartupUseCase> {
  private final SplashModule module;

  private final Provider<StartupFlowUseCase> ecSplashUseCaseProvider;

  public SplashModule_ProvideSplashUseCaseFactory(SplashModule module,
      Provider<StartupFlowUseCase> ecSplashUseCaseProvider) {
    this.module = module;
    this.ecSplashUseCaseProvider = ecSplashUseCaseProvider;
  }

  @Override
  public AppStartupUseCase get() {
    return provideInstance(module, ecSplashUseCaseProvider);
  }

  public static AppStartupUseCase provideInstance(SplashModule module,
      Provider<StartupFlowUseCase> ecSplashUseCaseProvider) {
    // The provider is asked on every call rather than at construction, so a factory can exist
    // before any StartupFlowUseCase is built.
    return proxyProvideSplashUseCase(module, ecSplashUseCaseProvider.get());
  }

  public static SplashModule_ProvideSplashUseCaseFactory create(SplashModule module,
      Provider<StartupFlowUseCase> ecSplashUseCaseProvider) {
    return new SplashModule_ProvideSplashUseCaseFactory(module, ecSplashUseCaseProvider);
  }

  public static AppStartupUseCase proxyProvideSplashUseCase(SplashModule instance,
      StartupFlowUseCase ecSplashUseCase) {
    return Preconditions.checkNotNull(instance.provideSplashUseCase(ecSplashUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
