/*
 * Builds WsLoginStore objects from an Android Context and a BridgeService, the same pair of
 * dependencies the English level store uses. The factory resolves both providers on every get()
 * and returns a new store each time.
 */
package com.galteren.android.core.lib.data.source.remote.store.login;

import android.content.Context;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsLoginStore_Factory implements Factory<WsLoginStore> {
  private final Provider<Context> contextProvider;
  private final Provider<BridgeService> bridgeServiceProvider;

  private WsLoginStore_Factory(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsLoginStore get() {
    return new WsLoginStore(contextProvider.get(), bridgeServiceProvider.get());
  }

  public static WsLoginStore_Factory create(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    // Wraps the two providers without calling them, so no Context or service is fetched until
    // get() runs.
    return new WsLoginStore_Factory(contextProvider, bridgeServiceProvider);
  }

  public static WsLoginStore newInstance(Context context, BridgeService bridgeService) {
    return new WsLoginStore(context, bridgeService);
  }
}
