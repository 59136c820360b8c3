/*
 * Constructs TutorSessionDataRepository objects from the cloud tutor-session store and the local
 * database. create captures the two providers once, and get resolves them on each call. Every call
 * therefore yields a new repository wired with whatever the providers return at that moment.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.session.CloudTutorSessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorSessionDataRepository_Factory
    implements Factory<TutorSessionDataRepository> {
  private final Provider<CloudTutorSessionDataStore> sessionDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private TutorSessionDataRepository_Factory(
      Provider<CloudTutorSessionDataStore> sessionDataStoreProvider,
      Provider<GalteRenDatabase> localProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public TutorSessionDataRepository get() {
    // The session store is resolved before the database, which matches both the argument order and
    // the constructor's parameter order.
    return new TutorSessionDataRepository(sessionDataStoreProvider.get(), localProvider.get());
  }

  public static TutorSessionDataRepository_Factory create(
      Provider<CloudTutorSessionDataStore> sessionDataStoreProvider,
      Provider<GalteRenDatabase> localProvider) {
    return new TutorSessionDataRepository_Factory(sessionDataStoreProvider, localProvider);
  }

  public static TutorSessionDataRepository newInstance(
      CloudTutorSessionDataStore sessionDataStore,
      GalteRenDatabase local) {
    return new TutorSessionDataRepository(sessionDataStore, local);
  }
}
