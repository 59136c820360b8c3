/*
 * Supplies DialogLineDataRepository instances to Dagger from two providers. Each get call resolves
 * both providers and passes the results to the constructor, cloud store first, then cache store.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogLineDataRepository_Factory implements Factory<DialogLineDataRepository> {
  private final Provider<CloudLineDataStore> cloudLineDataStoreProvider;

  private final Provider<CacheLineDataStore> cacheLineDataStoreProvider;

  public DialogLineDataRepository_Factory(
      Provider<CloudLineDataStore> cloudLineDataStoreProvider,
      Provider<CacheLineDataStore> cacheLineDataStoreProvider) {
    this.cloudLineDataStoreProvider = cloudLineDataStoreProvider;
    this.cacheLineDataStoreProvider = cacheLineDataStoreProvider;
  }

  /**
   * Builds a new repository on every call; no instance is kept by the factory.
   */
  @Override
  public DialogLineDataRepository get() {
    return provideInstance(cloudLineDataStoreProvider, cacheLineDataStoreProvider);
  }

  /**
   * Each provider is resolved exactly once, cloud before cache, matching the constructor's
   * parameter order.
   */
  public static DialogLineDataRepository provideInstance(
      Provider<CloudLineDataStore> cloudLineDataStoreProvider,
      Provider<CacheLineDataStore> cacheLineDataStoreProvider) {
    return new DialogLineDataRepository(cloudLineDataStoreProvider.get(), cacheLineDataStoreProvider.get());
  }

  public static DialogLineDataRepository_Factory create(
      Provider<CloudLineDataStore> cloudLineDataStoreProvider,
      Provider<CacheLineDataStore> cacheLineDataStoreProvider) {
    return new DialogLineDataRepository_Factory(cloudLineDataStoreProvider, cacheLineDataStoreProvider);
  }

  /**
   * Constructs a repository directly from stores the caller already holds, without going through
   * any provider.
   */
  public static DialogLineDataRepository newDialogLineDataRepository(
      CloudLineDataStore cloudLineDataStore, CacheLineDataStore cacheLineDataStore) {
    return new DialogLineDataRepository(cloudLineDataStore, cacheLineDataStore);
  }
}
