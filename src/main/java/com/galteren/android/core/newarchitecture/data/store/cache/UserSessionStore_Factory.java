/*
 * Dagger factory for UserSessionStore. Each get() pulls a Context from the provider and builds a
 * new store, and create() makes a new factory around the given provider.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionStore_Factory implements Factory<UserSessionStore> {
  private final Provider<Context> contextProvider;

  public UserSessionStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSessionStore get() {
    return provideInstance(contextProvider);
  }

  public static UserSessionStore provideInstance(Provider<Context> contextProvider) {
    return new UserSessionStore(contextProvider.get());
  }

  public static UserSessionStore_Factory create(Provider<Context> contextProvider) {
    return new UserSessionStore_Factory(contextProvider);
  }

  /**
   * Builds the store from an explicit Context without a provider.
   */
  public static UserSessionStore newUserSessionStore(Context context) {
    return new UserSessionStore(context);
  }
}
