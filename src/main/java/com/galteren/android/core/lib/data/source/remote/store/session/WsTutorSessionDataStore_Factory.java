/*
 * Builds WsTutorSessionDataStore objects for Dagger. create wraps a Provider of TutorService, and
 * each get() asks that provider for a service and passes it to newInstance, which calls the
 * constructor.
 */
package com.galteren.android.core.lib.data.source.remote.store.session;

import com.galteren.android.core.lib.data.source.TutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsTutorSessionDataStore_Factory implements Factory<WsTutorSessionDataStore> {
  private final Provider<TutorService> wsTutorServiceProvider;

  private WsTutorSessionDataStore_Factory(Provider<TutorService> wsTutorServiceProvider) {
    this.wsTutorServiceProvider = wsTutorServiceProvider;
  }

  @Override
  public WsTutorSessionDataStore get() {
    // The provider is queried on every call, so no store is cached in this factory.
    return newInstance(wsTutorServiceProvider.get());
  }

  public static WsTutorSessionDataStore_Factory create(Provider<TutorService> wsTutorServiceProvider) {
    return new WsTutorSessionDataStore_Factory(wsTutorServiceProvider);
  }

  public static WsTutorSessionDataStore newInstance(TutorService wsTutorService) {
    return new WsTutorSessionDataStore(wsTutorService);
  }
}
