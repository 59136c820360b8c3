/*
 * Builds WsZendeskDataStore instances for Dagger. create holds a BridgeService provider, and get
 * resolves it on each call and passes the service to newInstance, which constructs the store.
 */
package com.galteren.android.core.lib.data.source.remote.store.zendesk;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsZendeskDataStore_Factory implements Factory<WsZendeskDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private WsZendeskDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  /**
   * Each call yields a new store, because the provider is read and the constructor run every time.
   */
  @Override
  public WsZendeskDataStore get() {
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsZendeskDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsZendeskDataStore_Factory(bridgeServiceProvider);
  }

  public static WsZendeskDataStore newInstance(BridgeService bridgeService) {
    return new WsZendeskDataStore(bridgeService);
  }
}
