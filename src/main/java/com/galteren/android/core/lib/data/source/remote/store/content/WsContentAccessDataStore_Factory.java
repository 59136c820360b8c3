/*
 * Supplies WsContentAccessDataStore instances from a BridgeService provider: create() wraps the
 * provider once, and each get() call reads it and builds a new store.
 */
package com.galteren.android.core.lib.data.source.remote.store.content;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsContentAccessDataStore_Factory implements Factory<WsContentAccessDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private WsContentAccessDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsContentAccessDataStore get() {
    return new WsContentAccessDataStore(bridgeServiceProvider.get());
  }

  public static WsContentAccessDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsContentAccessDataStore_Factory(bridgeServiceProvider);
  }

  /**
   * Skips the provider entirely; the caller passes a BridgeService it already holds and gets a new
   * store back.
   */
  public static WsContentAccessDataStore newInstance(BridgeService bridgeService) {
    return new WsContentAccessDataStore(bridgeService);
  }
}
