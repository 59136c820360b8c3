/*
 * Builds LessonDetailsCancelPresenter instances for dependency injection from seven providers, one
 * for each constructor parameter. get() delegates to provideInstance(), which takes a fresh value
 * from each provider and calls the constructor, so this factory caches nothing and every get()
 * yields a new presenter. create() wraps a set of providers in a factory.
 * newLessonDetailsCancelPresenter() builds a presenter directly from ready values without going
 * through providers.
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

public final class LessonDetailsCancelPresenter_Factory implements Factory<LessonDetailsCancelPresenter> {
  /**
   * Each provider field matches one presenter constructor parameter. The fields are read only in
   * get() and are never replaced after construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public LessonDetailsCancelPresenter_Factory(Provider<Context> contextProvider,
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
  public LessonDetailsCancelPresenter get() {
    // Each call builds a separate presenter, so any holder that needs one shared presenter must
    // keep the first result itself.
    return provideInstance(contextProvider, schedulerUseCaseProvider, lessonDetailSessionContextProvider, tutorRepositoryProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LessonDetailsCancelPresenter provideInstance(
      Provider<Context> contextProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider, Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The providers are called in the constructor's parameter order, from context first to
    // postExecutionThread last. A provider that throws stops construction before any presenter
    // exists.
    return new LessonDetailsCancelPresenter(contextProvider.get(), schedulerUseCaseProvider.get(), lessonDetailSessionContextProvider.get(), tutorRepositoryProvider.get(), eventSenderProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static LessonDetailsCancelPresenter_Factory create(
      Provider<Context> contextProvider, Provider<SchedulerUseCase> schedulerUseCaseProvider, Provider<LessonDetailSessionContext> lessonDetailSessionContextProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps the providers; nothing is resolved until get() is called on the result.
    return new LessonDetailsCancelPresenter_Factory(contextProvider, schedulerUseCaseProvider, lessonDetailSessionContextProvider, tutorRepositoryProvider, eventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static LessonDetailsCancelPresenter newLessonDetailsCancelPresenter(
      Context context, SchedulerUseCase schedulerUseCase, LessonDetailSessionContext lessonDetailSessionContext, TutorRepository tutorRepository, AnalyticsEventSender eventSender, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    // Skips providers entirely, so the values passed in, including null, go straight to the
    // presenter constructor, which stores them as given.
    return new LessonDetailsCancelPresenter(context, schedulerUseCase, lessonDetailSessionContext, tutorRepository, eventSender, threadExecutorProvider, postExecutionThread);
  }
}
