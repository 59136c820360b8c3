/*
 * Dagger factory that assembles CQPaywallHitUseCaseImpl from five providers. create stores the
 * providers. Each get() goes through provideInstance, which calls every provider once and passes
 * the results to the constructor, so every get() yields a new instance. newCQPaywallHitUseCaseImpl
 * builds from ready values without providers.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CQPaywallHitUseCaseImpl_Factory implements Factory<CQPaywallHitUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Supplies a ThreadExecutorProvider; the field is named after that type rather than taking a
   * Provider suffix like its neighbours.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CQPaywallHitUseCaseImpl_Factory(
      Provider<Context> contextProvider,
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.cqRedirectionUseCaseProvider = cqRedirectionUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CQPaywallHitUseCaseImpl get() {
    // Delegates to the static builder so that both construction paths share one routine.
    return provideInstance(
        contextProvider,
        cqRedirectionUseCaseProvider,
        userSessionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static CQPaywallHitUseCaseImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument order must match the constructor: Context, per-activity context, session
    // repository, thread executor provider, post-execution thread. The last two end up in
    // BaseUseCase.
    return new CQPaywallHitUseCaseImpl(
        contextProvider.get(),
        cqRedirectionUseCaseProvider.get(),
        userSessionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs, so a provider that cannot
   * supply its value fails at that point rather than here.
   */
  public static CQPaywallHitUseCaseImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CQPaywallHitUseCaseImpl_Factory(
        contextProvider,
        cqRedirectionUseCaseProvider,
        userSessionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Constructs without providers, for callers that already hold every dependency; the same
   * argument order applies.
   */
  public static CQPaywallHitUseCaseImpl newCQPaywallHitUseCaseImpl(
      Context context,
      CQActivityContextUseCase cqRedirectionUseCase,
      UserSessionRepository userSessionRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new CQPaywallHitUseCaseImpl(
        context,
        cqRedirectionUseCase,
        userSessionRepository,
        threadExecutorProvider,
        postExecutionThread);
  }
}
