/*
 * Produces a PostOfficeRepository by feeding a PostOfficeDataRepository into
 * RepositoryModule.providePostOfficeRepository. The flow is get, then provideInstance, which pulls
 * the dependency from the provider, then proxyProvidePostOfficeRepository, which calls the module.
 * Each get resolves the provider anew.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.PostOfficeDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePostOfficeRepositoryFactory implements Factory<PostOfficeRepository> {
  private final RepositoryModule module;

  /**
   * Holds the provider rather than a value, so the data repository is created only when get is
   * called.
   */
  private final Provider<PostOfficeDataRepository> repositoryProvider;

  public RepositoryModule_ProvidePostOfficeRepositoryFactory(RepositoryModule module,
      Provider<PostOfficeDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostOfficeRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static PostOfficeRepository provideInstance(RepositoryModule module,
      Provider<PostOfficeDataRepository> repositoryProvider) {
    return proxyProvidePostOfficeRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidePostOfficeRepositoryFactory create(RepositoryModule module,
      Provider<PostOfficeDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidePostOfficeRepositoryFactory(module, repositoryProvider);
  }

  public static PostOfficeRepository proxyProvidePostOfficeRepository(RepositoryModule instance,
      PostOfficeDataRepository repository) {
    // The module method must not return null; if it does, a NullPointerException with this message
    // is thrown.
    return Preconditions.checkNotNull(instance.providePostOfficeRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
