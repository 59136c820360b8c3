/*
 * Supplies PostOfficeEventDataRepository from the cloud post-office event store and the local
 * database. create() stores both providers. get() resolves the cloud store first, then the
 * database, and passes them to newInstance for construction.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.postoffice.CloudPostOfficeEventDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostOfficeEventDataRepository_Factory implements Factory<PostOfficeEventDataRepository> {
  /**
   * The field name drops the Event from the store type; it holds a provider of
   * CloudPostOfficeEventDataStore.
   */
  private final Provider<CloudPostOfficeEventDataStore> cloudPostOfficeStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private PostOfficeEventDataRepository_Factory(Provider<CloudPostOfficeEventDataStore> cloudPostOfficeStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.cloudPostOfficeStoreProvider = cloudPostOfficeStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public PostOfficeEventDataRepository get() {
    return newInstance(cloudPostOfficeStoreProvider.get(), localProvider.get());
  }

  public static PostOfficeEventDataRepository_Factory create(Provider<CloudPostOfficeEventDataStore> cloudPostOfficeStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new PostOfficeEventDataRepository_Factory(cloudPostOfficeStoreProvider, localProvider);
  }

  public static PostOfficeEventDataRepository newInstance(CloudPostOfficeEventDataStore cloudPostOfficeStore, GalteRenDatabase local) {
    // Builds the repository directly; the remote store comes first here, the reverse of the goal
    // and paywall factories.
    return new PostOfficeEventDataRepository(cloudPostOfficeStore, local);
  }
}
