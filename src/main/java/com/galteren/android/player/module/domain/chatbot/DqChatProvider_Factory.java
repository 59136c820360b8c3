/*
 * Supplies DqChatProvider instances to Dagger from providers for the chat client, account
 * repository, thread executor provider and post-execution thread. The providers are stored at
 * construction and only queried inside get, which builds a new DqChatProvider through newInstance
 * on every call.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DqChatProvider_Factory implements Factory<DqChatProvider> {
  private final Provider<ChatClient> chatClientProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Named without a Provider suffix, but it still wraps the ThreadExecutorProvider dependency in a
   * Provider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DqChatProvider_Factory(Provider<ChatClient> chatClientProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.chatClientProvider = chatClientProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DqChatProvider get() {
    // Each of the four providers is read once per call, in constructor order.
    return newInstance(chatClientProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static DqChatProvider_Factory create(Provider<ChatClient> chatClientProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DqChatProvider_Factory(chatClientProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DqChatProvider newInstance(ChatClient chatClient,
      AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Takes resolved values, so it builds the object without going through any provider.
    return new DqChatProvider(chatClient, accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
