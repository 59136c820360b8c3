/*
 * Builds ChatPresenter objects for Dagger in two steps. The constructor receives five
 * dependencies, and then the lesson countdown use case is set through
 * ChatPresenter_MembersInjector. get() passes the six stored providers to provideInstance, which
 * calls each provider at that moment, so each get() call asks every provider again and returns a
 * new presenter. create only wraps the providers in a factory. newChatPresenter takes values that
 * are already resolved and calls the constructor alone, without the setter step.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * None of these providers is read when the factory is built. Each one is read only inside
   * provideInstance, once for every presenter it creates.
   */
  private final Provider<ClassroomUseCase> classroomUseCaseProvider;

  private final Provider<ClassroomContract.UserActionListener> classroomPresenterProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  /**
   * Only stores the providers. The parameter order matches create and provideInstance, and callers
   * depend on that order.
   */
  public ChatPresenter_Factory(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<ClassroomContract.UserActionListener> classroomPresenterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider) {
    this.classroomUseCaseProvider = classroomUseCaseProvider;
    this.classroomPresenterProvider = classroomPresenterProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
  }

  @Override
  public ChatPresenter get() {
    // Passes the same six providers in the same order, so both paths produce the same presenter.
    return provideInstance(
        classroomUseCaseProvider,
        classroomPresenterProvider,
        performanceTrackerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        lessonCountdownUseCaseProvider);
  }

  public static ChatPresenter provideInstance(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<ClassroomContract.UserActionListener> classroomPresenterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider) {
    // The five arguments are passed in the order the ChatPresenter constructor declares. Swapping
    // two providers of the same type would go unnoticed at compile time.
    ChatPresenter instance =
        new ChatPresenter(
            classroomUseCaseProvider.get(),
            classroomPresenterProvider.get(),
            performanceTrackerProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // The countdown use case is set after construction, so the presenter's constructor cannot use
    // it yet. It has to be in place before any code that calls the presenter.
    ChatPresenter_MembersInjector.injectSetLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    return instance;
  }

  /**
   * Gives Dagger a reusable factory. Nothing is resolved until get() is called.
   */
  public static ChatPresenter_Factory create(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<ClassroomContract.UserActionListener> classroomPresenterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider) {
    return new ChatPresenter_Factory(
        classroomUseCaseProvider,
        classroomPresenterProvider,
        performanceTrackerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        lessonCountdownUseCaseProvider);
  }

  /**
   * Builds a presenter from ready values and calls no setter.
   */
  public static ChatPresenter newChatPresenter(
      ClassroomUseCase classroomUseCase,
      ClassroomContract.UserActionListener classroomPresenter,
      PerformanceTracker performanceTracker,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ChatPresenter(
        classroomUseCase,
        classroomPresenter,
        performanceTracker,
        threadExecutorProvider,
        postExecutionThread);
  }
}
