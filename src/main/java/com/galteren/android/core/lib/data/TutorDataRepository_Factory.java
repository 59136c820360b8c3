/*
 * Provides TutorDataRepository instances whose only dependency is the cloud tutor store, taken
 * from a single provider. get resolves that provider and constructs a new repository on each call,
 * and newInstance builds one directly from an existing store.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.remote.store.tutor.CloudTutorDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorDataRepository_Factory implements Factory<TutorDataRepository> {
  private final Provider<CloudTutorDataStore> cloudTutorDataStoreProvider;

  private TutorDataRepository_Factory(Provider<CloudTutorDataStore> cloudTutorDataStoreProvider) {
    this.cloudTutorDataStoreProvider = cloudTutorDataStoreProvider;
  }

  @Override
  public TutorDataRepository get() {
    // Nothing is cached here, so repeated calls return distinct repository objects.
    return new TutorDataRepository(cloudTutorDataStoreProvider.get());
  }

  public static TutorDataRepository_Factory create(
      Provider<CloudTutorDataStore> cloudTutorDataStoreProvider) {
    return new TutorDataRepository_Factory(cloudTutorDataStoreProvider);
  }

  public static TutorDataRepository newInstance(CloudTutorDataStore cloudTutorDataStore) {
    return new TutorDataRepository(cloudTutorDataStore);
  }
}
