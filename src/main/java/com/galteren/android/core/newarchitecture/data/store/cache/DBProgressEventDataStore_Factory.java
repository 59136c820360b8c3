/*
 * Supplies DBProgressEventDataStore instances for dependency injection. get and provideInstance
 * resolve the Context provider and call the constructor, create wraps a provider in a new factory,
 * and newDBProgressEventDataStore builds a store from a Context that is already available.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBProgressEventDataStore_Factory implements Factory<DBProgressEventDataStore> {
  private final Provider<Context> contextProvider;

  public DBProgressEventDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBProgressEventDataStore get() {
    // Nothing is cached here, so each get call resolves the provider again and returns a new
    // store.
    return provideInstance(contextProvider);
  }

  public static DBProgressEventDataStore provideInstance(Provider<Context> contextProvider) {
    return new DBProgressEventDataStore(contextProvider.get());
  }

  public static DBProgressEventDataStore_Factory create(Provider<Context> contextProvider) {
    return new DBProgressEventDataStore_Factory(contextProvider);
  }

  public static DBProgressEventDataStore newDBProgressEventDataStore(Context context) {
    return new DBProgressEventDataStore(context);
  }
}
