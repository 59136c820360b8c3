/*
 * Builds LessonDetailsSkypeOnlyPresenter instances for dependency injection. The factory keeps one
 * Provider per constructor argument. get delegates to provideInstance, which asks each provider
 * for a value and passes the values to the constructor in its parameter order. create wraps a set
 * of providers in a new factory, and newLessonDetailsSkypeOnlyPresenter builds a presenter
 * straight from ready values without any providers.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDetailsSkypeOnlyPresenter_Factory implements Factory<LessonDetailsSkypeOnlyPresenter> {
  /**
   * Providers are held rather than their values, so each get call fetches values anew. Whether
   * those are new objects or shared ones depends on how each provider is bound.
   */
  private final Provider<SkypeInteractor> skypeInteractorProvider;

  private final Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider;

  /**
   * This is a Provider of a ThreadExecutorProvider; calling get on it yields the object from which
   * the presenter takes its IO scheduler.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LessonDetailsSkypeOnlyPresenter_Factory(
      Provider<SkypeInteractor> skypeInteractorProvider,
      Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.skypeInteractorProvider = skypeInteractorProvider;
    this.schedulerSkypeValidatorProvider = schedulerSkypeValidatorProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.lessonContactValidationStatusProvider = lessonContactValidationStatusProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new presenter on every call, since provideInstance always invokes the constructor.
   */
  @Override
  public LessonDetailsSkypeOnlyPresenter get() {
    return provideInstance(skypeInteractorProvider, schedulerSkypeValidatorProvider, schedulerUseCaseProvider, eventSenderProvider, lessonContactValidationStatusProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls each provider's get in argument order, skypeInteractor first and postExecutionThread
   * last. This order must match the constructor's parameters, where the event sender sits fourth
   * and the validation status fifth.
   */
  public static LessonDetailsSkypeOnlyPresenter provideInstance(
      Provider<SkypeInteractor> skypeInteractorProvider,
      Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonDetailsSkypeOnlyPresenter(skypeInteractorProvider.get(), schedulerSkypeValidatorProvider.get(), schedulerUseCaseProvider.get(), eventSenderProvider.get(), lessonContactValidationStatusProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public static LessonDetailsSkypeOnlyPresenter_Factory create(
      Provider<SkypeInteractor> skypeInteractorProvider,
      Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonDetailsSkypeOnlyPresenter_Factory(skypeInteractorProvider, schedulerSkypeValidatorProvider, schedulerUseCaseProvider, eventSenderProvider, lessonContactValidationStatusProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold every dependency, and gives the same
   * construction as provideInstance.
   */
  public static LessonDetailsSkypeOnlyPresenter newLessonDetailsSkypeOnlyPresenter(
      SkypeInteractor skypeInteractor,
      SchedulerSkypeValidator schedulerSkypeValidator,
      SchedulerUseCase schedulerUseCase,
      AnalyticsEventSender eventSender,
      LessonContactValidationStatus lessonContactValidationStatus,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new LessonDetailsSkypeOnlyPresenter(skypeInteractor, schedulerSkypeValidator, schedulerUseCase, eventSender, lessonContactValidationStatus, threadExecutorProvider, postExecutionThread);
  }
}
