/*
 * Builds WsContactInformationDataStore objects from a PostOfficeService supplier, either on demand
 * through get() on a factory made by create(), or directly through newInstance().
 */
package com.galteren.android.core.lib.data.source.remote.store.contactinformation;

import com.galteren.android.core.lib.data.source.remote.PostOfficeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsContactInformationDataStore_Factory implements Factory<WsContactInformationDataStore> {
  private final Provider<PostOfficeService> postOfficeServiceProvider;

  private WsContactInformationDataStore_Factory(Provider<PostOfficeService> postOfficeServiceProvider) {
    this.postOfficeServiceProvider = postOfficeServiceProvider;
  }

  @Override
  public WsContactInformationDataStore get() {
    // The provider is read only here, so every call makes a fresh store; whether the
    // PostOfficeService is shared between stores depends on how the provider is bound.
    return new WsContactInformationDataStore(postOfficeServiceProvider.get());
  }

  public static WsContactInformationDataStore_Factory create(Provider<PostOfficeService> postOfficeServiceProvider) {
    return new WsContactInformationDataStore_Factory(postOfficeServiceProvider);
  }

  public static WsContactInformationDataStore newInstance(PostOfficeService postOfficeService) {
    return new WsContactInformationDataStore(postOfficeService);
  }
}
