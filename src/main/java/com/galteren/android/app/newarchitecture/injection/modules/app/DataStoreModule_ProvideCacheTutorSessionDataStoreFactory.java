/*
 * Turns a DBTutorSessionStore into a CacheTutorSessionDataStore through the module's
 * provideCacheTutorSessionDataStore. The path is get(), then provideInstance, which pulls the
 * store from its provider, then the proxy method, which calls the module and checks for null.
 * create and the constructor only store the module and the provider, so nothing is resolved until
 * get() runs.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheTutorSessionDataStoreFactory implements Factory<CacheTutorSessionDataStore> {
  private final DataStoreModule module;

  /**
   * This provider is not touched until a value is requested.
   */
  private final Provider<DBTutorSessionStore> tutorSessionStoreProvider;

  public DataStoreModule_ProvideCacheTutorSessionDataStoreFactory(DataStoreModule module,
      Provider<DBTutorSessionStore> tutorSessionStoreProvider) {
    this.module = module;
    this.tutorSessionStoreProvider = tutorSessionStoreProvider;
  }

  @Override
  public CacheTutorSessionDataStore get() {
    return provideInstance(module, tutorSessionStoreProvider);
  }

  public static CacheTutorSessionDataStore provideInstance(DataStoreModule module,
      Provider<DBTutorSessionStore> tutorSessionStoreProvider) {
    // The provider's get() runs on every call, so the module method also runs on every call.
    return proxyProvideCacheTutorSessionDataStore(module, tutorSessionStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheTutorSessionDataStoreFactory create(DataStoreModule module,
      Provider<DBTutorSessionStore> tutorSessionStoreProvider) {
    return new DataStoreModule_ProvideCacheTutorSessionDataStoreFactory(module, tutorSessionStoreProvider);
  }

  public static CacheTutorSessionDataStore proxyProvideCacheTutorSessionDataStore(DataStoreModule instance,
      DBTutorSessionStore tutorSessionStore) {
    // A null from the module ends in NullPointerException carrying the quoted message instead of a
    // null return.
    return Preconditions.checkNotNull(instance.provideCacheTutorSessionDataStore(tutorSessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
