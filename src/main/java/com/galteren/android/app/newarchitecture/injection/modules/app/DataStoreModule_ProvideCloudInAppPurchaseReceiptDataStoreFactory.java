/*
 * Supplies a CloudInAppPurchaseReceiptDataStore created by the module's
 * provideCloudInAppPurchaseReceiptDataStore from a WSInAppPurchaseReceiptStore. get() calls the
 * static provideInstance, which pulls the store from its provider and passes it to the static
 * proxy method. The proxy calls the module and throws if the result is null. The constructor and
 * create only record the module and the provider, so nothing is resolved early.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSInAppPurchaseReceiptStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudInAppPurchaseReceiptDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudInAppPurchaseReceiptDataStoreFactory implements Factory<CloudInAppPurchaseReceiptDataStore> {
  private final DataStoreModule module;

  /**
   * Resolved on demand inside provideInstance, never when the factory is built.
   */
  private final Provider<WSInAppPurchaseReceiptStore> wsInAppPurchaseReceiptStoreProvider;

  public DataStoreModule_ProvideCloudInAppPurchaseReceiptDataStoreFactory(DataStoreModule module,
      Provider<WSInAppPurchaseReceiptStore> wsInAppPurchaseReceiptStoreProvider) {
    this.module = module;
    this.wsInAppPurchaseReceiptStoreProvider = wsInAppPurchaseReceiptStoreProvider;
  }

  @Override
  public CloudInAppPurchaseReceiptDataStore get() {
    return provideInstance(module, wsInAppPurchaseReceiptStoreProvider);
  }

  public static CloudInAppPurchaseReceiptDataStore provideInstance(DataStoreModule module,
      Provider<WSInAppPurchaseReceiptStore> wsInAppPurchaseReceiptStoreProvider) {
    // Each invocation repeats the provider lookup and the module call, and no result is kept in
    // this class.
    return proxyProvideCloudInAppPurchaseReceiptDataStore(module, wsInAppPurchaseReceiptStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudInAppPurchaseReceiptDataStoreFactory create(DataStoreModule module,
      Provider<WSInAppPurchaseReceiptStore> wsInAppPurchaseReceiptStoreProvider) {
    return new DataStoreModule_ProvideCloudInAppPurchaseReceiptDataStoreFactory(module, wsInAppPurchaseReceiptStoreProvider);
  }

  public static CloudInAppPurchaseReceiptDataStore proxyProvideCloudInAppPurchaseReceiptDataStore(DataStoreModule instance,
      WSInAppPurchaseReceiptStore wsInAppPurchaseReceiptStore) {
    // Throws NullPointerException with the quoted message if the module returns null, so get()
    // always returns a non-null store.
    return Preconditions.checkNotNull(instance.provideCloudInAppPurchaseReceiptDataStore(wsInAppPurchaseReceiptStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
