/*
 * Builds LessonDetailsButtonsPresenter instances from seven providers, one per constructor
 * argument, held since construction. get resolves every provider and constructs a new presenter on
 * each call, so any sharing of presenters must come from the code that calls it, not from this
 * factory. The static helpers let callers build a presenter from providers or from values already
 * in hand without holding a factory.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDetailsButtonsPresenter_Factory implements Factory<LessonDetailsButtonsPresenter> {
  /**
   * The seven provider fields follow the order of the presenter's constructor parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  /**
   * Supplies the ThreadExecutorProvider itself; the field shares that type's name but holds a
   * Provider of it.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LessonDetailsButtonsPresenter_Factory(Provider<Context> contextProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.lessonDetailSessionContextProvider = lessonDetailSessionContextProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LessonDetailsButtonsPresenter get() {
    return provideInstance(contextProvider, schedulerUseCaseProvider, lessonDetailSessionContextProvider, tutorRepositoryProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls get on each provider once, left to right in argument order, and passes the results
   * straight to the constructor; a provider that throws stops construction before any presenter
   * exists.
   */
  public static LessonDetailsButtonsPresenter provideInstance(
      Provider<Context> contextProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonDetailsButtonsPresenter(contextProvider.get(), schedulerUseCaseProvider.get(), lessonDetailSessionContextProvider.get(), tutorRepositoryProvider.get(), eventSenderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called on the result.
   */
  public static LessonDetailsButtonsPresenter_Factory create(
      Provider<Context> contextProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonDetailsButtonsPresenter_Factory(contextProvider, schedulerUseCaseProvider, lessonDetailSessionContextProvider, tutorRepositoryProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely and passes the given values on unchanged, for callers that already
   * hold the dependencies.
   */
  public static LessonDetailsButtonsPresenter newLessonDetailsButtonsPresenter(Context context,
      SchedulerUseCase schedulerUseCase,
      LessonDetailSessionContext lessonDetailSessionContext, TutorRepository tutorRepository,
      AnalyticsEventSender eventSender, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new LessonDetailsButtonsPresenter(context, schedulerUseCase, lessonDetailSessionContext, tutorRepository, eventSender, threadExecutorProvider, postExecutionThread);
  }
}
