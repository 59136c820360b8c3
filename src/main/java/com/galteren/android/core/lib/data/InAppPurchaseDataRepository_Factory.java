/*
 * Supplies InAppPurchaseDataRepository from the local database and a cloud purchase store.
 * create() stores the providers unresolved; get() resolves the database and then the store and
 * constructs a new repository through newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.purchase.CloudPurchaseDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppPurchaseDataRepository_Factory implements Factory<InAppPurchaseDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudPurchaseDataStore> remoteProvider;

  /**
   * Private, so only create() makes factories; the providers are stored without any call or null
   * check.
   */
  private InAppPurchaseDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudPurchaseDataStore> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public InAppPurchaseDataRepository get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static InAppPurchaseDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudPurchaseDataStore> remoteProvider) {
    return new InAppPurchaseDataRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Builds the repository from dependencies the caller already holds, database first.
   */
  public static InAppPurchaseDataRepository newInstance(GalteRenDatabase local, CloudPurchaseDataStore remote) {
    return new InAppPurchaseDataRepository(local, remote);
  }
}
