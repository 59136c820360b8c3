/*
 * Dagger Factory for AffiliatedClassDataRepository, built from the remote affiliated-class store
 * and the local database. create keeps both providers, and get() resolves them on each call.
 * newInstance then runs the constructor with the store first and the database second.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.affiliation.CloudAffiliatedClassStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AffiliatedClassDataRepository_Factory implements Factory<AffiliatedClassDataRepository> {
  private final Provider<CloudAffiliatedClassStore> affiliatedClassStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private AffiliatedClassDataRepository_Factory(Provider<CloudAffiliatedClassStore> affiliatedClassStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.affiliatedClassStoreProvider = affiliatedClassStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AffiliatedClassDataRepository get() {
    // Both providers are called on every get(), so a provider that fails throws here rather than
    // when create ran.
    return newInstance(affiliatedClassStoreProvider.get(), localProvider.get());
  }

  public static AffiliatedClassDataRepository_Factory create(Provider<CloudAffiliatedClassStore> affiliatedClassStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new AffiliatedClassDataRepository_Factory(affiliatedClassStoreProvider, localProvider);
  }

  /**
   * Static, so the repository can be built from plain values without a Provider.
   */
  public static AffiliatedClassDataRepository newInstance(CloudAffiliatedClassStore affiliatedClassStore, GalteRenDatabase local) {
    return new AffiliatedClassDataRepository(affiliatedClassStore, local);
  }
}
