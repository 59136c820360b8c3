/*
 * Supplies WelcomeUserLanguageDetectionUseCase by pulling a WelcomeUserLanguageDetection from an
 * injected Provider and passing it through
 * WelcomeEmailRegisterModule.providesWelcomeUserLanguageDetectionUseCase. get() forwards to the
 * static provideInstance, which does the fetch and then calls the proxy that refuses a null
 * result. create() builds an instance from the module and the Provider. There is no caching in
 * this class, so each get() consults the Provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeUserLanguageDetectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeUserLanguageDetection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeEmailRegisterModule_ProvidesWelcomeUserLanguageDetectionUseCaseFactory
    implements Factory<WelcomeUserLanguageDetectionUseCase> {
  private final WelcomeEmailRegisterModule module;

  /**
   * Provider for the concrete use case; its get() runs once per provideInstance call.
   */
  private final Provider<WelcomeUserLanguageDetection> ucProvider;

  public WelcomeEmailRegisterModule_ProvidesWelcomeUserLanguageDetectionUseCaseFactory(
      WelcomeEmailRegisterModule module, Provider<WelcomeUserLanguageDetection> ucProvider) {
    this.module = module;
    this.ucProvider = ucProvider;
  }

  @Override
  public WelcomeUserLanguageDetectionUseCase get() {
    return provideInstance(module, ucProvider);
  }

  public static WelcomeUserLanguageDetectionUseCase provideInstance(
      WelcomeEmailRegisterModule module, Provider<WelcomeUserLanguageDetection> ucProvider) {
    return proxyProvidesWelcomeUserLanguageDetectionUseCase(module, ucProvider.get());
  }

  public static WelcomeEmailRegisterModule_ProvidesWelcomeUserLanguageDetectionUseCaseFactory
      create(
          WelcomeEmailRegisterModule module,
          Provider<WelcomeUserLanguageDetection> ucProvider) {
    return new WelcomeEmailRegisterModule_ProvidesWelcomeUserLanguageDetectionUseCaseFactory(
        module, ucProvider);
  }

  public static WelcomeUserLanguageDetectionUseCase
      proxyProvidesWelcomeUserLanguageDetectionUseCase(
          WelcomeEmailRegisterModule instance, WelcomeUserLanguageDetection uc) {
    // Throws with this message if the module method returns null, so null is never handed to the
    // injection site.
    return Preconditions.checkNotNull(
        instance.providesWelcomeUserLanguageDetectionUseCase(uc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
