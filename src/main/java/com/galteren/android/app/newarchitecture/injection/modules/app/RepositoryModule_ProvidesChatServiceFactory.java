/*
 * Supplies ChatDataRepository.ChatService by passing the QuickBloxChatService from its provider to
 * RepositoryModule.providesChatService and null-checking the result. Here the input is a chat
 * service class rather than a data repository. The output is the ChatService type nested in
 * ChatDataRepository.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.QuickBloxChatService;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChatServiceFactory implements Factory<ChatDataRepository.ChatService> {
  private final RepositoryModule module;

  /**
   * Yields the QuickBloxChatService and is called once per get().
   */
  private final Provider<QuickBloxChatService> chatServiceProvider;

  public RepositoryModule_ProvidesChatServiceFactory(RepositoryModule module,
      Provider<QuickBloxChatService> chatServiceProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatDataRepository.ChatService get() {
    return provideInstance(module, chatServiceProvider);
  }

  public static ChatDataRepository.ChatService provideInstance(RepositoryModule module,
      Provider<QuickBloxChatService> chatServiceProvider) {
    // The QuickBloxChatService is resolved before providesChatService runs, so a provider failure
    // skips the module call.
    return proxyProvidesChatService(module, chatServiceProvider.get());
  }

  public static RepositoryModule_ProvidesChatServiceFactory create(RepositoryModule module,
      Provider<QuickBloxChatService> chatServiceProvider) {
    return new RepositoryModule_ProvidesChatServiceFactory(module, chatServiceProvider);
  }

  public static ChatDataRepository.ChatService proxyProvidesChatService(RepositoryModule instance,
      QuickBloxChatService chatService) {
    // A null from providesChatService becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesChatService(chatService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
