/*
 * Creates TrackSelectorDataRepository objects for Dagger from three dependencies: the account
 * repository, the cloud track-selector store and the local database. create captures the
 * providers, and get resolves all three and constructs a new repository on each call. newInstance
 * does the same construction from plain objects, without any provider lookup.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.trackselector.CloudTrackSelectorDataStore;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackSelectorDataRepository_Factory implements Factory<TrackSelectorDataRepository> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CloudTrackSelectorDataStore> trackSelectorDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private TrackSelectorDataRepository_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CloudTrackSelectorDataStore> trackSelectorDataStoreProvider,
      Provider<GalteRenDatabase> localProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackSelectorDataStoreProvider = trackSelectorDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public TrackSelectorDataRepository get() {
    // Each provider is asked for its value on every get, in the order listed, so a provider that
    // returns new objects gives each repository its own copies.
    return new TrackSelectorDataRepository(
        accountRepositoryProvider.get(),
        trackSelectorDataStoreProvider.get(),
        localProvider.get());
  }

  public static TrackSelectorDataRepository_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CloudTrackSelectorDataStore> trackSelectorDataStoreProvider,
      Provider<GalteRenDatabase> localProvider) {
    return new TrackSelectorDataRepository_Factory(
        accountRepositoryProvider, trackSelectorDataStoreProvider, localProvider);
  }

  /**
   * Builds the repository directly from resolved objects, with no provider involved.
   */
  public static TrackSelectorDataRepository newInstance(
      AccountRepository accountRepository,
      CloudTrackSelectorDataStore trackSelectorDataStore,
      GalteRenDatabase local) {
    return new TrackSelectorDataRepository(accountRepository, trackSelectorDataStore, local);
  }
}
