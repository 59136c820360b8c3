/*
 * Supplies WsTimeslotDataStore instances to Dagger. create stores a TutorService provider, and
 * each get call takes a service from it and hands it to newInstance, which builds a new store.
 */
package com.galteren.android.core.lib.data.source.remote.store.timeslot;

import com.galteren.android.core.lib.data.source.TutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsTimeslotDataStore_Factory implements Factory<WsTimeslotDataStore> {
  private final Provider<TutorService> wsTutorServiceProvider;

  private WsTimeslotDataStore_Factory(Provider<TutorService> wsTutorServiceProvider) {
    this.wsTutorServiceProvider = wsTutorServiceProvider;
  }

  /**
   * The provider is read on each call rather than in create, so every get returns a separate store
   * built around whatever service the provider yields at that moment.
   */
  @Override
  public WsTimeslotDataStore get() {
    return newInstance(wsTutorServiceProvider.get());
  }

  public static WsTimeslotDataStore_Factory create(
      Provider<TutorService> wsTutorServiceProvider) {
    return new WsTimeslotDataStore_Factory(wsTutorServiceProvider);
  }

  public static WsTimeslotDataStore newInstance(TutorService wsTutorService) {
    return new WsTimeslotDataStore(wsTutorService);
  }
}
