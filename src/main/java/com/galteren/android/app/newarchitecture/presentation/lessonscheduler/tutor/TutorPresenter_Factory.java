/*
 * Dagger factory for TutorPresenter. It holds seven providers and resolves each one inside
 * provideInstance, so every get() builds a new presenter from the providers' current values.
 * create wraps a set of providers in a factory, and newTutorPresenter builds a presenter from
 * dependencies that are already resolved. Every method keeps the constructor's argument order:
 * repository, language util, crash report, scheduler use case, WebRTC feature, thread executor
 * provider, post-execution thread. Swapping two providers of different types will not compile, so
 * the order is enforced by type.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorPresenter_Factory implements Factory<TutorPresenter> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public TutorPresenter_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.crashReportProvider = crashReportProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to the static builder, so get() and provideInstance create presenters the same way.
   */
  @Override
  public TutorPresenter get() {
    return provideInstance(
        tutorRepositoryProvider,
        languageUtilProvider,
        crashReportProvider,
        schedulerUseCaseProvider,
        webRTCFeatureProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Calls get() on each provider once, in constructor order, and passes the results straight to
   * the injected constructor.
   */
  public static TutorPresenter provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TutorPresenter(
        tutorRepositoryProvider.get(),
        languageUtilProvider.get(),
        crashReportProvider.get(),
        schedulerUseCaseProvider.get(),
        webRTCFeatureProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that builds a factory from the given providers; it does not resolve any of
   * them.
   */
  public static TutorPresenter_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TutorPresenter_Factory(
        tutorRepositoryProvider,
        languageUtilProvider,
        crashReportProvider,
        schedulerUseCaseProvider,
        webRTCFeatureProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips the providers and calls the constructor directly with instances the caller has already
   * obtained.
   */
  public static TutorPresenter newTutorPresenter(
      TutorRepository tutorRepository,
      LanguageUtil languageUtil,
      CrashReport crashReport,
      SchedulerUseCase schedulerUseCase,
      WebRTCFeature webRTCFeature,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new TutorPresenter(
        tutorRepository,
        languageUtil,
        crashReport,
        schedulerUseCase,
        webRTCFeature,
        threadExecutorProvider,
        postExecutionThread);
  }
}
