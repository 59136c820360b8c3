/*
 * Dagger factory that builds DBTutorSessionStore from a Context provider. It keeps no instance, so
 * each get() reads the provider and constructs a new store.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBTutorSessionStore_Factory implements Factory<DBTutorSessionStore> {
  private final Provider<Context> contextProvider;

  public DBTutorSessionStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBTutorSessionStore get() {
    return provideInstance(contextProvider);
  }

  public static DBTutorSessionStore provideInstance(Provider<Context> contextProvider) {
    return new DBTutorSessionStore(contextProvider.get());
  }

  public static DBTutorSessionStore_Factory create(Provider<Context> contextProvider) {
    return new DBTutorSessionStore_Factory(contextProvider);
  }

  /**
   * Skips the provider and constructs the store directly from the given Context.
   */
  public static DBTutorSessionStore newDBTutorSessionStore(Context context) {
    return new DBTutorSessionStore(context);
  }
}
