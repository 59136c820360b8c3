/*
 * Builds PaymentStore instances from a Context provider. get() delegates to provideInstance, which
 * asks the provider for a Context on each call. newPaymentStore skips the provider and uses a
 * Context already in hand.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStore_Factory implements Factory<PaymentStore> {
  private final Provider<Context> contextProvider;

  public PaymentStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new store and queries the provider again.
   */
  @Override
  public PaymentStore get() {
    return provideInstance(contextProvider);
  }

  public static PaymentStore provideInstance(Provider<Context> contextProvider) {
    return new PaymentStore(contextProvider.get());
  }

  public static PaymentStore_Factory create(Provider<Context> contextProvider) {
    return new PaymentStore_Factory(contextProvider);
  }

  public static PaymentStore newPaymentStore(Context context) {
    return new PaymentStore(context);
  }
}
