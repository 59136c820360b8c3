/*
 * Builds LoginDataRepository from four providers: the cloud login store, EcOAuthService, an
 * AuthProvider and the local database. create() only stores them; get() resolves all four in that
 * order and constructs a new repository through newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.EcOAuthService;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.store.login.CloudLoginDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginDataRepository_Factory implements Factory<LoginDataRepository> {
  private final Provider<CloudLoginDataStore> loginDataStoreProvider;

  /**
   * Held unresolved like the others, so the service is requested only when get() runs.
   */
  private final Provider<EcOAuthService> oAuthServiceProvider;

  /**
   * The same AuthProvider type that EnglishLevelDataRepository_Factory receives.
   */
  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private LoginDataRepository_Factory(Provider<CloudLoginDataStore> loginDataStoreProvider, Provider<EcOAuthService> oAuthServiceProvider, Provider<AuthProvider> authProviderProvider, Provider<GalteRenDatabase> localProvider) {
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.authProviderProvider = authProviderProvider;
    this.localProvider = localProvider;
  }

  @Override
  public LoginDataRepository get() {
    // Four lookups in field order, then one new repository; a provider that throws stops the
    // remaining lookups.
    return newInstance(loginDataStoreProvider.get(), oAuthServiceProvider.get(), authProviderProvider.get(), localProvider.get());
  }

  public static LoginDataRepository_Factory create(Provider<CloudLoginDataStore> loginDataStoreProvider, Provider<EcOAuthService> oAuthServiceProvider, Provider<AuthProvider> authProviderProvider, Provider<GalteRenDatabase> localProvider) {
    return new LoginDataRepository_Factory(loginDataStoreProvider, oAuthServiceProvider, authProviderProvider, localProvider);
  }

  /**
   * Constructs the repository when all four dependencies are at hand; the order matches its
   * constructor: login store, OAuth service, auth provider, database.
   */
  public static LoginDataRepository newInstance(CloudLoginDataStore loginDataStore, EcOAuthService oAuthService, AuthProvider authProvider, GalteRenDatabase local) {
    return new LoginDataRepository(loginDataStore, oAuthService, authProvider, local);
  }
}
