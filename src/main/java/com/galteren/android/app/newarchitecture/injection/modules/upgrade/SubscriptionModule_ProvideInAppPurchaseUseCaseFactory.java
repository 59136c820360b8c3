/*
 * Supplies InAppPurchaseUseCase to injection sites by asking its provider for an
 * InAppPurchaseInteractor on every get() and giving it to
 * SubscriptionModule.provideInAppPurchaseUseCase. The module and provider are kept from
 * construction, and create is a static shortcut for the constructor. The static proxy is the
 * single place where the module method is called and its result checked for null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade;

import com.galteren.android.app.domain.purchase.InAppPurchaseUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.InAppPurchaseInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideInAppPurchaseUseCaseFactory implements Factory<InAppPurchaseUseCase> {
  private final SubscriptionModule module;

  private final Provider<InAppPurchaseInteractor> useCaseProvider;

  public SubscriptionModule_ProvideInAppPurchaseUseCaseFactory(SubscriptionModule module,
      Provider<InAppPurchaseInteractor> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InAppPurchaseUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static InAppPurchaseUseCase provideInstance(SubscriptionModule module,
      Provider<InAppPurchaseInteractor> useCaseProvider) {
    // provideInstance uses no instance state, so code holding just the module and provider can
    // obtain the use case without building a factory.
    return proxyProvideInAppPurchaseUseCase(module, useCaseProvider.get());
  }

  public static SubscriptionModule_ProvideInAppPurchaseUseCaseFactory create(
      SubscriptionModule module, Provider<InAppPurchaseInteractor> useCaseProvider) {
    return new SubscriptionModule_ProvideInAppPurchaseUseCaseFactory(module, useCaseProvider);
  }

  public static InAppPurchaseUseCase proxyProvideInAppPurchaseUseCase(SubscriptionModule instance,
      InAppPurchaseInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideInAppPurchaseUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
