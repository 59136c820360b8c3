/*
 * Builds UserSessionDataRepository instances for Dagger. get() resolves a Context and a
 * UserSessionDataStore and passes them to the constructor in that order. The factory keeps no
 * instance, so every get() call builds a new repository.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.store.contract.UserSessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionDataRepository_Factory implements Factory<UserSessionDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionDataStore> userSessionDataStoreProvider;

  public UserSessionDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<UserSessionDataStore> userSessionDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.userSessionDataStoreProvider = userSessionDataStoreProvider;
  }

  @Override
  public UserSessionDataRepository get() {
    // Resolves both providers again on every call.
    return provideInstance(contextProvider, userSessionDataStoreProvider);
  }

  public static UserSessionDataRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<UserSessionDataStore> userSessionDataStoreProvider) {
    return new UserSessionDataRepository(contextProvider.get(), userSessionDataStoreProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static UserSessionDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSessionDataStore> userSessionDataStoreProvider) {
    return new UserSessionDataRepository_Factory(contextProvider, userSessionDataStoreProvider);
  }

  /**
   * Builds from ready instances and bypasses the providers.
   */
  public static UserSessionDataRepository newUserSessionDataRepository(Context context,
      UserSessionDataStore userSessionDataStore) {
    return new UserSessionDataRepository(context, userSessionDataStore);
  }
}
