/*
 * Produces DialogLineRepository by passing a DialogLineDataRepository from repositoryProvider into
 * RepositoryModule.provideDialogLineRepository. Each get() goes through provideInstance, which
 * resolves the provider once per call, and then the proxy. The proxy invokes the module and throws
 * a NullPointerException with the @Provides message if the result is null. No instance is held
 * between calls.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDialogLineRepositoryFactory implements Factory<DialogLineRepository> {
  private final RepositoryModule module;

  private final Provider<DialogLineDataRepository> repositoryProvider;

  public RepositoryModule_ProvideDialogLineRepositoryFactory(RepositoryModule module,
      Provider<DialogLineDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DialogLineRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static DialogLineRepository provideInstance(RepositoryModule module,
      Provider<DialogLineDataRepository> repositoryProvider) {
    return proxyProvideDialogLineRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideDialogLineRepositoryFactory create(RepositoryModule module,
      Provider<DialogLineDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideDialogLineRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Accepts an already resolved DialogLineDataRepository, so it can be used where no Provider
   * exists, and the returned interface object is that same repository.
   */
  public static DialogLineRepository proxyProvideDialogLineRepository(RepositoryModule instance,
      DialogLineDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideDialogLineRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
