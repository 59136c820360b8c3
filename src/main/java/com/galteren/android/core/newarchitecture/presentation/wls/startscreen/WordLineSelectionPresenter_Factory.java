/*
 * Builds WordLineSelectionPresenter instances for Dagger from five providers, one for each
 * constructor dependency. get delegates to the static provideInstance, which calls get on each
 * provider and passes the results to the constructor in the same order. Nothing is cached here, so
 * each get call creates a new presenter, and scoping is left to whatever holds this factory.
 * create wraps a set of providers in a new factory. newWordLineSelectionPresenter constructs a
 * presenter directly from already resolved instances.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordLineSelectionPresenter_Factory
    implements Factory<WordLineSelectionPresenter> {
  /**
   * Each provider is stored as given and is not queried until a presenter is built.
   */
  private final Provider<LineWordsUseCase> lineWordsUseCaseProvider;

  private final Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WordLineSelectionPresenter_Factory(
      Provider<LineWordsUseCase> lineWordsUseCaseProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.lineWordsUseCaseProvider = lineWordsUseCaseProvider;
    this.wordLineSelectionNotifierProvider = wordLineSelectionNotifierProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WordLineSelectionPresenter get() {
    // Delegates to provideInstance with the stored providers, so both paths resolve dependencies
    // the same way.
    return provideInstance(
        lineWordsUseCaseProvider,
        wordLineSelectionNotifierProvider,
        analyticsEventSenderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static WordLineSelectionPresenter provideInstance(
      Provider<LineWordsUseCase> lineWordsUseCaseProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The dependencies are resolved at this moment, one provider get per dependency, in
    // constructor parameter order.
    return new WordLineSelectionPresenter(
        lineWordsUseCaseProvider.get(),
        wordLineSelectionNotifierProvider.get(),
        analyticsEventSenderProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get is
   * called.
   */
  public static WordLineSelectionPresenter_Factory create(
      Provider<LineWordsUseCase> lineWordsUseCaseProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordLineSelectionPresenter_Factory(
        lineWordsUseCaseProvider,
        wordLineSelectionNotifierProvider,
        analyticsEventSenderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips the providers entirely and passes ready-made instances to the presenter constructor.
   */
  public static WordLineSelectionPresenter newWordLineSelectionPresenter(
      LineWordsUseCase lineWordsUseCase,
      WordLineSelectionNotifier wordLineSelectionNotifier,
      AnalyticsEventSender analyticsEventSender,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new WordLineSelectionPresenter(lineWordsUseCase,
        wordLineSelectionNotifier,
        analyticsEventSender,
        threadExecutorProvider,
        postExecutionThread);
  }
}
