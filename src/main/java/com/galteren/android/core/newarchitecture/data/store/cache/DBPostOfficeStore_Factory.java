/*
 * Supplies DBPostOfficeStore instances for dependency injection. get and provideInstance resolve
 * the Context provider and call the constructor, create wraps a provider in a new factory, and
 * newDBPostOfficeStore builds a store from a Context the caller supplies.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBPostOfficeStore_Factory implements Factory<DBPostOfficeStore> {
  private final Provider<Context> contextProvider;

  public DBPostOfficeStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBPostOfficeStore get() {
    // Each call resolves the provider again and returns a new store.
    return provideInstance(contextProvider);
  }

  public static DBPostOfficeStore provideInstance(Provider<Context> contextProvider) {
    return new DBPostOfficeStore(contextProvider.get());
  }

  public static DBPostOfficeStore_Factory create(Provider<Context> contextProvider) {
    return new DBPostOfficeStore_Factory(contextProvider);
  }

  public static DBPostOfficeStore newDBPostOfficeStore(Context context) {
    return new DBPostOfficeStore(context);
  }
}
