/*
 * Produces LessonDataRepository from the local database and a cloud store for account lesson
 * eligibility. create() stores both providers. Each get() resolves them, database first, and
 * passes them to newInstance, which constructs the repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonDataRepository_Factory implements Factory<LessonDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  /**
   * The eligibility store provider is resolved only inside get(), so the store is not requested
   * when the factory is made.
   */
  private final Provider<CloudAccountLessonEligibilityDataStore> cloudAccountLessonEligibilityDataStoreProvider;

  private LessonDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudAccountLessonEligibilityDataStore> cloudAccountLessonEligibilityDataStoreProvider) {
    this.localProvider = localProvider;
    this.cloudAccountLessonEligibilityDataStoreProvider = cloudAccountLessonEligibilityDataStoreProvider;
  }

  @Override
  public LessonDataRepository get() {
    // A failing provider here stops construction; the database provider, resolved first, will
    // already have been called.
    return newInstance(localProvider.get(), cloudAccountLessonEligibilityDataStoreProvider.get());
  }

  public static LessonDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudAccountLessonEligibilityDataStore> cloudAccountLessonEligibilityDataStoreProvider) {
    return new LessonDataRepository_Factory(localProvider, cloudAccountLessonEligibilityDataStoreProvider);
  }

  public static LessonDataRepository newInstance(GalteRenDatabase local, CloudAccountLessonEligibilityDataStore cloudAccountLessonEligibilityDataStore) {
    return new LessonDataRepository(local, cloudAccountLessonEligibilityDataStore);
  }
}
