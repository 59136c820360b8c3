/*
 * Builds SetupUserSession for Dagger from five providers: the context, the user session
 * repository, the account repository, the thread executor provider and the post-execution thread.
 * A factory instance holds the providers and resolves them each time get() runs. The static
 * methods build either a factory from providers or an instance from resolved values. All paths use
 * the same constructor.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lives in the same package as SetupUserSession, which lets it call that class's package-private
 * constructor.
 */
public final class SetupUserSession_Factory implements Factory<SetupUserSession> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetupUserSession_Factory(
      Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetupUserSession get() {
    return provideInstance(
        contextProvider,
        userSessionRepositoryProvider,
        accountRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Calls get() on each provider in constructor order, so a provider that throws prevents
   * construction.
   */
  public static SetupUserSession provideInstance(
      Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetupUserSession(
        contextProvider.get(),
        userSessionRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() runs.
   */
  public static SetupUserSession_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetupUserSession_Factory(
        contextProvider,
        userSessionRepositoryProvider,
        accountRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes resolved dependencies directly and skips the providers, for callers that already hold
   * all five values.
   */
  public static SetupUserSession newSetupUserSession(Context context,
      UserSessionRepository userSessionRepository, AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new SetupUserSession(context, userSessionRepository, accountRepository, threadExecutorProvider, postExecutionThread);
  }
}
