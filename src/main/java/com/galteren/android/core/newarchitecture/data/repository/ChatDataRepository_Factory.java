/*
 * Builds ChatDataRepository instances for dependency injection from four Dagger providers, one for
 * each constructor argument. The instance method get() and the static provideInstance both call
 * get() on every provider at call time and pass the results to the constructor. create() only
 * wraps the providers in a factory and builds nothing. newChatDataRepository takes already
 * resolved values and calls the constructor directly.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDataRepository_Factory implements Factory<ChatDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatDataRepository.ChatService> chatServiceProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public ChatDataRepository_Factory(Provider<Context> contextProvider,
      Provider<ChatDataRepository.ChatService> chatServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ChatDataRepository get() {
    // Delegates to provideInstance so both paths resolve dependencies the same way. The factory
    // keeps no instance, so each call returns a new repository with its own set-up account, room
    // and cached state.
    return provideInstance(contextProvider, chatServiceProvider, userSessionRepositoryProvider, threadExecutorProvider);
  }

  public static ChatDataRepository provideInstance(Provider<Context> contextProvider, Provider<ChatDataRepository.ChatService> chatServiceProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Provider values are passed in the constructor's parameter order: context, chat service, user
    // session repository, then thread executor provider.
    return new ChatDataRepository(contextProvider.get(), chatServiceProvider.get(), userSessionRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static ChatDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<ChatDataRepository.ChatService> chatServiceProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new ChatDataRepository_Factory(contextProvider, chatServiceProvider, userSessionRepositoryProvider, threadExecutorProvider);
  }

  /**
   * No Provider.get() happens here, so the caller supplies every dependency.
   */
  public static ChatDataRepository newChatDataRepository(Context context, ChatDataRepository.ChatService chatService, UserSessionRepository userSessionRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new ChatDataRepository(context, chatService, userSessionRepository, threadExecutorProvider);
  }
}
