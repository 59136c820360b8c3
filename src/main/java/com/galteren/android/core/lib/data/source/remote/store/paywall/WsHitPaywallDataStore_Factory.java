/*
 * Dagger factory for WsHitPaywallDataStore, which depends only on MetermanService, unlike the
 * several stores here that go through BridgeService.
 */
package com.galteren.android.core.lib.data.source.remote.store.paywall;

import com.galteren.android.core.lib.data.source.remote.MetermanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsHitPaywallDataStore_Factory implements Factory<WsHitPaywallDataStore> {
  private final Provider<MetermanService> metermanServiceProvider;

  private WsHitPaywallDataStore_Factory(Provider<MetermanService> metermanServiceProvider) {
    this.metermanServiceProvider = metermanServiceProvider;
  }

  @Override
  public WsHitPaywallDataStore get() {
    // The service is fetched from its provider at each call, and a new store wraps it.
    return newInstance(metermanServiceProvider.get());
  }

  public static WsHitPaywallDataStore_Factory create(Provider<MetermanService> metermanServiceProvider) {
    return new WsHitPaywallDataStore_Factory(metermanServiceProvider);
  }

  /**
   * Static path for callers that already hold the service.
   */
  public static WsHitPaywallDataStore newInstance(MetermanService metermanService) {
    return new WsHitPaywallDataStore(metermanService);
  }
}
