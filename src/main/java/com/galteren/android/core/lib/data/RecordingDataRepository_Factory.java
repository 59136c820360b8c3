/*
 * Produces RecordingDataRepository from the cloud recording store and the local database. create()
 * stores both providers; get() resolves the recording store, then the database, and constructs a
 * new repository through newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecordingDataRepository_Factory implements Factory<RecordingDataRepository> {
  /**
   * The recording store provider is not called until get() runs.
   */
  private final Provider<CloudRecordingDataStore> cloudRecordingDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private RecordingDataRepository_Factory(Provider<CloudRecordingDataStore> cloudRecordingDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.cloudRecordingDataStoreProvider = cloudRecordingDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public RecordingDataRepository get() {
    // Every call builds a new repository; whether the store and database are shared is up to their
    // providers.
    return newInstance(cloudRecordingDataStoreProvider.get(), localProvider.get());
  }

  public static RecordingDataRepository_Factory create(Provider<CloudRecordingDataStore> cloudRecordingDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new RecordingDataRepository_Factory(cloudRecordingDataStoreProvider, localProvider);
  }

  /**
   * Builds the repository directly, remote store first, matching the constructor.
   */
  public static RecordingDataRepository newInstance(CloudRecordingDataStore cloudRecordingDataStore, GalteRenDatabase local) {
    return new RecordingDataRepository(cloudRecordingDataStore, local);
  }
}
