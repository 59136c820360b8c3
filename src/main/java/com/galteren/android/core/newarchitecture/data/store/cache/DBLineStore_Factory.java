/*
 * Supplies DBLineStore instances for dependency injection. get and provideInstance resolve the
 * Context provider and call the constructor, create wraps a provider in a new factory, and
 * newDBLineStore builds a store from a given Context.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBLineStore_Factory implements Factory<DBLineStore> {
  private final Provider<Context> contextProvider;

  public DBLineStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBLineStore get() {
    // No instance is cached, so every call returns a new store.
    return provideInstance(contextProvider);
  }

  public static DBLineStore provideInstance(Provider<Context> contextProvider) {
    return new DBLineStore(contextProvider.get());
  }

  public static DBLineStore_Factory create(Provider<Context> contextProvider) {
    return new DBLineStore_Factory(contextProvider);
  }

  public static DBLineStore newDBLineStore(Context context) {
    return new DBLineStore(context);
  }
}
