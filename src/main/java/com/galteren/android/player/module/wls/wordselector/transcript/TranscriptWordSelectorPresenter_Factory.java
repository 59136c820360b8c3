/*
 * Builds TranscriptWordSelectorPresenter through its three-argument constructor, so unlike
 * WordSelectorPresenter it needs no field injection afterwards. get() asks the three providers for
 * values in this order: use case, thread executor provider, post-execution thread. It passes them
 * to newInstance, which maps them one to one onto the constructor parameters. create only stores
 * the providers, so nothing is resolved until get() runs.
 */
package com.galteren.android.player.module.wls.wordselector.transcript;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranscriptWordSelectorPresenter_Factory
    implements Factory<TranscriptWordSelectorPresenter> {
  private final Provider<WordSelectionObservableUseCase> wordSelectionObservableUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private TranscriptWordSelectorPresenter_Factory(
      Provider<WordSelectionObservableUseCase> wordSelectionObservableUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.wordSelectionObservableUseCaseProvider = wordSelectionObservableUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Arguments are evaluated left to right. If the thread executor provider throws, the use case
   * has already been obtained, but no presenter is built.
   */
  @Override
  public TranscriptWordSelectorPresenter get() {
    return newInstance(
        wordSelectionObservableUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static TranscriptWordSelectorPresenter_Factory create(
      Provider<WordSelectionObservableUseCase> wordSelectionObservableUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TranscriptWordSelectorPresenter_Factory(
        wordSelectionObservableUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes values that are already resolved, so it can build a presenter without the providers; its
   * parameter order matches both get() and the constructor call below.
   */
  public static TranscriptWordSelectorPresenter newInstance(
      WordSelectionObservableUseCase wordSelectionObservableUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new TranscriptWordSelectorPresenter(
        wordSelectionObservableUseCase, threadExecutorProvider, postExecutionThread);
  }
}
