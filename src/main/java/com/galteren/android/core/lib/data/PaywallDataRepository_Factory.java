/*
 * Builds PaywallDataRepository from the local database and a CloudHitPaywallDataStore; create()
 * keeps the providers, and each get() resolves them, database first.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.paywall.CloudHitPaywallDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaywallDataRepository_Factory implements Factory<PaywallDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Provider of the paywall-hit cloud store, called once per get().
   */
  private final Provider<CloudHitPaywallDataStore> remoteProvider;

  private PaywallDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudHitPaywallDataStore> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PaywallDataRepository get() {
    // Returns a new repository each time; the factory holds no instance between calls.
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static PaywallDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudHitPaywallDataStore> remoteProvider) {
    return new PaywallDataRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Builds the repository from ready dependencies; the order is local, then remote.
   */
  public static PaywallDataRepository newInstance(GalteRenDatabase local, CloudHitPaywallDataStore remote) {
    return new PaywallDataRepository(local, remote);
  }
}
