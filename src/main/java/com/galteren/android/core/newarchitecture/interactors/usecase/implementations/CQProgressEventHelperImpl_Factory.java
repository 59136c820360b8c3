/*
 * Dagger factory for CQProgressEventHelperImpl with six providers. create and the constructor only
 * store them. Each get() goes through provideInstance, which resolves every provider and
 * constructs a new helper. newCQProgressEventHelperImpl does the same from plain values.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CQProgressEventHelperImpl_Factory implements Factory<CQProgressEventHelperImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the per-activity object whose dialog id, activity id and time on task the helper
   * reads when its completion event runs.
   */
  private final Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Supplies the interactor whose flushEvents the helper calls from its own flushEvents.
   */
  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  /**
   * Supplies a ThreadExecutorProvider; together with the post-execution thread it goes to
   * BaseUseCase, which provides the schedulers for the helper's flush.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CQProgressEventHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.cqRedirectionUseCaseProvider = cqRedirectionUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CQProgressEventHelperImpl get() {
    // Passes the stored providers unchanged, so whether two helpers share a dependency depends on
    // what each provider returns.
    return provideInstance(contextProvider, cqRedirectionUseCaseProvider, userSessionRepositoryProvider, progressEventSenderInteractorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CQProgressEventHelperImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider's get() runs once per helper, in constructor parameter order, and the results
    // go straight into the constructor.
    return new CQProgressEventHelperImpl(contextProvider.get(), cqRedirectionUseCaseProvider.get(), userSessionRepositoryProvider.get(), progressEventSenderInteractorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CQProgressEventHelperImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Nothing is resolved yet; the providers are first called when get() runs.
    return new CQProgressEventHelperImpl_Factory(contextProvider, cqRedirectionUseCaseProvider, userSessionRepositoryProvider, progressEventSenderInteractorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CQProgressEventHelperImpl newCQProgressEventHelperImpl(Context context,
      CQActivityContextUseCase cqRedirectionUseCase, UserSessionRepository userSessionRepository,
      ProgressEventSenderInteractor progressEventSenderInteractor,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    // Bypasses providers for callers that already hold all six dependencies.
    return new CQProgressEventHelperImpl(context, cqRedirectionUseCase, userSessionRepository, progressEventSenderInteractor, threadExecutorProvider, postExecutionThread);
  }
}
