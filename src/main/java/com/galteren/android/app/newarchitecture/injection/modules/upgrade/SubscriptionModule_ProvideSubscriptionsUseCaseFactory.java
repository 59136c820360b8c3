/*
 * Supplies SubscriptionsUseCase: get() obtains a SubscriptionsInteractor from its provider and
 * lets SubscriptionModule.provideSubscriptionsUseCase turn it into the use case type. The module
 * and provider are set once in the constructor and never changed, so one factory can serve
 * repeated requests, each re-querying the provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.SubscriptionsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.SubscriptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideSubscriptionsUseCaseFactory implements Factory<SubscriptionsUseCase> {
  private final SubscriptionModule module;

  private final Provider<SubscriptionsInteractor> useCaseProvider;

  public SubscriptionModule_ProvideSubscriptionsUseCaseFactory(SubscriptionModule module,
      Provider<SubscriptionsInteractor> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SubscriptionsUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static SubscriptionsUseCase provideInstance(SubscriptionModule module,
      Provider<SubscriptionsInteractor> useCaseProvider) {
    // The interactor is fetched first and passed as an argument; provideSubscriptionsUseCase
    // itself never sees the provider.
    return proxyProvideSubscriptionsUseCase(module, useCaseProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionsUseCaseFactory create(
      SubscriptionModule module, Provider<SubscriptionsInteractor> useCaseProvider) {
    return new SubscriptionModule_ProvideSubscriptionsUseCaseFactory(module, useCaseProvider);
  }

  public static SubscriptionsUseCase proxyProvideSubscriptionsUseCase(SubscriptionModule instance,
      SubscriptionsInteractor interactor) {
    // Null results are rejected here, so consumers of SubscriptionsUseCase can rely on a non-null
    // value.
    return Preconditions.checkNotNull(instance.provideSubscriptionsUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
