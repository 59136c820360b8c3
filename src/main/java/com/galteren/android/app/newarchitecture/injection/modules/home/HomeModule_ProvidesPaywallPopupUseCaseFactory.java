/*
 * Supplies PaywallPopupUseCase values: each get resolves a PaywallPopup from the provider, calls
 * HomeModule.providesPaywallPopupUseCase with it, and returns the result after checking that it is
 * not null. Nothing is cached, so whether calls return the same object depends on the provider and
 * the module.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PaywallPopupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.PaywallPopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesPaywallPopupUseCaseFactory implements Factory<PaywallPopupUseCase> {
  private final HomeModule module;

  /**
   * Called once per get; any exception it throws propagates out of get unchanged.
   */
  private final Provider<PaywallPopup> paywallPopupProvider;

  public HomeModule_ProvidesPaywallPopupUseCaseFactory(HomeModule module,
      Provider<PaywallPopup> paywallPopupProvider) {
    this.module = module;
    this.paywallPopupProvider = paywallPopupProvider;
  }

  @Override
  public PaywallPopupUseCase get() {
    return provideInstance(module, paywallPopupProvider);
  }

  public static PaywallPopupUseCase provideInstance(HomeModule module,
      Provider<PaywallPopup> paywallPopupProvider) {
    return proxyProvidesPaywallPopupUseCase(module, paywallPopupProvider.get());
  }

  public static HomeModule_ProvidesPaywallPopupUseCaseFactory create(HomeModule module,
      Provider<PaywallPopup> paywallPopupProvider) {
    return new HomeModule_ProvidesPaywallPopupUseCaseFactory(module, paywallPopupProvider);
  }

  public static PaywallPopupUseCase proxyProvidesPaywallPopupUseCase(HomeModule instance,
      PaywallPopup paywallPopup) {
    // A null from the module becomes a NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.providesPaywallPopupUseCase(paywallPopup), "Cannot return null from a non-@Nullable @Provides method");
  }
}
