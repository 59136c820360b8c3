/*
 * Creates ProgressEventDataRepository from the cloud progress-event store and the local database,
 * remote first. Both providers stay unresolved until get(), which builds a new repository through
 * newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressEventDataRepository_Factory implements Factory<ProgressEventDataRepository> {
  private final Provider<CloudProgressEventDataStore> remoteProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private ProgressEventDataRepository_Factory(Provider<CloudProgressEventDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ProgressEventDataRepository get() {
    // Two lookups per call; if the remote store provider throws, the database lookup never
    // happens.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  /**
   * The only public route to a factory, since the constructor is private.
   */
  public static ProgressEventDataRepository_Factory create(Provider<CloudProgressEventDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider) {
    return new ProgressEventDataRepository_Factory(remoteProvider, localProvider);
  }

  /**
   * Lets callers construct the repository from ready dependencies, with no providers.
   */
  public static ProgressEventDataRepository newInstance(CloudProgressEventDataStore remote, GalteRenDatabase local) {
    return new ProgressEventDataRepository(remote, local);
  }
}
