/*
 * Supplies DBGoalStore instances for dependency injection. get and provideInstance resolve the
 * Context provider and call the constructor, create wraps a provider in a new factory, and
 * newDBGoalStore builds a store directly from a given Context.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBGoalStore_Factory implements Factory<DBGoalStore> {
  private final Provider<Context> contextProvider;

  public DBGoalStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBGoalStore get() {
    // Each call resolves the provider again and returns a new store.
    return provideInstance(contextProvider);
  }

  public static DBGoalStore provideInstance(Provider<Context> contextProvider) {
    return new DBGoalStore(contextProvider.get());
  }

  public static DBGoalStore_Factory create(Provider<Context> contextProvider) {
    return new DBGoalStore_Factory(contextProvider);
  }

  public static DBGoalStore newDBGoalStore(Context context) {
    return new DBGoalStore(context);
  }
}
