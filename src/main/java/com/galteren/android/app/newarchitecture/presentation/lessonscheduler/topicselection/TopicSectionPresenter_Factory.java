/*
 * Dagger factory that builds TopicSectionPresenter from five providers, one per constructor
 * argument, in the order the constructor takes them. The instance form stores the providers, and
 * each get call resolves all five and constructs a new presenter, so nothing is cached between
 * calls. The static methods give the same construction without an instance: create wraps the
 * providers in a factory, provideInstance resolves them, and newTopicSectionPresenter takes
 * dependencies that are already resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicSectionDataProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicSectionPresenter_Factory
    implements Factory<TopicSectionPresenter> {
  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<TopicSectionDataProvider> dataProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TopicSectionPresenter_Factory(
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<TopicSectionDataProvider> dataProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.dataProvider = dataProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TopicSectionPresenter get() {
    // Each call yields a separate presenter with its own subscriptions and paging state.
    return provideInstance(schedulerUseCaseProvider, featureKnobUseCaseProvider, dataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static TopicSectionPresenter provideInstance(
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<TopicSectionDataProvider> dataProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Resolves each provider in argument order and passes the results straight to the presenter
    // constructor.
    return new TopicSectionPresenter(schedulerUseCaseProvider.get(), featureKnobUseCaseProvider.get(), dataProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static TopicSectionPresenter_Factory create(
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<TopicSectionDataProvider> dataProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; none are resolved until get is called.
    return new TopicSectionPresenter_Factory(schedulerUseCaseProvider, featureKnobUseCaseProvider, dataProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static TopicSectionPresenter newTopicSectionPresenter(
      SchedulerUseCase schedulerUseCase, FeatureKnobUseCase featureKnobUseCase,
      TopicSectionDataProvider dataProvider, ThreadExecutorProvider executorProvider,
      PostExecutionThread postExecutionThread) {
    // Skips the providers entirely, for callers that already hold the dependencies.
    return new TopicSectionPresenter(schedulerUseCase, featureKnobUseCase, dataProvider, executorProvider, postExecutionThread);
  }
}
