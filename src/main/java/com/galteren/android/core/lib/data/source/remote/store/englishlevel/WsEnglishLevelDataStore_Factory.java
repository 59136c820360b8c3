/*
 * Builds WsEnglishLevelDataStore objects from an Android Context and a BridgeService. Both come
 * from Dagger providers held by the factory. get() resolves them and constructs a new store, while
 * newInstance() takes values that are already resolved.
 */
package com.galteren.android.core.lib.data.source.remote.store.englishlevel;

import android.content.Context;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsEnglishLevelDataStore_Factory implements Factory<WsEnglishLevelDataStore> {
  private final Provider<Context> contextProvider;
  private final Provider<BridgeService> bridgeServiceProvider;

  private WsEnglishLevelDataStore_Factory(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  @Override
  public WsEnglishLevelDataStore get() {
    // Context is resolved first and passed first, matching the store's constructor; which Context
    // the store receives depends on the graph's binding.
    return new WsEnglishLevelDataStore(contextProvider.get(), bridgeServiceProvider.get());
  }

  public static WsEnglishLevelDataStore_Factory create(Provider<Context> contextProvider, Provider<BridgeService> bridgeServiceProvider) {
    return new WsEnglishLevelDataStore_Factory(contextProvider, bridgeServiceProvider);
  }

  public static WsEnglishLevelDataStore newInstance(Context context, BridgeService bridgeService) {
    return new WsEnglishLevelDataStore(context, bridgeService);
  }
}
