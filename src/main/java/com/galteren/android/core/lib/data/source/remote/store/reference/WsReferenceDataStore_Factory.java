/*
 * Produces WsReferenceDataStore instances for injection, each over the BridgeService that its
 * provider supplies at request time.
 */
package com.galteren.android.core.lib.data.source.remote.store.reference;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsReferenceDataStore_Factory implements Factory<WsReferenceDataStore> {
  private final Provider<BridgeService> bridgeServiceProvider;

  /**
   * Keeps the provider only; the constructor is private, so factories come from create().
   */
  private WsReferenceDataStore_Factory(Provider<BridgeService> bridgeServiceProvider) {
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsReferenceDataStore get() {
    // A separate store every call; nothing is held between calls.
    return newInstance(bridgeServiceProvider.get());
  }

  public static WsReferenceDataStore_Factory create(Provider<BridgeService> bridgeServiceProvider) {
    return new WsReferenceDataStore_Factory(bridgeServiceProvider);
  }

  public static WsReferenceDataStore newInstance(BridgeService bridgeService) {
    return new WsReferenceDataStore(bridgeService);
  }
}
