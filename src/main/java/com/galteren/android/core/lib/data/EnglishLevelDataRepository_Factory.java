/*
 * Builds EnglishLevelDataRepository from the cloud English-level store, an AuthProvider and the
 * local database. create() stores the providers; get() resolves each in turn and constructs a new
 * repository through newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.CloudEnglishLevelDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnglishLevelDataRepository_Factory implements Factory<EnglishLevelDataRepository> {
  private final Provider<CloudEnglishLevelDataStore> englishLevelDataStoreProvider;

  /**
   * A Provider of AuthProvider: the name doubles because the dependency type already ends in
   * Provider. LoginDataRepository_Factory takes the same type.
   */
  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private EnglishLevelDataRepository_Factory(Provider<CloudEnglishLevelDataStore> englishLevelDataStoreProvider, Provider<AuthProvider> authProviderProvider, Provider<GalteRenDatabase> localProvider) {
    this.englishLevelDataStoreProvider = englishLevelDataStoreProvider;
    this.authProviderProvider = authProviderProvider;
    this.localProvider = localProvider;
  }

  @Override
  public EnglishLevelDataRepository get() {
    // Each call gives a new repository; the AuthProvider handed in is whatever its provider
    // returns, possibly shared with other repositories.
    return newInstance(englishLevelDataStoreProvider.get(), authProviderProvider.get(), localProvider.get());
  }

  public static EnglishLevelDataRepository_Factory create(Provider<CloudEnglishLevelDataStore> englishLevelDataStoreProvider, Provider<AuthProvider> authProviderProvider, Provider<GalteRenDatabase> localProvider) {
    return new EnglishLevelDataRepository_Factory(englishLevelDataStoreProvider, authProviderProvider, localProvider);
  }

  /**
   * Constructs the repository from ready dependencies, without providers.
   */
  public static EnglishLevelDataRepository newInstance(CloudEnglishLevelDataStore englishLevelDataStore, AuthProvider authProvider, GalteRenDatabase local) {
    return new EnglishLevelDataRepository(englishLevelDataStore, authProvider, local);
  }
}
