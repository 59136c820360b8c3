/*
 * Dagger factory for DBWordStore that reads the Context from its provider on every get() and
 * constructs a new store, caching nothing itself.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBWordStore_Factory implements Factory<DBWordStore> {
  private final Provider<Context> contextProvider;

  public DBWordStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBWordStore get() {
    return provideInstance(contextProvider);
  }

  public static DBWordStore provideInstance(Provider<Context> contextProvider) {
    return new DBWordStore(contextProvider.get());
  }

  public static DBWordStore_Factory create(Provider<Context> contextProvider) {
    return new DBWordStore_Factory(contextProvider);
  }

  /**
   * Direct construction path that takes the Context without going through a provider.
   */
  public static DBWordStore newDBWordStore(Context context) {
    return new DBWordStore(context);
  }
}
