/*
 * Supplies Dagger with WsMyVideosDataStore instances, each constructed over the BridgeService that
 * the held provider returns.
 */
package com.galteren.android.core.lib.data.source.remote.store.myvideos;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsMyVideosDataStore_Factory implements Factory<WsMyVideosDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  /**
   * Keeps only the provider; no service is resolved while the factory is being built.
   */
  private WsMyVideosDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsMyVideosDataStore get() {
    // Every call yields a separate store; nothing is cached between calls.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsMyVideosDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsMyVideosDataStore_Factory(bridgeServiceProvider);
  }

  public static WsMyVideosDataStore newInstance(BridgeService bridgeService) {
    return new WsMyVideosDataStore(bridgeService);
  }
}
