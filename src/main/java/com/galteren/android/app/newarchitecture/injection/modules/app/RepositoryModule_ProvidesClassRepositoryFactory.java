/*
 * Supplies a ClassRepository to Dagger by getting a ClassDataRepository from its provider and
 * passing it to RepositoryModule.providesClassRepository. get() delegates to the static
 * provideInstance, which resolves the dependency and hands it to the static proxy method. The
 * static forms let a component build the value without holding a factory instance. Nothing is
 * cached here, so each get() calls the provider and the module method again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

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
    return provideInstance(module, repositoryProvider);
  }

  public static ClassRepository provideInstance(RepositoryModule module,
      Provider<ClassDataRepository> repositoryProvider) {
    // The dependency is resolved on every call, so reuse depends on how the provider is scoped.
    return proxyProvidesClassRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesClassRepositoryFactory create(RepositoryModule module,
      Provider<ClassDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesClassRepositoryFactory(module, repositoryProvider);
  }

  public static ClassRepository proxyProvidesClassRepository(RepositoryModule instance,
      ClassDataRepository repository) {
    // A null result from the module method throws a NullPointerException with this message,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesClassRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
