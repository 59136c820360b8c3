/*
 * Dagger factory for AdaptiveVocabTestProgressCacheUseCaseImpl that keeps four providers and
 * resolves them on demand. get() calls each provider and then the constructor, so it returns a
 * separate instance on every call. Ids stored through setInitialData therefore live on one
 * instance only, and are not shared with instances from other get() calls.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveVocabTestProgressCacheUseCaseImpl_Factory implements Factory<AdaptiveVocabTestProgressCacheUseCaseImpl> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AdaptiveVocabTestProgressCacheUseCaseImpl_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AdaptiveVocabTestProgressCacheUseCaseImpl get() {
    // Shares the static construction path, so both entry points build the object the same way.
    return provideInstance(quizRepositoryProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AdaptiveVocabTestProgressCacheUseCaseImpl provideInstance(
      Provider<QuizRepository> quizRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are resolved in constructor order: repository, tracking, thread executor provider,
    // post-execution thread.
    return new AdaptiveVocabTestProgressCacheUseCaseImpl(quizRepositoryProvider.get(), trackingProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static AdaptiveVocabTestProgressCacheUseCaseImpl_Factory create(
      Provider<QuizRepository> quizRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Returns a factory that only stores the providers; nothing is resolved here.
    return new AdaptiveVocabTestProgressCacheUseCaseImpl_Factory(quizRepositoryProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AdaptiveVocabTestProgressCacheUseCaseImpl newAdaptiveVocabTestProgressCacheUseCaseImpl(
      QuizRepository quizRepository, Tracking tracking, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Constructs directly from resolved values, without going through providers.
    return new AdaptiveVocabTestProgressCacheUseCaseImpl(quizRepository, tracking, threadExecutorProvider, postExecutionThread);
  }
}
