/*
 * Supplies a WordsRepository to Dagger by resolving a WordDataRepository from its provider and
 * handing it to RepositoryModule.providesWordsRepository. get() delegates to the static
 * provideInstance, which resolves the dependency and calls the static proxy. The static methods
 * let a component build the binding without a factory object. Nothing is stored between calls, so
 * each get() repeats the lookup and the module call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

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
    return provideInstance(module, repositoryProvider);
  }

  public static WordsRepository provideInstance(RepositoryModule module,
      Provider<WordDataRepository> repositoryProvider) {
    // The data repository is fetched from the provider at each call, and the provider's scope
    // decides whether it is reused.
    return proxyProvidesWordsRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesWordsRepositoryFactory create(RepositoryModule module,
      Provider<WordDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesWordsRepositoryFactory(module, repositoryProvider);
  }

  public static WordsRepository proxyProvidesWordsRepository(RepositoryModule instance,
      WordDataRepository repository) {
    // A null result from the module method throws a NullPointerException with this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesWordsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
