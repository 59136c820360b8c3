/*
 * Builds PostOfficeRepository for injection: the PostOfficeDataRepository from its provider is
 * given to RepositoryModule.providePostOfficeRepository and the result is null-checked. The
 * factory stores only the module and the provider, so each get() repeats the module call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.PostOfficeDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePostOfficeRepositoryFactory implements Factory<PostOfficeRepository> {
  private final RepositoryModule module;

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
    // Provider.get() runs before the module method, so a failure there stops the chain before the
    // module is touched.
    return proxyProvidePostOfficeRepository(module, repositoryProvider.get());
  }

  /**
   * Static construction entry point, equivalent to the public constructor.
   */
  public static RepositoryModule_ProvidePostOfficeRepositoryFactory create(RepositoryModule module,
      Provider<PostOfficeDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidePostOfficeRepositoryFactory(module, repositoryProvider);
  }

  public static PostOfficeRepository proxyProvidePostOfficeRepository(RepositoryModule instance,
      PostOfficeDataRepository repository) {
    // A null module result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePostOfficeRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
