/*
 * Builds WsTranslationDataStore instances for Dagger by combining a Context and a BridgeService
 * taken from stored providers. create captures the providers without resolving them. get resolves
 * them on demand and delegates construction to newInstance.
 */
package com.galteren.android.core.lib.data.source.remote.store.translation;

import android.content.Context;

import com.galteren.android.core.lib.data.source.remote.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsTranslationDataStore_Factory implements Factory<WsTranslationDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  private WsTranslationDataStore_Factory(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
  }

  /**
   * Both dependencies are fetched anew on every call, so each call yields a distinct store paired
   * with the current context and service.
   */
  @Override
  public WsTranslationDataStore get() {
    return newInstance(contextProvider.get(), bridgeServiceProvider.get());
  }

  public static WsTranslationDataStore_Factory create(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider) {
    return new WsTranslationDataStore_Factory(contextProvider, bridgeServiceProvider);
  }

  public static WsTranslationDataStore newInstance(Context context, BridgeService bridgeService) {
    return new WsTranslationDataStore(context, bridgeService);
  }
}
