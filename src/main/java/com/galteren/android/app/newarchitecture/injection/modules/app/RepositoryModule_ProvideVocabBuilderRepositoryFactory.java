/*
 * Turns the VocabBuilderDataRepository supplied by its provider into the VocabBuilderRepository
 * binding via RepositoryModule.provideVocabBuilderRepository. No result is cached, so each get()
 * calls the provider and then the module method, once each.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.VocabBuilderDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVocabBuilderRepositoryFactory implements Factory<VocabBuilderRepository> {
  private final RepositoryModule module;

  /**
   * Source of the data repository; its get() runs once per factory get().
   */
  private final Provider<VocabBuilderDataRepository> repositoryProvider;

  public RepositoryModule_ProvideVocabBuilderRepositoryFactory(RepositoryModule module,
      Provider<VocabBuilderDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VocabBuilderRepository get() {
    // Routes through the static provideInstance, so the instance and static entry points behave
    // the same.
    return provideInstance(module, repositoryProvider);
  }

  public static VocabBuilderRepository provideInstance(RepositoryModule module,
      Provider<VocabBuilderDataRepository> repositoryProvider) {
    return proxyProvideVocabBuilderRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideVocabBuilderRepositoryFactory create(RepositoryModule module,
      Provider<VocabBuilderDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideVocabBuilderRepositoryFactory(module, repositoryProvider);
  }

  public static VocabBuilderRepository proxyProvideVocabBuilderRepository(RepositoryModule instance,
      VocabBuilderDataRepository repository) {
    // checkNotNull turns a null module result into a NullPointerException with this message, so
    // callers never see null.
    return Preconditions.checkNotNull(instance.provideVocabBuilderRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
