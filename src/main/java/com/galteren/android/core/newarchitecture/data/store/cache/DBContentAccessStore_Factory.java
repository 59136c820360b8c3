/*
 * Builds DBContentAccessStore instances for dagger through the Factory interface, taking a Context
 * from the wrapped provider. Static helpers create the factory itself or build a store straight
 * from a Context.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBContentAccessStore_Factory implements Factory<DBContentAccessStore> {
  private final Provider<Context> contextProvider;

  public DBContentAccessStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBContentAccessStore get() {
    // Each get asks the provider for a Context again and builds a new store, so this class keeps
    // no instance.
    return provideInstance(contextProvider);
  }

  public static DBContentAccessStore provideInstance(Provider<Context> contextProvider) {
    return new DBContentAccessStore(contextProvider.get());
  }

  public static DBContentAccessStore_Factory create(Provider<Context> contextProvider) {
    return new DBContentAccessStore_Factory(contextProvider);
  }

  public static DBContentAccessStore newDBContentAccessStore(Context context) {
    return new DBContentAccessStore(context);
  }
}
