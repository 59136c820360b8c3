/*
 * Dagger factory that builds AccountDataRepository from five providers, one per constructor
 * parameter. create wraps the providers in a new factory. get hands them to provideInstance, which
 * resolves each provider and calls the constructor, so every get produces a new repository.
 * newAccountDataRepository takes already resolved dependencies instead of providers.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataRepository_Factory implements Factory<AccountDataRepository> {
  /**
   * Providers are kept unresolved, so each dependency is looked up only when get runs, not when
   * the factory is created.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<CloudAccountDataStore> cloudAccountDataStoreProvider;

  private final Provider<CacheAccountDataStore> cacheAccountDataStoreProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AccountDataRepository_Factory(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<CloudAccountDataStore> cloudAccountDataStoreProvider,
      Provider<CacheAccountDataStore> cacheAccountDataStoreProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.cloudAccountDataStoreProvider = cloudAccountDataStoreProvider;
    this.cacheAccountDataStoreProvider = cacheAccountDataStoreProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public AccountDataRepository get() {
    // Delegates to the static provideInstance with the stored providers, so both paths build the
    // repository the same way.
    return provideInstance(chatRepositoryProvider, cloudAccountDataStoreProvider, cacheAccountDataStoreProvider, threadExecutorProvider, userSessionRepositoryProvider);
  }

  public static AccountDataRepository provideInstance(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<CloudAccountDataStore> cloudAccountDataStoreProvider,
      Provider<CacheAccountDataStore> cacheAccountDataStoreProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Each provider's get is called once here, in the constructor's parameter order: chat, cloud
    // store, cache store, executor provider, user session. Nothing in this class caches the
    // resulting repository.
    return new AccountDataRepository(chatRepositoryProvider.get(), cloudAccountDataStoreProvider.get(), cacheAccountDataStoreProvider.get(), threadExecutorProvider.get(), userSessionRepositoryProvider.get());
  }

  public static AccountDataRepository_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<CloudAccountDataStore> cloudAccountDataStoreProvider,
      Provider<CacheAccountDataStore> cacheAccountDataStoreProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Unlike the shared INSTANCE in DeepLinkFactoryImpl_Factory, each create call returns a new
    // factory holding the given providers.
    return new AccountDataRepository_Factory(chatRepositoryProvider, cloudAccountDataStoreProvider, cacheAccountDataStoreProvider, threadExecutorProvider, userSessionRepositoryProvider);
  }

  public static AccountDataRepository newAccountDataRepository(ChatRepository chatRepository,
      CloudAccountDataStore cloudAccountDataStore, CacheAccountDataStore cacheAccountDataStore,
      ThreadExecutorProvider threadExecutorProvider,
      UserSessionRepository userSessionRepository) {
    // Builds the repository from plain instances, bypassing providers entirely; the argument order
    // matches the constructor's.
    return new AccountDataRepository(chatRepository, cloudAccountDataStore, cacheAccountDataStore, threadExecutorProvider, userSessionRepository);
  }
}
