/*
 * Builds VideoCallPresenter objects for Dagger from nine dependency providers. The factory keeps
 * the providers, and get() hands them to the static provideInstance. That method calls get() on
 * each provider once and passes the results to the presenter constructor. So every get() call
 * builds a new presenter, while whether its dependencies are shared depends on how each provider
 * is scoped. create() wraps a set of providers in a factory, and newVideoCallPresenter() builds a
 * presenter from ready instances without providers. Every path passes the arguments in one fixed
 * order, which has to match the VideoCallPresenter constructor.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.videocall;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that a component can ask it for a presenter through get().
 */
public final class VideoCallPresenter_Factory implements Factory<VideoCallPresenter> {
  /**
   * Each field is final and set once in the constructor; no provider is resolved until get() is
   * called, so building the factory does no dependency work.
   */
  private final Provider<ClassroomUseCase> classroomUseCaseProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Supplies the classroom screen's user-action listener, which the presenter receives as its
   * classroomPresenter argument.
   */
  private final Provider<ClassroomContract.UserActionListener> classroomPresenterProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PhoneNumberInteractor> phoneNumberInteractorProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Stores the providers as given, without null checks or calls to them; a null provider only
   * fails later, when get() dereferences it.
   */
  public VideoCallPresenter_Factory(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ClassroomContract.UserActionListener> classroomPresenterProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.classroomUseCaseProvider = classroomUseCaseProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.classroomPresenterProvider = classroomPresenterProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public VideoCallPresenter get() {
    // Delegates to provideInstance with this factory's own providers, so the instance path and the
    // static path build presenters the same way.
    return provideInstance(
        classroomUseCaseProvider,
        lessonCountdownUseCaseProvider,
        threadExecutorProvider,
        featureKnobUseCaseProvider,
        classroomPresenterProvider,
        postExecutionThreadProvider,
        phoneNumberInteractorProvider,
        analyticsEventSenderProvider,
        performanceTrackerProvider);
  }

  /**
   * Static so callers can build a presenter from any set of providers without first making a
   * factory instance.
   */
  public static VideoCallPresenter provideInstance(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ClassroomContract.UserActionListener> classroomPresenterProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // Providers are resolved left to right in argument order; if one throws, no presenter is built
    // and the exception reaches the caller.
    return new VideoCallPresenter(
        classroomUseCaseProvider.get(),
        lessonCountdownUseCaseProvider.get(),
        threadExecutorProvider.get(),
        featureKnobUseCaseProvider.get(),
        classroomPresenterProvider.get(),
        postExecutionThreadProvider.get(),
        phoneNumberInteractorProvider.get(),
        analyticsEventSenderProvider.get(),
        performanceTrackerProvider.get());
  }

  /**
   * Static entry point for wiring; it only wraps the providers in a new factory and resolves
   * nothing.
   */
  public static VideoCallPresenter_Factory create(
      Provider<ClassroomUseCase> classroomUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ClassroomContract.UserActionListener> classroomPresenterProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new VideoCallPresenter_Factory(
        classroomUseCaseProvider,
        lessonCountdownUseCaseProvider,
        threadExecutorProvider,
        featureKnobUseCaseProvider,
        classroomPresenterProvider,
        postExecutionThreadProvider,
        phoneNumberInteractorProvider,
        analyticsEventSenderProvider,
        performanceTrackerProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, for callers that hold
   * instances rather than providers; each call makes a new presenter.
   */
  public static VideoCallPresenter newVideoCallPresenter(ClassroomUseCase classroomUseCase,
      LessonCountdownUseCase lessonCountdownUseCase, ThreadExecutorProvider threadExecutorProvider,
      FeatureKnobUseCase featureKnobUseCase, ClassroomContract.UserActionListener classroomPresenter,
      PostExecutionThread postExecutionThread, PhoneNumberInteractor phoneNumberInteractor,
      AnalyticsEventSender analyticsEventSender, PerformanceTracker performanceTracker) {
    return new VideoCallPresenter(classroomUseCase, lessonCountdownUseCase, threadExecutorProvider, featureKnobUseCase, classroomPresenter, postExecutionThread, phoneNumberInteractor, analyticsEventSender, performanceTracker);
  }
}
