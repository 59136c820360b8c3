/*
 * Delivers a CloudVocabBuilderDataStore by passing the WSVocabBuilderStore from its provider to
 * the module's provideCloudVocabBuilderStore. get() forwards to provideInstance, which resolves
 * the provider and calls the proxy method. The proxy calls the module and rejects null. create is
 * a static shortcut for the constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSVocabBuilderStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabBuilderDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudVocabBuilderStoreFactory implements Factory<CloudVocabBuilderDataStore> {
  private final DataStoreModule module;

  /**
   * Lazy: the store is fetched through this provider only when get() is called.
   */
  private final Provider<WSVocabBuilderStore> wsVocabBuilderStoreProvider;

  public DataStoreModule_ProvideCloudVocabBuilderStoreFactory(DataStoreModule module,
      Provider<WSVocabBuilderStore> wsVocabBuilderStoreProvider) {
    this.module = module;
    this.wsVocabBuilderStoreProvider = wsVocabBuilderStoreProvider;
  }

  @Override
  public CloudVocabBuilderDataStore get() {
    return provideInstance(module, wsVocabBuilderStoreProvider);
  }

  public static CloudVocabBuilderDataStore provideInstance(DataStoreModule module,
      Provider<WSVocabBuilderStore> wsVocabBuilderStoreProvider) {
    // No caching happens in this class, so every get() means one provider lookup and one module
    // call.
    return proxyProvideCloudVocabBuilderStore(module, wsVocabBuilderStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudVocabBuilderStoreFactory create(DataStoreModule module,
      Provider<WSVocabBuilderStore> wsVocabBuilderStoreProvider) {
    return new DataStoreModule_ProvideCloudVocabBuilderStoreFactory(module, wsVocabBuilderStoreProvider);
  }

  public static CloudVocabBuilderDataStore proxyProvideCloudVocabBuilderStore(DataStoreModule instance,
      WSVocabBuilderStore wsVocabBuilderStore) {
    // If the module returns null, this throws NullPointerException with the quoted message rather
    // than passing null on.
    return Preconditions.checkNotNull(instance.provideCloudVocabBuilderStore(wsVocabBuilderStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
