/*
 * Builds WsCartDataStore objects on demand from a stored BridgeService provider.
 */
package com.galteren.android.core.lib.data.source.remote.store.cart;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsCartDataStore_Factory implements Factory<WsCartDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private WsCartDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsCartDataStore get() {
    // The bridge service is looked up lazily, here rather than in the constructor, so creating the
    // factory resolves nothing.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsCartDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsCartDataStore_Factory(bridgeServiceProvider);
  }

  /**
   * Direct constructor path for code that already holds a BridgeService.
   */
  public static WsCartDataStore newInstance(BridgeService bridgeService) {
    return new WsCartDataStore(bridgeService);
  }
}
