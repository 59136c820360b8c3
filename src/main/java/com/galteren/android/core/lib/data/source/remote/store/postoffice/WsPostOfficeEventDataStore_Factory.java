/*
 * Creates WsPostOfficeEventDataStore objects for injection from a PostOfficeService provider;
 * WsAccountDataStore_Factory draws on the same service type alongside BridgeService.
 */
package com.galteren.android.core.lib.data.source.remote.store.postoffice;

import com.galteren.android.core.lib.data.source.remote.PostOfficeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsPostOfficeEventDataStore_Factory implements Factory<WsPostOfficeEventDataStore> {
  private final Provider<PostOfficeService> postOfficeServiceProvider;

  private WsPostOfficeEventDataStore_Factory(Provider<PostOfficeService> postOfficeServiceProvider) {
    this.postOfficeServiceProvider = postOfficeServiceProvider;
  }

  @Override
  public WsPostOfficeEventDataStore get() {
    // Resolves the post office service at call time and hands it to newInstance, so get() and a
    // direct newInstance call build stores the same way.
    return newInstance(postOfficeServiceProvider.get());
  }

  public static WsPostOfficeEventDataStore_Factory create(Provider<PostOfficeService> postOfficeServiceProvider) {
    return new WsPostOfficeEventDataStore_Factory(postOfficeServiceProvider);
  }

  public static WsPostOfficeEventDataStore newInstance(PostOfficeService postOfficeService) {
    return new WsPostOfficeEventDataStore(postOfficeService);
  }
}
