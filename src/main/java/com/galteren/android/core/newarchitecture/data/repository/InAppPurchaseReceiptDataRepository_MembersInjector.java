/*
 * Sets the two receipt-store fields of an already constructed InAppPurchaseReceiptDataRepository.
 * injectMembers resolves both providers and assigns their results through static methods that
 * write the fields directly. The factory calls the same static methods, so both paths fill the
 * fields the same way.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheInAppPurchaseReceiptDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudInAppPurchaseReceiptDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppPurchaseReceiptDataRepository_MembersInjector implements MembersInjector<InAppPurchaseReceiptDataRepository> {
  private final Provider<CloudInAppPurchaseReceiptDataStore> cloudInAppPurchaseReceiptDataStoreProvider;

  private final Provider<CacheInAppPurchaseReceiptDataStore> cacheInAppPurchaseReceiptDataStoreProvider;

  public InAppPurchaseReceiptDataRepository_MembersInjector(
      Provider<CloudInAppPurchaseReceiptDataStore> cloudInAppPurchaseReceiptDataStoreProvider,
      Provider<CacheInAppPurchaseReceiptDataStore> cacheInAppPurchaseReceiptDataStoreProvider) {
    this.cloudInAppPurchaseReceiptDataStoreProvider = cloudInAppPurchaseReceiptDataStoreProvider;
    this.cacheInAppPurchaseReceiptDataStoreProvider = cacheInAppPurchaseReceiptDataStoreProvider;
  }

  /**
   * Only captures the providers; no store is resolved until injectMembers runs.
   */
  public static MembersInjector<InAppPurchaseReceiptDataRepository> create(
      Provider<CloudInAppPurchaseReceiptDataStore> cloudInAppPurchaseReceiptDataStoreProvider,
      Provider<CacheInAppPurchaseReceiptDataStore> cacheInAppPurchaseReceiptDataStoreProvider) {
    return new InAppPurchaseReceiptDataRepository_MembersInjector(cloudInAppPurchaseReceiptDataStoreProvider, cacheInAppPurchaseReceiptDataStoreProvider);
  }

  /**
   * Resolves each provider at call time, cloud before cache. Injecting the same instance twice
   * overwrites both fields with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(InAppPurchaseReceiptDataRepository instance) {
    injectCloudInAppPurchaseReceiptDataStore(instance, cloudInAppPurchaseReceiptDataStoreProvider.get());
    injectCacheInAppPurchaseReceiptDataStore(instance, cacheInAppPurchaseReceiptDataStoreProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be non-private and visible within this
   * package. Any previous value is replaced, and a null argument is stored as is.
   */
  public static void injectCloudInAppPurchaseReceiptDataStore(
      InAppPurchaseReceiptDataRepository instance,
      CloudInAppPurchaseReceiptDataStore cloudInAppPurchaseReceiptDataStore) {
    instance.cloudInAppPurchaseReceiptDataStore = cloudInAppPurchaseReceiptDataStore;
  }

  /**
   * Same direct assignment for the cache store, independent of the cloud one; either method can be
   * called on its own.
   */
  public static void injectCacheInAppPurchaseReceiptDataStore(
      InAppPurchaseReceiptDataRepository instance,
      CacheInAppPurchaseReceiptDataStore cacheInAppPurchaseReceiptDataStore) {
    instance.cacheInAppPurchaseReceiptDataStore = cacheInAppPurchaseReceiptDataStore;
  }
}
