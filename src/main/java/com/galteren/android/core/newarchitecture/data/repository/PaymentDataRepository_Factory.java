/*
 * Dagger Factory for PaymentDataRepository. get delegates to provideInstance, which calls
 * paymentDataStoreProvider.get and passes the result to the constructor. No instance is kept
 * between calls, so every get creates a new repository and asks the provider for a store again.
 * create wraps a provider in a new factory, and newPaymentDataRepository builds the repository
 * straight from an existing store without using a provider.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.PaymentDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataRepository_Factory implements Factory<PaymentDataRepository> {
  private final Provider<PaymentDataStore> paymentDataStoreProvider;

  public PaymentDataRepository_Factory(Provider<PaymentDataStore> paymentDataStoreProvider) {
    this.paymentDataStoreProvider = paymentDataStoreProvider;
  }

  @Override
  public PaymentDataRepository get() {
    return provideInstance(paymentDataStoreProvider);
  }

  public static PaymentDataRepository provideInstance(Provider<PaymentDataStore> paymentDataStoreProvider) {
    return new PaymentDataRepository(paymentDataStoreProvider.get());
  }

  public static PaymentDataRepository_Factory create(
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    return new PaymentDataRepository_Factory(paymentDataStoreProvider);
  }

  public static PaymentDataRepository newPaymentDataRepository(PaymentDataStore paymentDataStore) {
    return new PaymentDataRepository(paymentDataStore);
  }
}
