/*
 * Creates MyVideosDataRepository from the local database and the cloud my-videos store; create()
 * keeps both providers and get() resolves them, local first, on every call.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.myvideos.CloudMyVideosDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyVideosDataRepository_Factory implements Factory<MyVideosDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  /**
   * The remote store provider is not called until get().
   */
  private final Provider<CloudMyVideosDataStore> remoteProvider;

  private MyVideosDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudMyVideosDataStore> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MyVideosDataRepository get() {
    // Each call yields a new repository; the two dependencies may be shared if their providers are
    // scoped.
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static MyVideosDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudMyVideosDataStore> remoteProvider) {
    return new MyVideosDataRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Builds the repository without providers; the order is local, then remote.
   */
  public static MyVideosDataRepository newInstance(GalteRenDatabase local, CloudMyVideosDataStore remote) {
    return new MyVideosDataRepository(local, remote);
  }
}
