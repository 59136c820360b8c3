/*
 * Provides a VocabProgressTestRepository by feeding the VocabProgressTestDataRepository from its
 * provider into RepositoryModule.provideVocabProgressTestRepository. get calls provideInstance,
 * which resolves the provider and passes the value to proxyProvideVocabProgressTestRepository. The
 * static methods let the same steps run without a factory instance.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.VocabProgressTestDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVocabProgressTestRepositoryFactory implements Factory<VocabProgressTestRepository> {
  private final RepositoryModule module;

  /**
   * A provider, so the dependency is built on demand each time get runs.
   */
  private final Provider<VocabProgressTestDataRepository> repositoryProvider;

  public RepositoryModule_ProvideVocabProgressTestRepositoryFactory(RepositoryModule module,
      Provider<VocabProgressTestDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VocabProgressTestRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static VocabProgressTestRepository provideInstance(RepositoryModule module,
      Provider<VocabProgressTestDataRepository> repositoryProvider) {
    // Ordering matters only in that the dependency must exist before the module method is called.
    return proxyProvideVocabProgressTestRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideVocabProgressTestRepositoryFactory create(RepositoryModule module,
      Provider<VocabProgressTestDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideVocabProgressTestRepositoryFactory(module, repositoryProvider);
  }

  public static VocabProgressTestRepository proxyProvideVocabProgressTestRepository(
      RepositoryModule instance, VocabProgressTestDataRepository repository) {
    // The module method may not return null; a NullPointerException with this message is thrown
    // otherwise.
    return Preconditions.checkNotNull(instance.provideVocabProgressTestRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
