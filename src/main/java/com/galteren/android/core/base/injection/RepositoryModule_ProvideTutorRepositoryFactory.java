/*
 * Creates a TutorRepository by handing a TutorDataRepository to
 * RepositoryModule.provideTutorRepository. get delegates to provideInstance, which unwraps the
 * provider and calls proxyProvideTutorRepository. The factory stores only the module and provider,
 * never the resulting repository.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTutorRepositoryFactory implements Factory<TutorRepository> {
  private final RepositoryModule module;

  private final Provider<TutorDataRepository> repositoryProvider;

  public RepositoryModule_ProvideTutorRepositoryFactory(RepositoryModule module,
      Provider<TutorDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TutorRepository get() {
    // Every call re-enters the provider, so instance sharing is up to the provider or an outer
    // scope.
    return provideInstance(module, repositoryProvider);
  }

  public static TutorRepository provideInstance(RepositoryModule module,
      Provider<TutorDataRepository> repositoryProvider) {
    return proxyProvideTutorRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideTutorRepositoryFactory create(RepositoryModule module,
      Provider<TutorDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideTutorRepositoryFactory(module, repositoryProvider);
  }

  public static TutorRepository proxyProvideTutorRepository(RepositoryModule instance,
      TutorDataRepository repository) {
    // A null result from the module ends in a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTutorRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
