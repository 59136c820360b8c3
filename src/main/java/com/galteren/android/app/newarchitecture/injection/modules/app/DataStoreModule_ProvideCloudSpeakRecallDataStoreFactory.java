/*
 * Supplies a CloudSpeakRecallDataStore by giving the WSSpeakRecallStore from its provider to the
 * module's provideCloudSpeakRecallDataStore. Control flows from get() to the static
 * provideInstance, which resolves the provider, and then to the static proxy method, which calls
 * the module and throws on null. create constructs the factory without resolving anything.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSSpeakRecallStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudSpeakRecallDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudSpeakRecallDataStoreFactory implements Factory<CloudSpeakRecallDataStore> {
  private final DataStoreModule module;

  /**
   * Read only inside provideInstance, so no WSSpeakRecallStore is obtained until a value is
   * requested.
   */
  private final Provider<WSSpeakRecallStore> wsSpeakRecallStoreProvider;

  public DataStoreModule_ProvideCloudSpeakRecallDataStoreFactory(DataStoreModule module,
      Provider<WSSpeakRecallStore> wsSpeakRecallStoreProvider) {
    this.module = module;
    this.wsSpeakRecallStoreProvider = wsSpeakRecallStoreProvider;
  }

  @Override
  public CloudSpeakRecallDataStore get() {
    return provideInstance(module, wsSpeakRecallStoreProvider);
  }

  public static CloudSpeakRecallDataStore provideInstance(DataStoreModule module,
      Provider<WSSpeakRecallStore> wsSpeakRecallStoreProvider) {
    // Each get() repeats the lookup and the module call, and nothing is cached here.
    return proxyProvideCloudSpeakRecallDataStore(module, wsSpeakRecallStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudSpeakRecallDataStoreFactory create(DataStoreModule module,
      Provider<WSSpeakRecallStore> wsSpeakRecallStoreProvider) {
    return new DataStoreModule_ProvideCloudSpeakRecallDataStoreFactory(module, wsSpeakRecallStoreProvider);
  }

  public static CloudSpeakRecallDataStore proxyProvideCloudSpeakRecallDataStore(DataStoreModule instance,
      WSSpeakRecallStore wsSpeakRecallStore) {
    // Throws NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCloudSpeakRecallDataStore(wsSpeakRecallStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
