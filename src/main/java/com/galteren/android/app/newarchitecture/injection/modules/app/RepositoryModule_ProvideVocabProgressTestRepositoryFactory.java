/*
 * Supplies VocabProgressTestRepository by resolving a VocabProgressTestDataRepository and passing
 * it to RepositoryModule.provideVocabProgressTestRepository. The chain is get() to provideInstance
 * to the proxy method, and the proxy enforces a non-null result. Nothing is cached, so each get()
 * repeats the provider and module calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.VocabProgressTestDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVocabProgressTestRepositoryFactory implements Factory<VocabProgressTestRepository> {
  /**
   * Not null-checked on construction, so a null module fails when the proxy method calls it.
   */
  private final RepositoryModule module;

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
    // The provider is called first, and an exception there means the module method never runs.
    return proxyProvideVocabProgressTestRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideVocabProgressTestRepositoryFactory create(RepositoryModule module,
      Provider<VocabProgressTestDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideVocabProgressTestRepositoryFactory(module, repositoryProvider);
  }

  public static VocabProgressTestRepository proxyProvideVocabProgressTestRepository(RepositoryModule instance,
      VocabProgressTestDataRepository repository) {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideVocabProgressTestRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
