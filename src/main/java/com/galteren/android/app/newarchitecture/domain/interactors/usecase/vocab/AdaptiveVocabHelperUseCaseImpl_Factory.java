/*
 * Builds AdaptiveVocabHelperUseCaseImpl instances for Dagger's Factory contract from three
 * providers held in fields. get() resolves every provider on each call and so returns a new
 * instance each time. The static methods let callers build from providers or from ready values
 * without a factory object.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveVocabHelperUseCaseImpl_Factory implements Factory<AdaptiveVocabHelperUseCaseImpl> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AdaptiveVocabHelperUseCaseImpl_Factory(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AdaptiveVocabHelperUseCaseImpl get() {
    // Delegates to the static path, so the field providers and externally supplied providers share
    // one construction routine.
    return provideInstance(quizRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AdaptiveVocabHelperUseCaseImpl provideInstance(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are read in constructor order: repository, then thread executor provider, then
    // post-execution thread.
    return new AdaptiveVocabHelperUseCaseImpl(quizRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AdaptiveVocabHelperUseCaseImpl_Factory create(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AdaptiveVocabHelperUseCaseImpl_Factory(quizRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely and passes the given values straight to the constructor.
   */
  public static AdaptiveVocabHelperUseCaseImpl newAdaptiveVocabHelperUseCaseImpl(
      QuizRepository quizRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new AdaptiveVocabHelperUseCaseImpl(quizRepository, threadExecutorProvider, postExecutionThread);
  }
}
