/*
 * Dagger Factory for AccountPreferenceDataRepository, whose only dependency is the local database;
 * each get() reads the provider once and builds a new repository through newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountPreferenceDataRepository_Factory implements Factory<AccountPreferenceDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private AccountPreferenceDataRepository_Factory(Provider<GalteRenDatabase> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public AccountPreferenceDataRepository get() {
    // There is no caching here, so two get() calls give two repositories, which share a database
    // only if the provider returns the same one.
    return newInstance(localProvider.get());
  }

  public static AccountPreferenceDataRepository_Factory create(Provider<GalteRenDatabase> localProvider) {
    return new AccountPreferenceDataRepository_Factory(localProvider);
  }

  public static AccountPreferenceDataRepository newInstance(GalteRenDatabase local) {
    return new AccountPreferenceDataRepository(local);
  }
}
