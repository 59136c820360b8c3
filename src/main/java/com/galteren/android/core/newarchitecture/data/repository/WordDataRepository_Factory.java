/*
 * Builds WordDataRepository objects by constructor injection: the four dependencies are resolved
 * from their providers and passed straight to the @Inject constructor. The factory only stores the
 * providers and reads them each time an instance is requested. The static helpers let callers
 * build a repository either from providers or from values already resolved.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordDataRepository_Factory implements Factory<WordDataRepository> {
  /**
   * One provider per constructor argument, each read once for every instance built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CloudWordDataStore> cloudWordDataStoreProvider;

  private final Provider<CacheWordDataStore> cacheWordDataStoreProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public WordDataRepository_Factory(Provider<Context> contextProvider,
      Provider<CloudWordDataStore> cloudWordDataStoreProvider,
      Provider<CacheWordDataStore> cacheWordDataStoreProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.cloudWordDataStoreProvider = cloudWordDataStoreProvider;
    this.cacheWordDataStoreProvider = cacheWordDataStoreProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public WordDataRepository get() {
    // Every get() creates a new WordDataRepository; this factory keeps no instance.
    return provideInstance(contextProvider, cloudWordDataStoreProvider, cacheWordDataStoreProvider,
        userSessionRepositoryProvider);
  }

  public static WordDataRepository provideInstance(Provider<Context> contextProvider,
      Provider<CloudWordDataStore> cloudWordDataStoreProvider,
      Provider<CacheWordDataStore> cacheWordDataStoreProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Providers are resolved left to right in argument order, and a provider that throws stops the
    // repository from being built.
    return new WordDataRepository(contextProvider.get(), cloudWordDataStoreProvider.get(), cacheWordDataStoreProvider.get(), userSessionRepositoryProvider.get());
  }

  public static WordDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<CloudWordDataStore> cloudWordDataStoreProvider,
      Provider<CacheWordDataStore> cacheWordDataStoreProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new WordDataRepository_Factory(contextProvider, cloudWordDataStoreProvider, cacheWordDataStoreProvider, userSessionRepositoryProvider);
  }

  /**
   * Skips providers entirely: the caller supplies the four dependencies directly.
   */
  public static WordDataRepository newWordDataRepository(Context context,
      CloudWordDataStore cloudWordDataStore, CacheWordDataStore cacheWordDataStore,
      UserSessionRepository userSessionRepository) {
    return new WordDataRepository(context, cloudWordDataStore, cacheWordDataStore, userSessionRepository);
  }
}
