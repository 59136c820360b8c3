/*
 * Builds LessonDetailsSkypeAndPhonePresenter instances for Dagger from four providers: a contact
 * validation status, a scheduler use case, a thread executor provider and a post-execution thread.
 * An instance holds the providers. get delegates to the static provideInstance, which resolves one
 * value from each provider and passes them to the presenter constructor. create only wraps
 * providers in a new factory. newLessonDetailsSkypeAndPhonePresenter builds a presenter from
 * dependencies the caller already holds.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDetailsSkypeAndPhonePresenter_Factory
    implements Factory<LessonDetailsSkypeAndPhonePresenter> {
  private final Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LessonDetailsSkypeAndPhonePresenter_Factory(
      Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.lessonContactValidationStatusProvider = lessonContactValidationStatusProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter. Whether the dependencies are
   * shared between calls depends on how those providers are scoped, not on this factory.
   */
  @Override
  public LessonDetailsSkypeAndPhonePresenter get() {
    return provideInstance(
        lessonContactValidationStatusProvider,
        schedulerUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * The providers are resolved in the order of the presenter constructor's parameters. If any
   * Provider.get throws, construction stops before a presenter exists.
   */
  public static LessonDetailsSkypeAndPhonePresenter provideInstance(
      Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonDetailsSkypeAndPhonePresenter(
        lessonContactValidationStatusProvider.get(),
        schedulerUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called on the returned factory.
   */
  public static LessonDetailsSkypeAndPhonePresenter_Factory create(
      Provider<LessonContactValidationStatus> lessonContactValidationStatusProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonDetailsSkypeAndPhonePresenter_Factory(
        lessonContactValidationStatusProvider,
        schedulerUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, so the caller must supply all four dependencies already built.
   */
  public static LessonDetailsSkypeAndPhonePresenter newLessonDetailsSkypeAndPhonePresenter(
      LessonContactValidationStatus lessonContactValidationStatus,
      SchedulerUseCase schedulerUseCase,
      ThreadExecutorProvider threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new LessonDetailsSkypeAndPhonePresenter(
        lessonContactValidationStatus, schedulerUseCase, threadExecutor, postExecutionThread);
  }
}
