/*
 * Creates the TutorRepository binding by handing the TutorDataRepository from its provider to
 * RepositoryModule.provideTutorRepository. Control runs get() to provideInstance to the proxy
 * method, which null-checks the module's return. The chain repeats on each get() call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTutorRepositoryFactory implements Factory<TutorRepository> {
  private final RepositoryModule module;

  private final Provider<TutorDataRepository> repositoryProvider;

  /**
   * Arguments are kept as they are, without validation, so a null provider fails only when get()
   * calls it.
   */
  public RepositoryModule_ProvideTutorRepositoryFactory(RepositoryModule module,
      Provider<TutorDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TutorRepository get() {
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
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTutorRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
