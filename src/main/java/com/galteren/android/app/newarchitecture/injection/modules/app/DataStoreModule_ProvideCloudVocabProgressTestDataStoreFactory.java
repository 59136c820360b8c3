/*
 * Supplies a CloudVocabProgressTestDataStore built by the module's
 * provideCloudVocabProgressTestDataStore from a WSVocabProgressTestStore. The path runs from get()
 * through the static provideInstance, which resolves the provider, to the static proxy method,
 * which calls the module and enforces a non-null result. Since the static methods take the module
 * explicitly, they can make a value without a factory instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSVocabProgressTestStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabProgressTestDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudVocabProgressTestDataStoreFactory implements Factory<CloudVocabProgressTestDataStore> {
  private final DataStoreModule module;

  /**
   * Only read when a value is requested. The constructor just keeps the reference.
   */
  private final Provider<WSVocabProgressTestStore> wsVocabProgressTestStoreProvider;

  public DataStoreModule_ProvideCloudVocabProgressTestDataStoreFactory(DataStoreModule module,
      Provider<WSVocabProgressTestStore> wsVocabProgressTestStoreProvider) {
    this.module = module;
    this.wsVocabProgressTestStoreProvider = wsVocabProgressTestStoreProvider;
  }

  @Override
  public CloudVocabProgressTestDataStore get() {
    return provideInstance(module, wsVocabProgressTestStoreProvider);
  }

  public static CloudVocabProgressTestDataStore provideInstance(DataStoreModule module,
      Provider<WSVocabProgressTestStore> wsVocabProgressTestStoreProvider) {
    // Each call asks the provider again. Whether the store is shared between calls depends on the
    // provider supplied.
    return proxyProvideCloudVocabProgressTestDataStore(module, wsVocabProgressTestStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudVocabProgressTestDataStoreFactory create(DataStoreModule module,
      Provider<WSVocabProgressTestStore> wsVocabProgressTestStoreProvider) {
    return new DataStoreModule_ProvideCloudVocabProgressTestDataStoreFactory(module, wsVocabProgressTestStoreProvider);
  }

  public static CloudVocabProgressTestDataStore proxyProvideCloudVocabProgressTestDataStore(DataStoreModule instance,
      WSVocabProgressTestStore wsVocabProgressTestStore) {
    // A null from the module causes NullPointerException with this message, so callers always get
    // a non-null store.
    return Preconditions.checkNotNull(instance.provideCloudVocabProgressTestDataStore(wsVocabProgressTestStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
