/*
 * Produces a ChatRepository by passing a ChatDataRepository to
 * RepositoryModule.providesChatRepository. get defers to provideInstance, which unwraps the
 * provider and calls proxyProvidesChatRepository. The factory keeps no result, so each get asks
 * the provider and module again.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChatRepositoryFactory implements Factory<ChatRepository> {
  private final RepositoryModule module;

  private final Provider<ChatDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesChatRepositoryFactory(RepositoryModule module,
      Provider<ChatDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatRepository get() {
    // Sharing of the returned repository depends on the provider or an enclosing scope, not on
    // this method.
    return provideInstance(module, repositoryProvider);
  }

  public static ChatRepository provideInstance(RepositoryModule module,
      Provider<ChatDataRepository> repositoryProvider) {
    return proxyProvidesChatRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesChatRepositoryFactory create(RepositoryModule module,
      Provider<ChatDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesChatRepositoryFactory(module, repositoryProvider);
  }

  public static ChatRepository proxyProvidesChatRepository(RepositoryModule instance,
      ChatDataRepository repository) {
    // A null from providesChatRepository is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.providesChatRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
