/*
 * Supplies a QuizRepository to Dagger by resolving a QuizDataRepository from its provider and
 * passing it to RepositoryModule.providesQuizRepository. get() goes through the static
 * provideInstance, which calls the static proxy method. A component can therefore build the value
 * through the static methods without creating a factory. No result is kept, so each get() resolves
 * the data repository and calls the module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.QuizDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesQuizRepositoryFactory implements Factory<QuizRepository> {
  private final RepositoryModule module;

  private final Provider<QuizDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesQuizRepositoryFactory(RepositoryModule module,
      Provider<QuizDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuizRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static QuizRepository provideInstance(RepositoryModule module,
      Provider<QuizDataRepository> repositoryProvider) {
    // The provider is queried on each call, so whether the same QuizDataRepository comes back
    // depends on its scope.
    return proxyProvidesQuizRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesQuizRepositoryFactory create(RepositoryModule module,
      Provider<QuizDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesQuizRepositoryFactory(module, repositoryProvider);
  }

  public static QuizRepository proxyProvidesQuizRepository(RepositoryModule instance,
      QuizDataRepository repository) {
    // A null result from the module method throws a NullPointerException here, because the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesQuizRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
