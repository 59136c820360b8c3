/*
 * Builds ChatBotDataTranslatorInteractor objects from three dependencies: an account repository, a
 * thread-executor source and a post-execution thread. create() wraps their providers in a factory,
 * and get() resolves all three at call time. newInstance passes them straight to the constructor,
 * so each get() returns a new interactor, and the providers are not touched while the factory is
 * only being built.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBotDataTranslatorInteractor_Factory
    implements Factory<ChatBotDataTranslatorInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Its get() yields the ThreadExecutorProvider instance itself, not an executor, and that
   * instance is what the interactor's constructor receives.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private ChatBotDataTranslatorInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChatBotDataTranslatorInteractor get() {
    return newInstance(
        accountRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ChatBotDataTranslatorInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChatBotDataTranslatorInteractor_Factory(
        accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Argument order matches the interactor's constructor; keep this, get(), create() and the
   * private constructor aligned if that constructor changes.
   */
  public static ChatBotDataTranslatorInteractor newInstance(
      AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ChatBotDataTranslatorInteractor(
        accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
