/*
 * Supplies WsTrackSelectorDataStore instances to Dagger from two providers, one for a Context and
 * one for a BridgeService. create only stores the providers. get resolves both and passes them to
 * newInstance, which calls the store constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.trackselector;

import android.content.Context;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsTrackSelectorDataStore_Factory implements Factory<WsTrackSelectorDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  private WsTrackSelectorDataStore_Factory(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  /**
   * Each call resolves both providers, context first and then the bridge service, and builds a new
   * store. Nothing is cached between calls.
   */
  @Override
  public WsTrackSelectorDataStore get() {
    return newInstance(contextProvider.get(), bridgeServiceProvider.get());
  }

  public static WsTrackSelectorDataStore_Factory create(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider) {
    return new WsTrackSelectorDataStore_Factory(contextProvider, bridgeServiceProvider);
  }

  /**
   * Arguments are passed in the same order the store constructor takes them, so a reordered
   * constructor must be mirrored here.
   */
  public static WsTrackSelectorDataStore newInstance(Context context,
      BridgeService bridgeService) {
    return new WsTrackSelectorDataStore(context, bridgeService);
  }
}
