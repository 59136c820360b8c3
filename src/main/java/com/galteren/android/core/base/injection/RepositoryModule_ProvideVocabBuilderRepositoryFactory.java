/*
 * Yields a VocabBuilderRepository by giving a VocabBuilderDataRepository to
 * RepositoryModule.provideVocabBuilderRepository. get hands off to provideInstance, which obtains
 * the dependency and calls proxyProvideVocabBuilderRepository. Nothing is memoised, so each get
 * triggers a fresh provider lookup and module call.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.VocabBuilderDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVocabBuilderRepositoryFactory implements Factory<VocabBuilderRepository> {
  private final RepositoryModule module;

  private final Provider<VocabBuilderDataRepository> repositoryProvider;

  public RepositoryModule_ProvideVocabBuilderRepositoryFactory(RepositoryModule module,
      Provider<VocabBuilderDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VocabBuilderRepository get() {
    // Returns whatever the module call yields this time; two calls are not guaranteed to return
    // the same object.
    return provideInstance(module, repositoryProvider);
  }

  public static VocabBuilderRepository provideInstance(RepositoryModule module,
      Provider<VocabBuilderDataRepository> repositoryProvider) {
    return proxyProvideVocabBuilderRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideVocabBuilderRepositoryFactory create(RepositoryModule module,
      Provider<VocabBuilderDataRepository> repositoryProvider) {
    // Stores the arguments as given; no call is made on them until get.
    return new RepositoryModule_ProvideVocabBuilderRepositoryFactory(module, repositoryProvider);
  }

  public static VocabBuilderRepository proxyProvideVocabBuilderRepository(RepositoryModule instance,
      VocabBuilderDataRepository repository) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNull(instance.provideVocabBuilderRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
