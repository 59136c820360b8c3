/*
 * Provides WsTwilioDataStore instances to Dagger from a PostOfficeService provider. create wraps
 * the provider, and get resolves it and forwards the service to newInstance, which builds the
 * store.
 */
package com.galteren.android.core.lib.data.source.remote.store.twilio;

import com.galteren.android.core.lib.data.source.remote.PostOfficeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsTwilioDataStore_Factory implements Factory<WsTwilioDataStore> {
  private final Provider<PostOfficeService> postOfficeServiceProvider;

  private WsTwilioDataStore_Factory(Provider<PostOfficeService> postOfficeServiceProvider) {
    this.postOfficeServiceProvider = postOfficeServiceProvider;
  }

  /**
   * The provider is consulted on every call, so each result is a new store wrapping the service
   * returned at that time.
   */
  @Override
  public WsTwilioDataStore get() {
    return newInstance(postOfficeServiceProvider.get());
  }

  public static WsTwilioDataStore_Factory create(
      Provider<PostOfficeService> postOfficeServiceProvider) {
    return new WsTwilioDataStore_Factory(postOfficeServiceProvider);
  }

  public static WsTwilioDataStore newInstance(PostOfficeService postOfficeService) {
    return new WsTwilioDataStore(postOfficeService);
  }
}
