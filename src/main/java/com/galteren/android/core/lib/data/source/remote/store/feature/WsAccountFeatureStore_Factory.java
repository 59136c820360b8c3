/*
 * Supplies WsAccountFeatureStore objects that depend only on a BridgeService, which is obtained
 * from a provider when get() is called.
 */
package com.galteren.android.core.lib.data.source.remote.store.feature;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsAccountFeatureStore_Factory implements Factory<WsAccountFeatureStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private WsAccountFeatureStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsAccountFeatureStore get() {
    // A new store on each call; the BridgeService may be shared between stores if its binding is
    // scoped.
    return new WsAccountFeatureStore(bridgeServiceProvider.get());
  }

  public static WsAccountFeatureStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    // Keeps the provider unresolved until get() is called.
    return new WsAccountFeatureStore_Factory(bridgeServiceProvider);
  }

  public static WsAccountFeatureStore newInstance(BridgeService bridgeService) {
    return new WsAccountFeatureStore(bridgeService);
  }
}
