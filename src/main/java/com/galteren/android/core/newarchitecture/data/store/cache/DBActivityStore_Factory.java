/*
 * Builds DBActivityStore instances for dependency injection from a provider of the context.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBActivityStore_Factory implements Factory<DBActivityStore> {
  private final Provider<Context> contextProvider;

  public DBActivityStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the context from the provider and constructs a new store on every call; nothing is
   * kept between calls.
   */
  @Override
  public DBActivityStore get() {
    return provideInstance(contextProvider);
  }

  public static DBActivityStore provideInstance(Provider<Context> contextProvider) {
    return new DBActivityStore(contextProvider.get());
  }

  public static DBActivityStore_Factory create(Provider<Context> contextProvider) {
    return new DBActivityStore_Factory(contextProvider);
  }

  /**
   * Builds a store directly from an already-resolved context, bypassing the provider.
   */
  public static DBActivityStore newDBActivityStore(Context context) {
    return new DBActivityStore(context);
  }
}
