/*
 * Builds EndScreenPresenter instances for Dagger from eight providers, one per constructor
 * dependency. get() passes the stored providers to provideInstance, which calls get() on each one
 * and hands the results to the presenter constructor. Every call therefore yields a new presenter
 * built from whatever each provider returns at that moment. create() wraps a set of providers in a
 * factory, and newEndScreenPresenter() builds a presenter straight from dependencies the caller
 * already holds.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndScreenPresenter_Factory implements Factory<EndScreenPresenter> {
  private final Provider<DialogLineUseCase> dialogLineUseCaseProvider;

  private final Provider<LineWordsUseCase> lineWordsUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public EndScreenPresenter_Factory(Provider<DialogLineUseCase> dialogLineUseCaseProvider,
      Provider<LineWordsUseCase> lineWordsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dialogLineUseCaseProvider = dialogLineUseCaseProvider;
    this.lineWordsUseCaseProvider = lineWordsUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public EndScreenPresenter get() {
    // Each call resolves all eight providers again, so any reuse of dependencies depends on the
    // providers themselves.
    return provideInstance(dialogLineUseCaseProvider, lineWordsUseCaseProvider,
        featureKnobUseCaseProvider, progressRepositoryProvider, eventLoggerProvider, configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static EndScreenPresenter provideInstance(
      Provider<DialogLineUseCase> dialogLineUseCaseProvider,
      Provider<LineWordsUseCase> lineWordsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument order must match the presenter constructor: dialog line, line words, feature knob,
    // progress, event logger, config, thread executor, post-execution thread. The constructor
    // reads the line-feedback knob immediately, so the feature knob provider must return a working
    // object here.
    return new EndScreenPresenter(dialogLineUseCaseProvider.get(), lineWordsUseCaseProvider.get(),
        featureKnobUseCaseProvider.get(), progressRepositoryProvider.get(), eventLoggerProvider.get(), configRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that returns the factory itself without resolving any provider.
   */
  public static EndScreenPresenter_Factory create(
      Provider<DialogLineUseCase> dialogLineUseCaseProvider,
      Provider<LineWordsUseCase> lineWordsUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new EndScreenPresenter_Factory(dialogLineUseCaseProvider, lineWordsUseCaseProvider,
        featureKnobUseCaseProvider, progressRepositoryProvider, eventLoggerProvider, configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all eight dependencies; the same
   * constructor order applies.
   */
  public static EndScreenPresenter newEndScreenPresenter(DialogLineUseCase dialogLineUseCase,
      LineWordsUseCase lineWordsUseCase, FeatureKnobUseCase featureKnobUseCase,
      ProgressRepository progressRepository, EventLogger eventLogger,
      ConfigRepository configRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new EndScreenPresenter(dialogLineUseCase, lineWordsUseCase, featureKnobUseCase,
        progressRepository, eventLogger, configRepository, threadExecutorProvider, postExecutionThread);
  }
}
