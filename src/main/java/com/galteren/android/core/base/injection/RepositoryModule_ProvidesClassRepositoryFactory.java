/*
 * Creates a ClassRepository from a ClassDataRepository through
 * RepositoryModule.providesClassRepository. get runs provideInstance, which resolves the provider
 * and hands the result to proxyProvidesClassRepository. Only the module and provider are stored,
 * so repeat calls repeat the whole chain.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.ClassDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesClassRepositoryFactory implements Factory<ClassRepository> {
  private final RepositoryModule module;

  private final Provider<ClassDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesClassRepositoryFactory(RepositoryModule module,
      Provider<ClassDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassRepository get() {
    // Each call may return a new object unless scoping is applied outside this factory.
    return provideInstance(module, repositoryProvider);
  }

  public static ClassRepository provideInstance(RepositoryModule module,
      Provider<ClassDataRepository> repositoryProvider) {
    return proxyProvidesClassRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesClassRepositoryFactory create(RepositoryModule module,
      Provider<ClassDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesClassRepositoryFactory(module, repositoryProvider);
  }

  public static ClassRepository proxyProvidesClassRepository(RepositoryModule instance,
      ClassDataRepository repository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesClassRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
