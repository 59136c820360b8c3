/*
 * Builds UpdateSubscriptionInteractor objects by field injection. The interactor is created with
 * its no-argument constructor, then its billing method, Context and in-app purchase receipt
 * repository fields are filled in through the static setters of
 * UpdateSubscriptionInteractor_MembersInjector. The factory only keeps the three providers and
 * resolves them again each time get is called.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription;

import android.content.Context;

import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository;
import com.galteren.android.core.payment.EcGoogleBillingMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSubscriptionInteractor_Factory implements Factory<UpdateSubscriptionInteractor> {
  private final Provider<EcGoogleBillingMethod> billingMethodProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InAppPurchaseReceiptRepository> inAppPurchaseReceiptRepositoryProvider;

  public UpdateSubscriptionInteractor_Factory(
      Provider<EcGoogleBillingMethod> billingMethodProvider,
      Provider<Context> contextProvider,
      Provider<InAppPurchaseReceiptRepository> inAppPurchaseReceiptRepositoryProvider) {
    this.billingMethodProvider = billingMethodProvider;
    this.contextProvider = contextProvider;
    this.inAppPurchaseReceiptRepositoryProvider = inAppPurchaseReceiptRepositoryProvider;
  }

  @Override
  public UpdateSubscriptionInteractor get() {
    return provideInstance(
        billingMethodProvider, contextProvider, inAppPurchaseReceiptRepositoryProvider);
  }

  public static UpdateSubscriptionInteractor provideInstance(
      Provider<EcGoogleBillingMethod> billingMethodProvider,
      Provider<Context> contextProvider,
      Provider<InAppPurchaseReceiptRepository> inAppPurchaseReceiptRepositoryProvider) {
    // The object exists before its dependencies are set; until the three inject calls below
    // finish, its fields hold whatever the constructor left in them.
    UpdateSubscriptionInteractor instance = new UpdateSubscriptionInteractor();
    // Each provider is queried once per call, and its value is stored as is with no null check, so
    // a provider returning null leaves that field null.
    UpdateSubscriptionInteractor_MembersInjector.injectBillingMethod(
        instance, billingMethodProvider.get());
    UpdateSubscriptionInteractor_MembersInjector.injectContext(
        instance, contextProvider.get());
    UpdateSubscriptionInteractor_MembersInjector.injectInAppPurchaseReceiptRepository(
        instance, inAppPurchaseReceiptRepositoryProvider.get());
    return instance;
  }

  public static UpdateSubscriptionInteractor_Factory create(
      Provider<EcGoogleBillingMethod> billingMethodProvider,
      Provider<Context> contextProvider,
      Provider<InAppPurchaseReceiptRepository> inAppPurchaseReceiptRepositoryProvider) {
    return new UpdateSubscriptionInteractor_Factory(
        billingMethodProvider, contextProvider, inAppPurchaseReceiptRepositoryProvider);
  }

  /**
   * Sets none of the three fields. The MembersInjector's static inject methods, or its
   * injectMembers, can fill them in afterwards.
   */
  public static UpdateSubscriptionInteractor newUpdateSubscriptionInteractor() {
    return new UpdateSubscriptionInteractor();
  }
}
