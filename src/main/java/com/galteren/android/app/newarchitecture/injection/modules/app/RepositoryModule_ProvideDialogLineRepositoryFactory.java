/*
 * Dagger factory for the DialogLineRepository binding. It stores the module and a Provider of
 * DialogLineDataRepository. Each get() asks that provider for a repository and passes it through
 * the static proxy to provideDialogLineRepository, whose return value must be non-null. Scoping to
 * one instance is not handled here.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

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
    // Each call asks repositoryProvider anew. Any sharing of the DialogLineDataRepository
    // therefore comes from that provider, not from this factory.
    return proxyProvideDialogLineRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideDialogLineRepositoryFactory create(RepositoryModule module,
      Provider<DialogLineDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideDialogLineRepositoryFactory(module, repositoryProvider);
  }

  public static DialogLineRepository proxyProvideDialogLineRepository(RepositoryModule instance,
      DialogLineDataRepository repository) {
    // Throws a NullPointerException with this message if the module hands back null. Given the
    // module's pass-through body, that only happens when the repository argument was null.
    return Preconditions.checkNotNull(instance.provideDialogLineRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
