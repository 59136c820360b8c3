/*
 * Dagger factory for AdaptiveVocabQuizUseCaseImpl that holds four providers: repository, tracking,
 * thread executor provider and post-execution thread. get() pulls one value from each provider and
 * passes them to the constructor, so every call yields a fresh instance. The static create method
 * builds the factory, and two static builders construct the use case from providers or from plain
 * values.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveVocabQuizUseCaseImpl_Factory implements Factory<AdaptiveVocabQuizUseCaseImpl> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AdaptiveVocabQuizUseCaseImpl_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AdaptiveVocabQuizUseCaseImpl get() {
    // Routes through provideInstance, so instance-based and static construction stay identical.
    return provideInstance(quizRepositoryProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AdaptiveVocabQuizUseCaseImpl provideInstance(
      Provider<QuizRepository> quizRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each provider is resolved once per call, in constructor order: repository, tracking, thread
    // executor provider, post-execution thread.
    return new AdaptiveVocabQuizUseCaseImpl(quizRepositoryProvider.get(), trackingProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AdaptiveVocabQuizUseCaseImpl_Factory create(
      Provider<QuizRepository> quizRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the providers only; resolution waits until get() is called.
    return new AdaptiveVocabQuizUseCaseImpl_Factory(quizRepositoryProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AdaptiveVocabQuizUseCaseImpl newAdaptiveVocabQuizUseCaseImpl(
      QuizRepository quizRepository, Tracking tracking, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Takes values that are already resolved, for callers that hold them directly instead of
    // providers.
    return new AdaptiveVocabQuizUseCaseImpl(quizRepository, tracking, threadExecutorProvider, postExecutionThread);
  }
}
