/*
 * Dagger factory for AnalyticsDimensionsSetupUseCase. Each get() asks
 * analyticsDimensionsSetupProvider for an AnalyticsDimensionsSetup, passes it to
 * WelcomeModule.providesAnalyticsDimensionsSetupUseCase, and returns the result once it is
 * confirmed non-null. Construction stores only the module and the provider, so nothing is
 * requested from the provider until get() runs. The static methods expose the same path to callers
 * that have no factory instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.AnalyticsDimensionsSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesAnalyticsDimensionsSetupUseCaseFactory implements Factory<AnalyticsDimensionsSetupUseCase> {
  private final WelcomeModule module;

  private final Provider<AnalyticsDimensionsSetup> analyticsDimensionsSetupProvider;

  /**
   * Neither argument is checked here. A null module or provider surfaces only when get()
   * dereferences it.
   */
  public WelcomeModule_ProvidesAnalyticsDimensionsSetupUseCaseFactory(WelcomeModule module,
      Provider<AnalyticsDimensionsSetup> analyticsDimensionsSetupProvider) {
    this.module = module;
    this.analyticsDimensionsSetupProvider = analyticsDimensionsSetupProvider;
  }

  @Override
  public AnalyticsDimensionsSetupUseCase get() {
    return provideInstance(module, analyticsDimensionsSetupProvider);
  }

  public static AnalyticsDimensionsSetupUseCase provideInstance(WelcomeModule module,
      Provider<AnalyticsDimensionsSetup> analyticsDimensionsSetupProvider) {
    return proxyProvidesAnalyticsDimensionsSetupUseCase(module, analyticsDimensionsSetupProvider.get());
  }

  public static WelcomeModule_ProvidesAnalyticsDimensionsSetupUseCaseFactory create(
      WelcomeModule module,
      Provider<AnalyticsDimensionsSetup> analyticsDimensionsSetupProvider) {
    return new WelcomeModule_ProvidesAnalyticsDimensionsSetupUseCaseFactory(module, analyticsDimensionsSetupProvider);
  }

  public static AnalyticsDimensionsSetupUseCase proxyProvidesAnalyticsDimensionsSetupUseCase(
      WelcomeModule instance, AnalyticsDimensionsSetup analyticsDimensionsSetup) {
    // The module method returns its argument unchanged, so this check fails only if the provider
    // handed over null.
    return Preconditions.checkNotNull(
        instance.providesAnalyticsDimensionsSetupUseCase(analyticsDimensionsSetup),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
