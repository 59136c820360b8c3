/*
 * Supplies a WordsRepository by handing the WordDataRepository from its provider to
 * RepositoryModule.providesWordsRepository. get forwards to provideInstance, which resolves the
 * provider before calling proxyProvidesWordsRepository. No result is cached, so the provider is
 * queried anew on every get.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.WordDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesWordsRepositoryFactory implements Factory<WordsRepository> {
  private final RepositoryModule module;

  private final Provider<WordDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesWordsRepositoryFactory(RepositoryModule module,
      Provider<WordDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordsRepository get() {
    // Instance identity across calls is decided by the provider or an outer scope.
    return provideInstance(module, repositoryProvider);
  }

  public static WordsRepository provideInstance(RepositoryModule module,
      Provider<WordDataRepository> repositoryProvider) {
    return proxyProvidesWordsRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesWordsRepositoryFactory create(RepositoryModule module,
      Provider<WordDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesWordsRepositoryFactory(module, repositoryProvider);
  }

  public static WordsRepository proxyProvidesWordsRepository(RepositoryModule instance,
      WordDataRepository repository) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesWordsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
