/*
 * Makes DiscussionDataRepository objects from a cloud discussion store, a
 * SaveDiscussionProgressTransaction and the local database. Here the transaction comes before the
 * database, and create(), get() and newInstance all keep that order. Providers are resolved only
 * when get() runs.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDiscussionProgressTransaction;
import com.galteren.android.core.lib.data.source.remote.store.discussion.CloudDiscussionDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscussionDataRepository_Factory implements Factory<DiscussionDataRepository> {
  private final Provider<CloudDiscussionDataStore> cloudDiscussionDataStoreProvider;

  /**
   * The transaction provider stays unresolved until get(), like the others.
   */
  private final Provider<SaveDiscussionProgressTransaction> saveDiscussionProgressTransactionProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private DiscussionDataRepository_Factory(Provider<CloudDiscussionDataStore> cloudDiscussionDataStoreProvider, Provider<SaveDiscussionProgressTransaction> saveDiscussionProgressTransactionProvider, Provider<GalteRenDatabase> localProvider) {
    this.cloudDiscussionDataStoreProvider = cloudDiscussionDataStoreProvider;
    this.saveDiscussionProgressTransactionProvider = saveDiscussionProgressTransactionProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DiscussionDataRepository get() {
    // Three provider lookups per call, then one new repository; the factory caches nothing itself.
    return newInstance(cloudDiscussionDataStoreProvider.get(), saveDiscussionProgressTransactionProvider.get(), localProvider.get());
  }

  public static DiscussionDataRepository_Factory create(Provider<CloudDiscussionDataStore> cloudDiscussionDataStoreProvider, Provider<SaveDiscussionProgressTransaction> saveDiscussionProgressTransactionProvider, Provider<GalteRenDatabase> localProvider) {
    return new DiscussionDataRepository_Factory(cloudDiscussionDataStoreProvider, saveDiscussionProgressTransactionProvider, localProvider);
  }

  /**
   * Builds the repository directly for callers holding all three dependencies; the parameter order
   * matches the repository constructor.
   */
  public static DiscussionDataRepository newInstance(CloudDiscussionDataStore cloudDiscussionDataStore, SaveDiscussionProgressTransaction saveDiscussionProgressTransaction, GalteRenDatabase local) {
    return new DiscussionDataRepository(cloudDiscussionDataStore, saveDiscussionProgressTransaction, local);
  }
}
