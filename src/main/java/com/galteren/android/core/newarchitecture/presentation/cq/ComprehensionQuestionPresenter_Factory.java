/*
 * Builds ComprehensionQuestionPresenter instances for injection. The five providers are stored
 * when the factory is made and read only when get() runs. get() resolves each provider once and
 * calls the presenter constructor, so every call returns a new presenter. create mirrors the
 * constructor, and newComprehensionQuestionPresenter builds a presenter from instances already in
 * hand.
 */
package com.galteren.android.core.newarchitecture.presentation.cq;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComprehensionQuestionPresenter_Factory
    implements Factory<ComprehensionQuestionPresenter> {
  /**
   * Supplies the use case that the presenter stores as its redirection and stopwatch source.
   */
  private final Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider;

  private final Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider;

  private final Provider<WatchedComprehensionQuestionsRetrieverUseCase>
      watchedComprehensionQuestionsRetrieverUseCaseProvider;

  /**
   * Despite its name, this holds a Provider of ThreadExecutorProvider, not the executor provider
   * itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ComprehensionQuestionPresenter_Factory(
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetrieverUseCase>
          watchedComprehensionQuestionsRetrieverUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.cqRedirectionUseCaseProvider = cqRedirectionUseCaseProvider;
    this.cqProgressEventHelperUseCaseProvider = cqProgressEventHelperUseCaseProvider;
    this.watchedComprehensionQuestionsRetrieverUseCaseProvider =
        watchedComprehensionQuestionsRetrieverUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance, so get() and the static path build presenters the same way.
   */
  @Override
  public ComprehensionQuestionPresenter get() {
    return provideInstance(
        cqRedirectionUseCaseProvider,
        cqProgressEventHelperUseCaseProvider,
        watchedComprehensionQuestionsRetrieverUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static ComprehensionQuestionPresenter provideInstance(
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetrieverUseCase>
          watchedComprehensionQuestionsRetrieverUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments follow the presenter constructor's order: the three use cases first, then the two
    // schedulers.
    return new ComprehensionQuestionPresenter(
        cqRedirectionUseCaseProvider.get(),
        cqProgressEventHelperUseCaseProvider.get(),
        watchedComprehensionQuestionsRetrieverUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry with the same arguments as the constructor, in the same order.
   */
  public static ComprehensionQuestionPresenter_Factory create(
      Provider<CQActivityContextUseCase> cqRedirectionUseCaseProvider,
      Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetrieverUseCase>
          watchedComprehensionQuestionsRetrieverUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ComprehensionQuestionPresenter_Factory(
        cqRedirectionUseCaseProvider,
        cqProgressEventHelperUseCaseProvider,
        watchedComprehensionQuestionsRetrieverUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes ready instances instead of providers, so nothing is resolved here.
   */
  public static ComprehensionQuestionPresenter newComprehensionQuestionPresenter(
      CQActivityContextUseCase cqRedirectionUseCase,
      CQProgressEventHelperUseCase cqProgressEventHelperUseCase,
      WatchedComprehensionQuestionsRetrieverUseCase
          watchedComprehensionQuestionsRetrieverUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ComprehensionQuestionPresenter(
        cqRedirectionUseCase,
        cqProgressEventHelperUseCase,
        watchedComprehensionQuestionsRetrieverUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
