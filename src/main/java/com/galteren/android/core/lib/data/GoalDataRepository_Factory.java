/*
 * Creates GoalDataRepository from the local database and the cloud goal store, in that order;
 * create() holds both providers and each get() call resolves them.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.goal.CloudGoalDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoalDataRepository_Factory implements Factory<GoalDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudGoalDataStore> remoteProvider;

  private GoalDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudGoalDataStore> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GoalDataRepository get() {
    // The database is resolved before the remote store, matching the constructor order of local
    // then remote.
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static GoalDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudGoalDataStore> remoteProvider) {
    return new GoalDataRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Builds the repository without providers; the order is local, then remote.
   */
  public static GoalDataRepository newInstance(GalteRenDatabase local, CloudGoalDataStore remote) {
    return new GoalDataRepository(local, remote);
  }
}
