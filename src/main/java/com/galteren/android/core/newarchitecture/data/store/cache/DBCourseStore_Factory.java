/*
 * Builds DBCourseStore instances for dagger through the Factory interface. Each get takes a fresh
 * Context from the wrapped provider and constructs a new store, so this class keeps no instance
 * itself. Static create and newDBCourseStore build the factory or a store directly.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBCourseStore_Factory implements Factory<DBCourseStore> {
  private final Provider<Context> contextProvider;

  public DBCourseStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBCourseStore get() {
    return provideInstance(contextProvider);
  }

  public static DBCourseStore provideInstance(Provider<Context> contextProvider) {
    // The provider is asked for a Context on every call, and no store is reused between calls.
    return new DBCourseStore(contextProvider.get());
  }

  public static DBCourseStore_Factory create(Provider<Context> contextProvider) {
    return new DBCourseStore_Factory(contextProvider);
  }

  public static DBCourseStore newDBCourseStore(Context context) {
    return new DBCourseStore(context);
  }
}
