/*
 * Supplies a PaymentDataStore by resolving a PaymentStore from its provider and passing it to
 * DataStoreModule.providePaymentDataStore. The result is checked for null before it is returned.
 * No instance is kept, so repeated get() calls repeat both steps.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.PaymentStore;
import com.galteren.android.core.newarchitecture.data.store.contract.PaymentDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvidePaymentDataStoreFactory implements Factory<PaymentDataStore> {
  private final DataStoreModule module;

  private final Provider<PaymentStore> paymentStoreProvider;

  public DataStoreModule_ProvidePaymentDataStoreFactory(DataStoreModule module,
      Provider<PaymentStore> paymentStoreProvider) {
    this.module = module;
    this.paymentStoreProvider = paymentStoreProvider;
  }

  @Override
  public PaymentDataStore get() {
    return provideInstance(module, paymentStoreProvider);
  }

  public static PaymentDataStore provideInstance(DataStoreModule module,
      Provider<PaymentStore> paymentStoreProvider) {
    // The PaymentStore is fetched from the provider on each call, never held by the factory.
    return proxyProvidePaymentDataStore(module, paymentStoreProvider.get());
  }

  public static DataStoreModule_ProvidePaymentDataStoreFactory create(DataStoreModule module,
      Provider<PaymentStore> paymentStoreProvider) {
    return new DataStoreModule_ProvidePaymentDataStoreFactory(module, paymentStoreProvider);
  }

  public static PaymentDataStore proxyProvidePaymentDataStore(DataStoreModule instance,
      PaymentStore paymentStore) {
    // Throws NullPointerException with this message when providePaymentDataStore returns null, so
    // a null store never reaches the caller.
    return Preconditions.checkNotNull(instance.providePaymentDataStore(paymentStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
