/*
 * Builds DBDialogStore instances for dagger through the Factory interface. Each get takes a
 * Context from the wrapped provider and builds a new store, so this class holds no instance
 * itself. Static helpers create the factory or a store directly.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBDialogStore_Factory implements Factory<DBDialogStore> {
  private final Provider<Context> contextProvider;

  public DBDialogStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBDialogStore get() {
    return provideInstance(contextProvider);
  }

  public static DBDialogStore provideInstance(Provider<Context> contextProvider) {
    // The Context is taken from the provider on each call, and no store is shared between calls.
    return new DBDialogStore(contextProvider.get());
  }

  public static DBDialogStore_Factory create(Provider<Context> contextProvider) {
    return new DBDialogStore_Factory(contextProvider);
  }

  public static DBDialogStore newDBDialogStore(Context context) {
    return new DBDialogStore(context);
  }
}
