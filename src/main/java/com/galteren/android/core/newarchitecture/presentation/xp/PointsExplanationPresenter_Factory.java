/*
 * Creates PointsExplanationPresenter instances by pulling its five dependencies from injection
 * providers. The constructor keeps the providers; get() calls the static provideInstance, which
 * asks each provider for a value at that moment. So each get() builds a new presenter from
 * whatever the providers return then. create is a static way to build the factory, and
 * newPointsExplanationPresenter builds a presenter from ready-made dependencies with no providers.
 */
package com.galteren.android.core.newarchitecture.presentation.xp;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsExplanationPresenter_Factory implements Factory<PointsExplanationPresenter> {
  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Holds a provider of ThreadExecutorProvider, despite the field's name.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PointsExplanationPresenter_Factory(
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call gives a new presenter; no instance is cached here.
   */
  @Override
  public PointsExplanationPresenter get() {
    return provideInstance(
        dateTimeFormatterUseCaseProvider,
        progressRepositoryProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static PointsExplanationPresenter provideInstance(
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The arguments are taken in the same order as the presenter's constructor parameters. The
    // third provider supplies what the presenter stores as its feature knob use case.
    return new PointsExplanationPresenter(
        dateTimeFormatterUseCaseProvider.get(),
        progressRepositoryProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static PointsExplanationPresenter_Factory create(
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Does the same as calling the constructor, only through a static method.
    return new PointsExplanationPresenter_Factory(
        dateTimeFormatterUseCaseProvider,
        progressRepositoryProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static PointsExplanationPresenter newPointsExplanationPresenter(
      DateTimeFormatterUseCase dateTimeFormatterUseCase,
      ProgressRepository progressRepository,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Passes the given instances straight to the constructor, which lets callers supply their own
    // dependencies without going through providers.
    return new PointsExplanationPresenter(
        dateTimeFormatterUseCase,
        progressRepository,
        featureKnobUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
