/*
 * Supplies InAppPurchaseReceiptDataRepository instances to Dagger by field injection rather than
 * constructor injection. provideInstance calls the no-argument constructor, then sets the cloud
 * and cache receipt stores through the members injector's static methods before returning the
 * object. The constructor and create only capture the two providers, and get resolves them on each
 * call.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheInAppPurchaseReceiptDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudInAppPurchaseReceiptDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPurchaseReceiptDataRepository_Factory implements Factory<InAppPurchaseReceiptDataRepository> {
  private final Provider<CloudInAppPurchaseReceiptDataStore> cloudInAppPurchaseReceiptDataStoreProvider;

  private final Provider<CacheInAppPurchaseReceiptDataStore> cacheInAppPurchaseReceiptDataStoreProvider;

  public InAppPurchaseReceiptDataRepository_Factory(
      Provider<CloudInAppPurchaseReceiptDataStore> cloudInAppPurchaseReceiptDataStoreProvider,
      Provider<CacheInAppPurchaseReceiptDataStore> cacheInAppPurchaseReceiptDataStoreProvider) {
    this.cloudInAppPurchaseReceiptDataStoreProvider = cloudInAppPurchaseReceiptDataStoreProvider;
    this.cacheInAppPurchaseReceiptDataStoreProvider = cacheInAppPurchaseReceiptDataStoreProvider;
  }

  @Override
  public InAppPurchaseReceiptDataRepository get() {
    // Each call goes through provideInstance, so every get produces a separately built and
    // injected repository.
    return provideInstance(cloudInAppPurchaseReceiptDataStoreProvider, cacheInAppPurchaseReceiptDataStoreProvider);
  }

  public static InAppPurchaseReceiptDataRepository provideInstance(
      Provider<CloudInAppPurchaseReceiptDataStore> cloudInAppPurchaseReceiptDataStoreProvider,
      Provider<CacheInAppPurchaseReceiptDataStore> cacheInAppPurchaseReceiptDataStoreProvider) {
    // The repository is created empty first, because its stores are delivered through fields
    // rather than constructor parameters.
    InAppPurchaseReceiptDataRepository instance = new InAppPurchaseReceiptDataRepository();
    // The cloud store is injected before the cache store. Both are set before the instance leaves
    // this method, so callers of get never see a half-filled object.
    InAppPurchaseReceiptDataRepository_MembersInjector.injectCloudInAppPurchaseReceiptDataStore(instance, cloudInAppPurchaseReceiptDataStoreProvider.get());
    InAppPurchaseReceiptDataRepository_MembersInjector.injectCacheInAppPurchaseReceiptDataStore(instance, cacheInAppPurchaseReceiptDataStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it resolves neither provider.
   */
  public static InAppPurchaseReceiptDataRepository_Factory create(
      Provider<CloudInAppPurchaseReceiptDataStore> cloudInAppPurchaseReceiptDataStoreProvider,
      Provider<CacheInAppPurchaseReceiptDataStore> cacheInAppPurchaseReceiptDataStoreProvider) {
    return new InAppPurchaseReceiptDataRepository_Factory(cloudInAppPurchaseReceiptDataStoreProvider, cacheInAppPurchaseReceiptDataStoreProvider);
  }

  /**
   * Returns a freshly constructed repository without setting either store field; injection is left
   * to the caller, for example through the members injector.
   */
  public static InAppPurchaseReceiptDataRepository newInAppPurchaseReceiptDataRepository() {
    return new InAppPurchaseReceiptDataRepository();
  }
}
