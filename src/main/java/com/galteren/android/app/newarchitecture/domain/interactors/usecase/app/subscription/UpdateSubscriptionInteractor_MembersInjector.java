/*
 * Sets the three dependency fields of an existing UpdateSubscriptionInteractor. It can do this all
 * at once from stored providers through injectMembers, or one field at a time through the static
 * inject methods that the factory calls. The static methods write the fields directly, so those
 * fields must be visible within this package and not private.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription;

import android.content.Context;

import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository;
import com.galteren.android.core.payment.EcGoogleBillingMethod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateSubscriptionInteractor_MembersInjector
    implements MembersInjector<UpdateSubscriptionInteractor> {
  private final Provider<EcGoogleBillingMethod> billingMethodProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InAppPurchaseReceiptRepository> inAppPurchaseReceiptRepositoryProvider;

  public UpdateSubscriptionInteractor_MembersInjector(
      Provider<EcGoogleBillingMethod> billingMethodProvider,
      Provider<Context> contextProvider,
      Provider<InAppPurchaseReceiptRepository> inAppPurchaseReceiptRepositoryProvider) {
    this.billingMethodProvider = billingMethodProvider;
    this.contextProvider = contextProvider;
    this.inAppPurchaseReceiptRepositoryProvider = inAppPurchaseReceiptRepositoryProvider;
  }

  public static MembersInjector<UpdateSubscriptionInteractor> create(
      Provider<EcGoogleBillingMethod> billingMethodProvider,
      Provider<Context> contextProvider,
      Provider<InAppPurchaseReceiptRepository> inAppPurchaseReceiptRepositoryProvider) {
    return new UpdateSubscriptionInteractor_MembersInjector(
        billingMethodProvider, contextProvider, inAppPurchaseReceiptRepositoryProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call and overwrites the fields. Calling this
   * twice on the same instance replaces the earlier dependencies with whatever the providers
   * return now.
   */
  @Override
  public void injectMembers(UpdateSubscriptionInteractor instance) {
    injectBillingMethod(instance, billingMethodProvider.get());
    injectContext(instance, contextProvider.get());
    injectInAppPurchaseReceiptRepository(instance, inAppPurchaseReceiptRepositoryProvider.get());
  }

  /**
   * Plain assignment with no check: passing null clears the field, and any earlier value is
   * replaced.
   */
  public static void injectBillingMethod(
      UpdateSubscriptionInteractor instance, EcGoogleBillingMethod billingMethod) {
    instance.billingMethod = billingMethod;
  }

  public static void injectContext(UpdateSubscriptionInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectInAppPurchaseReceiptRepository(
      UpdateSubscriptionInteractor instance,
      InAppPurchaseReceiptRepository inAppPurchaseReceiptRepository) {
    instance.inAppPurchaseReceiptRepository = inAppPurchaseReceiptRepository;
  }
}
