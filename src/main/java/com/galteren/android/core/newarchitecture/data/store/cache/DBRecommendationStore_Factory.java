/*
 * Supplies DBRecommendationStore instances for dependency injection. get and provideInstance
 * resolve the Context provider and call the constructor, create wraps a provider in a new factory,
 * and newDBRecommendationStore builds a store from a Context the caller passes in.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBRecommendationStore_Factory implements Factory<DBRecommendationStore> {
  private final Provider<Context> contextProvider;

  public DBRecommendationStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBRecommendationStore get() {
    // Each call resolves the provider again and returns a new store; the factory caches nothing.
    return provideInstance(contextProvider);
  }

  public static DBRecommendationStore provideInstance(Provider<Context> contextProvider) {
    return new DBRecommendationStore(contextProvider.get());
  }

  public static DBRecommendationStore_Factory create(Provider<Context> contextProvider) {
    return new DBRecommendationStore_Factory(contextProvider);
  }

  public static DBRecommendationStore newDBRecommendationStore(Context context) {
    return new DBRecommendationStore(context);
  }
}
