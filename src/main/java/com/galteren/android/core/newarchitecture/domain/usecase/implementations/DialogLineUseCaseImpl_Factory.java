/*
 * Dagger factory for DialogLineUseCaseImpl that keeps one Provider for each constructor
 * dependency. Every get() call pulls a value from each provider and constructs a new use case
 * instance, passing the values in the constructor's parameter order. Static helpers build the
 * factory from providers or build an instance directly from ready values.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable once constructed; all state is the seven providers.
 */
public final class DialogLineUseCaseImpl_Factory implements Factory<DialogLineUseCaseImpl> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<DialogLineRepository> dialogLineRepositoryProvider;

  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DialogLineUseCaseImpl_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.dialogLineRepositoryProvider = dialogLineRepositoryProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance, so each call yields a separate DialogLineUseCaseImpl.
   */
  @Override
  public DialogLineUseCaseImpl get() {
    return provideInstance(
        contentRepositoryProvider, progressRepositoryProvider, dialogLineRepositoryProvider, wordsRepositoryProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls get() on every provider and passes the results in the order the constructor declares:
   * content, progress, dialog line, words, feature knob, executor, post-execution thread.
   */
  public static DialogLineUseCaseImpl provideInstance(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Swapping the first two arguments here would compile only if the types matched; the
    // constructor takes content before progress, and this call follows that order.
    return new DialogLineUseCaseImpl(
        contentRepositoryProvider.get(), progressRepositoryProvider.get(), dialogLineRepositoryProvider.get(), wordsRepositoryProvider.get(), featureKnobUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that wraps the same providers in a new factory.
   */
  public static DialogLineUseCaseImpl_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DialogLineUseCaseImpl_Factory(
        contentRepositoryProvider, progressRepositoryProvider, dialogLineRepositoryProvider, wordsRepositoryProvider, featureKnobUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds an instance from already resolved dependencies, bypassing the providers.
   */
  public static DialogLineUseCaseImpl newDialogLineUseCaseImpl(
      ContentRepository contentRepository,
      ProgressRepository progressRepository,
      DialogLineRepository dialogLineRepository,
      WordsRepository wordsRepository,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new DialogLineUseCaseImpl(
        contentRepository, progressRepository, dialogLineRepository, wordsRepository, featureKnobUseCase, threadExecutorProvider, postExecutionThread);
  }
}
