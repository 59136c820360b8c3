/*
 * Delivers a ProgressRepository by passing the ProgressDataRepository from its provider to
 * RepositoryModule.provideProgressRepository. get forwards to provideInstance, which resolves the
 * provider and calls proxyProvideProgressRepository. A new provider lookup happens on every get
 * because nothing is stored.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProgressRepositoryFactory implements Factory<ProgressRepository> {
  private final RepositoryModule module;

  private final Provider<ProgressDataRepository> repositoryProvider;

  public RepositoryModule_ProvideProgressRepositoryFactory(RepositoryModule module,
      Provider<ProgressDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProgressRepository get() {
    // Repeated calls may yield distinct objects unless the provider or an outer wrapper scopes
    // them.
    return provideInstance(module, repositoryProvider);
  }

  public static ProgressRepository provideInstance(RepositoryModule module,
      Provider<ProgressDataRepository> repositoryProvider) {
    return proxyProvideProgressRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideProgressRepositoryFactory create(RepositoryModule module,
      Provider<ProgressDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideProgressRepositoryFactory(module, repositoryProvider);
  }

  public static ProgressRepository proxyProvideProgressRepository(RepositoryModule instance,
      ProgressDataRepository repository) {
    // Guards the non-null contract of the module method by throwing NullPointerException.
    return Preconditions.checkNotNull(instance.provideProgressRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
