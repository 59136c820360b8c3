/*
 * Supplies CQEndScreenPresenter instances to Dagger from six providers, one per constructor
 * argument. get delegates to provideInstance, which asks every provider for a value at call time
 * and builds a fresh presenter. create wraps given providers in a new factory.
 * newCQEndScreenPresenter builds a presenter from dependencies the caller already holds.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CQEndScreenPresenter_Factory implements Factory<CQEndScreenPresenter> {
  /**
   * Providers are stored rather than their values, so each get resolves the dependencies again;
   * whether the same instances come back depends on the providers' own scopes.
   */
  private final Provider<CQActivityContextUseCase> cqActivityContextUseCaseProvider;

  private final Provider<WatchedComprehensionQuestionsRetrieverUseCase> watchedComprehensionQuestionsRetrieverUseCaseProvider;

  private final Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider;

  private final Provider<QuestionsUseCase> questionsUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Despite its name this field is a Provider, and calling get on it yields the
   * ThreadExecutorProvider the presenter schedules its io work with.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Stores the providers unchanged and calls none of them, so building this factory creates no
   * dependency yet.
   */
  public CQEndScreenPresenter_Factory(
      Provider<CQActivityContextUseCase> cqActivityContextUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetrieverUseCase> watchedComprehensionQuestionsRetrieverUseCaseProvider,
      Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.cqActivityContextUseCaseProvider = cqActivityContextUseCaseProvider;
    this.watchedComprehensionQuestionsRetrieverUseCaseProvider =
        watchedComprehensionQuestionsRetrieverUseCaseProvider;
    this.cqProgressEventHelperUseCaseProvider = cqProgressEventHelperUseCaseProvider;
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public CQEndScreenPresenter get() {
    // Each call returns a new presenter; a single shared presenter would have to come from a scope
    // outside this factory.
    return provideInstance(
        cqActivityContextUseCaseProvider,
        watchedComprehensionQuestionsRetrieverUseCaseProvider,
        cqProgressEventHelperUseCaseProvider,
        questionsUseCaseProvider,
        postExecutionThreadProvider,
        threadExecutorProvider);
  }

  public static CQEndScreenPresenter provideInstance(
      Provider<CQActivityContextUseCase> cqActivityContextUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetrieverUseCase> watchedComprehensionQuestionsRetrieverUseCaseProvider,
      Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Arguments are passed in the presenter constructor's order: context use case,
    // watched-question retriever, progress event helper, questions use case, post-execution
    // thread, then executor provider. Reordering them here would hand the presenter the wrong
    // dependency wherever two share a type.
    return new CQEndScreenPresenter(
        cqActivityContextUseCaseProvider.get(),
        watchedComprehensionQuestionsRetrieverUseCaseProvider.get(),
        cqProgressEventHelperUseCaseProvider.get(),
        questionsUseCaseProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get());
  }

  /**
   * Returns a factory over the given providers without resolving any of them, for places that need
   * a Factory rather than an instance.
   */
  public static CQEndScreenPresenter_Factory create(
      Provider<CQActivityContextUseCase> cqActivityContextUseCaseProvider,
      Provider<WatchedComprehensionQuestionsRetrieverUseCase> watchedComprehensionQuestionsRetrieverUseCaseProvider,
      Provider<CQProgressEventHelperUseCase> cqProgressEventHelperUseCaseProvider,
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new CQEndScreenPresenter_Factory(
        cqActivityContextUseCaseProvider,
        watchedComprehensionQuestionsRetrieverUseCaseProvider,
        cqProgressEventHelperUseCaseProvider,
        questionsUseCaseProvider,
        postExecutionThreadProvider,
        threadExecutorProvider);
  }

  /**
   * Skips providers entirely for callers that already hold all six dependencies, taking them in
   * the same order as the presenter constructor.
   */
  public static CQEndScreenPresenter newCQEndScreenPresenter(
      CQActivityContextUseCase cqActivityContextUseCase,
      WatchedComprehensionQuestionsRetrieverUseCase watchedComprehensionQuestionsRetrieverUseCase,
      CQProgressEventHelperUseCase cqProgressEventHelperUseCase,
      QuestionsUseCase questionsUseCase,
      PostExecutionThread postExecutionThread,
      ThreadExecutorProvider threadExecutorProvider) {
    return new CQEndScreenPresenter(
        cqActivityContextUseCase,
        watchedComprehensionQuestionsRetrieverUseCase,
        cqProgressEventHelperUseCase,
        questionsUseCase,
        postExecutionThread,
        threadExecutorProvider);
  }
}
