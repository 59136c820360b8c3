/*
 * Builds ComprehensionQuestionQuizPresenter instances from six providers, one for each constructor
 * argument. get and the static provideInstance resolve every provider at call time and pass the
 * values in the constructor's order, so each get returns a new presenter. create wraps the
 * providers into a factory, and newComprehensionQuestionQuizPresenter builds a presenter from
 * values already resolved. All six argument types differ, so passing them in the wrong order fails
 * to compile.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WatchedComprehensionQuestionsRetriever;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuestionQuizPresenter_Factory implements Factory<ComprehensionQuestionQuizPresenter> {
  /**
   * The six provider fields are final and only read, once per build, in provideInstance.
   */
  private final Provider<QuestionsUseCase> questionsUseCaseProvider;

  private final Provider<CQActivityContextUseCase> cqActivityContextUseCaseProvider;

  private final Provider<CQPageTransitionUseCase> cqPageTransitionUseCaseProvider;

  private final Provider<WatchedComprehensionQuestionsRetriever> watchedComprehensionQuestionsRetrieverProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers as given; none of them is resolved here.
   */
  public ComprehensionQuestionQuizPresenter_Factory(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<CQActivityContextUseCase> cqActivityContextUseCaseProvider,
      Provider<CQPageTransitionUseCase> cqPageTransitionUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetriever> watchedComprehensionQuestionsRetrieverProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.cqActivityContextUseCaseProvider = cqActivityContextUseCaseProvider;
    this.cqPageTransitionUseCaseProvider = cqPageTransitionUseCaseProvider;
    this.watchedComprehensionQuestionsRetrieverProvider = watchedComprehensionQuestionsRetrieverProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ComprehensionQuestionQuizPresenter get() {
    // Delegates to provideInstance so that the instance path and the static path build the
    // presenter the same way.
    return provideInstance(
        questionsUseCaseProvider,
        cqActivityContextUseCaseProvider,
        cqPageTransitionUseCaseProvider,
        watchedComprehensionQuestionsRetrieverProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Static, so a caller holding the providers but no factory can still build a presenter; each
   * call resolves all six providers again.
   */
  public static ComprehensionQuestionQuizPresenter provideInstance(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<CQActivityContextUseCase> cqActivityContextUseCaseProvider,
      Provider<CQPageTransitionUseCase> cqPageTransitionUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetriever> watchedComprehensionQuestionsRetrieverProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order here must match the presenter constructor: use cases first, then the
    // thread executor provider and the post-execution thread.
    return new ComprehensionQuestionQuizPresenter(
        questionsUseCaseProvider.get(),
        cqActivityContextUseCaseProvider.get(),
        cqPageTransitionUseCaseProvider.get(),
        watchedComprehensionQuestionsRetrieverProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ComprehensionQuestionQuizPresenter_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<CQActivityContextUseCase> cqActivityContextUseCaseProvider,
      Provider<CQPageTransitionUseCase> cqPageTransitionUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetriever> watchedComprehensionQuestionsRetrieverProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ComprehensionQuestionQuizPresenter_Factory(
        questionsUseCaseProvider,
        cqActivityContextUseCaseProvider,
        cqPageTransitionUseCaseProvider,
        watchedComprehensionQuestionsRetrieverProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the six dependencies.
   */
  public static ComprehensionQuestionQuizPresenter newComprehensionQuestionQuizPresenter(
      QuestionsUseCase questionsUseCase,
      CQActivityContextUseCase cqActivityContextUseCase,
      CQPageTransitionUseCase cqPageTransitionUseCase,
      WatchedComprehensionQuestionsRetriever watchedComprehensionQuestionsRetriever,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ComprehensionQuestionQuizPresenter(
        questionsUseCase,
        cqActivityContextUseCase,
        cqPageTransitionUseCase,
        watchedComprehensionQuestionsRetriever,
        threadExecutorProvider,
        postExecutionThread);
  }
}
