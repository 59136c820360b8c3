/*
 * Dagger factory that builds a WsAccountDataStore over two remote services, BridgeService and
 * PostOfficeService, each held as its own provider.
 */
package com.galteren.android.core.lib.data.source.remote.store.account;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.PostOfficeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsAccountDataStore_Factory implements Factory<WsAccountDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<PostOfficeService> postOfficeServiceProvider;

  private WsAccountDataStore_Factory(Provider<BridgeService> bridgeServiceProvider, Provider<PostOfficeService> postOfficeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.postOfficeServiceProvider = postOfficeServiceProvider;
  }

  @Override
  public WsAccountDataStore get() {
    // Both services are fetched on every call, bridge first and then post office, matching the
    // constructor's parameter order; each call makes a new store.
    return newInstance(bridgeServiceProvider.get(), postOfficeServiceProvider.get());
  }

  public static WsAccountDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider, Provider<PostOfficeService> postOfficeServiceProvider) {
    return new WsAccountDataStore_Factory(bridgeServiceProvider, postOfficeServiceProvider);
  }

  /**
   * Callers that already hold both services can build the store here without providers; the
   * argument order must stay the same as the constructor's.
   */
  public static WsAccountDataStore newInstance(BridgeService bridgeService, PostOfficeService postOfficeService) {
    return new WsAccountDataStore(bridgeService, postOfficeService);
  }
}
