/*
 * Supplies WsPurchaseStore objects to Dagger from a held BridgeService provider, one new store for
 * every request.
 */
package com.galteren.android.core.lib.data.source.remote.store.purchase;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsPurchaseStore_Factory implements Factory<WsPurchaseStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private WsPurchaseStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsPurchaseStore get() {
    // The bridge service is read from the provider here, at each call, and never kept by the
    // factory.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsPurchaseStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsPurchaseStore_Factory(bridgeServiceProvider);
  }

  /**
   * Bypasses the provider.
   */
  public static WsPurchaseStore newInstance(BridgeService bridgeService) {
    return new WsPurchaseStore(bridgeService);
  }
}
