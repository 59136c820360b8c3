/*
 * Produces WsTutorDataStore instances for Dagger. create keeps a TutorService provider, and each
 * get call resolves it and passes the service to newInstance, which constructs the store.
 */
package com.galteren.android.core.lib.data.source.remote.store.tutor;

import com.galteren.android.core.lib.data.source.TutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WsTutorDataStore_Factory implements Factory<WsTutorDataStore> {
  private final Provider<TutorService> tutorServiceProvider;

  private WsTutorDataStore_Factory(Provider<TutorService> tutorServiceProvider) {
    this.tutorServiceProvider = tutorServiceProvider;
  }

  /**
   * A fresh store is constructed on every call, since nothing here holds onto a previous result.
   */
  @Override
  public WsTutorDataStore get() {
    return newInstance(tutorServiceProvider.get());
  }

  public static WsTutorDataStore_Factory create(Provider<TutorService> tutorServiceProvider) {
    return new WsTutorDataStore_Factory(tutorServiceProvider);
  }

  public static WsTutorDataStore newInstance(TutorService tutorService) {
    return new WsTutorDataStore(tutorService);
  }
}
