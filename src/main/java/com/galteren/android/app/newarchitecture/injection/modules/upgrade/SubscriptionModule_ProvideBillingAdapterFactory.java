/*
 * Builds the BillingAdapter binding. Each get() takes a GooglePlayBilling from its provider and
 * passes it to SubscriptionModule.provideBillingAdapter, returning whatever adapter the module
 * method makes. A null return from the module fails at once with a NullPointerException instead of
 * being injected.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.BillingAdapter;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing.GooglePlayBilling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideBillingAdapterFactory implements Factory<BillingAdapter> {
  private final SubscriptionModule module;

  /**
   * Source of the billing object, queried anew on each request rather than held by the factory.
   */
  private final Provider<GooglePlayBilling> useCaseProvider;

  public SubscriptionModule_ProvideBillingAdapterFactory(SubscriptionModule module,
      Provider<GooglePlayBilling> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BillingAdapter get() {
    return provideInstance(module, useCaseProvider);
  }

  public static BillingAdapter provideInstance(SubscriptionModule module,
      Provider<GooglePlayBilling> useCaseProvider) {
    // The provider is resolved before the module method runs, so any failure building
    // GooglePlayBilling surfaces here rather than inside the module.
    return proxyProvideBillingAdapter(module, useCaseProvider.get());
  }

  public static SubscriptionModule_ProvideBillingAdapterFactory create(SubscriptionModule module,
      Provider<GooglePlayBilling> useCaseProvider) {
    return new SubscriptionModule_ProvideBillingAdapterFactory(module, useCaseProvider);
  }

  public static BillingAdapter proxyProvideBillingAdapter(SubscriptionModule instance,
      GooglePlayBilling useCase) {
    return Preconditions.checkNotNull(instance.provideBillingAdapter(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
