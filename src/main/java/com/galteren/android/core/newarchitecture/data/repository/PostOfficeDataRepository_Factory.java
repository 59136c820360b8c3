/*
 * Dagger Factory for PostOfficeDataRepository, holding one Provider for each store. get and
 * provideInstance resolve the cloud provider first and the cache provider second, then pass both
 * to the constructor in that order. Nothing is cached, so each get builds a new repository. create
 * wraps both providers in a new factory, and newPostOfficeDataRepository builds the repository
 * directly from two ready stores.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CachePostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudPostOfficeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOfficeDataRepository_Factory implements Factory<PostOfficeDataRepository> {
  private final Provider<CloudPostOfficeStore> cloudPostOfficeStoreProvider;

  private final Provider<CachePostOfficeStore> cachePostOfficeStoreProvider;

  public PostOfficeDataRepository_Factory(
      Provider<CloudPostOfficeStore> cloudPostOfficeStoreProvider,
      Provider<CachePostOfficeStore> cachePostOfficeStoreProvider) {
    this.cloudPostOfficeStoreProvider = cloudPostOfficeStoreProvider;
    this.cachePostOfficeStoreProvider = cachePostOfficeStoreProvider;
  }

  @Override
  public PostOfficeDataRepository get() {
    return provideInstance(cloudPostOfficeStoreProvider, cachePostOfficeStoreProvider);
  }

  public static PostOfficeDataRepository provideInstance(
      Provider<CloudPostOfficeStore> cloudPostOfficeStoreProvider,
      Provider<CachePostOfficeStore> cachePostOfficeStoreProvider) {
    // The argument order matches the constructor: cloud store first, cache store second.
    return new PostOfficeDataRepository(cloudPostOfficeStoreProvider.get(), cachePostOfficeStoreProvider.get());
  }

  public static PostOfficeDataRepository_Factory create(
      Provider<CloudPostOfficeStore> cloudPostOfficeStoreProvider,
      Provider<CachePostOfficeStore> cachePostOfficeStoreProvider) {
    return new PostOfficeDataRepository_Factory(cloudPostOfficeStoreProvider, cachePostOfficeStoreProvider);
  }

  public static PostOfficeDataRepository newPostOfficeDataRepository(
      CloudPostOfficeStore cloudPostOfficeStore, CachePostOfficeStore cachePostOfficeStore) {
    return new PostOfficeDataRepository(cloudPostOfficeStore, cachePostOfficeStore);
  }
}
