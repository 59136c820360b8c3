/*
 * Dagger factory for WsRegistrationDataStore, which needs an Android Context as well as
 * BridgeService. Each dependency has its own provider, read when a store is requested.
 */
package com.galteren.android.core.lib.data.source.remote.store.registration;

import android.content.Context;
import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsRegistrationDataStore_Factory implements Factory<WsRegistrationDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  private WsRegistrationDataStore_Factory(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsRegistrationDataStore get() {
    // The Context is resolved first and the bridge service second, the order the constructor
    // takes; each call yields a new store.
    return newInstance(contextProvider.get(), bridgeServiceProvider.get());
  }

  public static WsRegistrationDataStore_Factory create(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    return new WsRegistrationDataStore_Factory(contextProvider, bridgeServiceProvider);
  }

  /**
   * For callers that already hold the Context and the service; the argument order must match the
   * constructor's.
   */
  public static WsRegistrationDataStore newInstance(Context context, BridgeService bridgeService) {
    return new WsRegistrationDataStore(context, bridgeService);
  }
}
