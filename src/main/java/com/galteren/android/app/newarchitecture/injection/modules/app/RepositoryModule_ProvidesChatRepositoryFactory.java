/*
 * Produces the ChatRepository binding from a ChatDataRepository: the provider yields the data
 * repository, RepositoryModule.providesChatRepository adapts it, and the result is checked for
 * null. Every get() call repeats these steps, so the factory itself holds no built repository.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChatRepositoryFactory implements Factory<ChatRepository> {
  private final RepositoryModule module;

  /**
   * Queried on each get(), so any reuse of one ChatDataRepository depends on this provider.
   */
  private final Provider<ChatDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesChatRepositoryFactory(RepositoryModule module,
      Provider<ChatDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static ChatRepository provideInstance(RepositoryModule module,
      Provider<ChatDataRepository> repositoryProvider) {
    return proxyProvidesChatRepository(module, repositoryProvider.get());
  }

  /**
   * Static builder with the same effect as the constructor.
   */
  public static RepositoryModule_ProvidesChatRepositoryFactory create(RepositoryModule module,
      Provider<ChatDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesChatRepositoryFactory(module, repositoryProvider);
  }

  public static ChatRepository proxyProvidesChatRepository(RepositoryModule instance,
      ChatDataRepository repository) {
    // checkNotNull raises a NullPointerException with this message when providesChatRepository
    // returns null.
    return Preconditions.checkNotNull(instance.providesChatRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
