/*
 * Builds ComprehensionQuestionStartQuizPresenter instances for Dagger from three providers, one
 * per constructor argument. get delegates to provideInstance, which calls each provider once. It
 * passes the results to the constructor in the order: context, thread executor provider,
 * post-execution thread. create and the constructor only store the providers.
 * newComprehensionQuestionStartQuizPresenter builds a presenter from values the caller already
 * has.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQActivityContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuestionStartQuizPresenter_Factory
    implements Factory<ComprehensionQuestionStartQuizPresenter> {
  private final Provider<CQActivityContext> cqRedirectionContextProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ComprehensionQuestionStartQuizPresenter_Factory(
      Provider<CQActivityContext> cqRedirectionContextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.cqRedirectionContextProvider = cqRedirectionContextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ComprehensionQuestionStartQuizPresenter get() {
    // Each call constructs a new presenter; the factory itself caches nothing between calls.
    return provideInstance(
        cqRedirectionContextProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static so it can be called with providers alone, without a factory instance; the argument
   * order must match the presenter constructor.
   */
  public static ComprehensionQuestionStartQuizPresenter provideInstance(
      Provider<CQActivityContext> cqRedirectionContextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ComprehensionQuestionStartQuizPresenter(
        cqRedirectionContextProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ComprehensionQuestionStartQuizPresenter_Factory create(
      Provider<CQActivityContext> cqRedirectionContextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ComprehensionQuestionStartQuizPresenter_Factory(
        cqRedirectionContextProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies the three dependencies directly.
   */
  public static ComprehensionQuestionStartQuizPresenter newComprehensionQuestionStartQuizPresenter(
      CQActivityContext cqRedirectionContext,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ComprehensionQuestionStartQuizPresenter(
        cqRedirectionContext, threadExecutorProvider, postExecutionThread);
  }
}
