/*
 * Produces WsAffiliatedClassDataStore instances for Dagger, each over the BridgeService its
 * provider gives when get() is called.
 */
package com.galteren.android.core.lib.data.source.remote.store.affiliation;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsAffiliatedClassDataStore_Factory implements Factory<WsAffiliatedClassDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  /**
   * Private constructor: create() is the only way to obtain a factory.
   */
  private WsAffiliatedClassDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsAffiliatedClassDataStore get() {
    // Nothing is remembered between calls, so every injection point asking through this factory
    // receives a separate store.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsAffiliatedClassDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsAffiliatedClassDataStore_Factory(bridgeServiceProvider);
  }

  public static WsAffiliatedClassDataStore newInstance(BridgeService bridgeService) {
    return new WsAffiliatedClassDataStore(bridgeService);
  }
}
