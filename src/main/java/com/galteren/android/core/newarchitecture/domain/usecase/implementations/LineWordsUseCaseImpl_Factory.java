/*
 * Builds LineWordsUseCaseImpl for Dagger from six providers, in the constructor's argument order:
 * the words, content and progress repositories, the feature knob use case, the thread executor
 * provider and the post-execution thread. A factory instance keeps the providers and resolves them
 * each time get() runs. The static methods build either a factory from providers or an instance
 * from values that are already resolved. Every path ends in the same LineWordsUseCaseImpl
 * constructor call.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the six providers, which are fixed at construction and read again on every
 * get().
 */
public final class LineWordsUseCaseImpl_Factory implements Factory<LineWordsUseCaseImpl> {
  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LineWordsUseCaseImpl_Factory(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LineWordsUseCaseImpl get() {
    return provideInstance(
        wordsRepositoryProvider,
        contentRepositoryProvider,
        progressRepositoryProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Calls get() on every provider in argument order before constructing. If any provider throws,
   * construction stops and no instance is made.
   */
  public static LineWordsUseCaseImpl provideInstance(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LineWordsUseCaseImpl(
        wordsRepositoryProvider.get(),
        contentRepositoryProvider.get(),
        progressRepositoryProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so nothing is built until get() is called.
   */
  public static LineWordsUseCaseImpl_Factory create(
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LineWordsUseCaseImpl_Factory(
        wordsRepositoryProvider,
        contentRepositoryProvider,
        progressRepositoryProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers entirely, for callers that hold
   * the instances themselves.
   */
  public static LineWordsUseCaseImpl newLineWordsUseCaseImpl(WordsRepository wordsRepository,
      ContentRepository contentRepository, ProgressRepository progressRepository,
      FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new LineWordsUseCaseImpl(wordsRepository, contentRepository, progressRepository, featureKnobUseCase, threadExecutorProvider, postExecutionThread);
  }
}
