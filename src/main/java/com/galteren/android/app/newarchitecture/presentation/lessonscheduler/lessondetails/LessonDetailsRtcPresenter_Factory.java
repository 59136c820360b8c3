/*
 * Builds LessonDetailsRtcPresenter objects for Dagger's Factory contract. It holds one
 * javax.inject Provider per dependency and resolves them only when an instance is asked for. The
 * instance method get() passes the stored providers to the static provideInstance, which calls
 * get() on each and feeds the results to the presenter constructor. create() wraps a set of
 * providers in a new factory, and newLessonDetailsRtcPresenter builds a presenter from values that
 * are already resolved. Nothing is cached, so every get() constructs a new presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDetailsRtcPresenter_Factory
    implements Factory<LessonDetailsRtcPresenter> {
  /**
   * Eleven providers are stored, one per distinct dependency type, but the presenter constructor
   * takes twelve values because the analytics sender fills two of its slots.
   */
  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  /**
   * Stores the providers without calling get() on any of them, so no dependency is created until a
   * presenter is requested; create(), this constructor and provideInstance all pass providers by
   * position, so their parameter order must stay identical.
   */
  public LessonDetailsRtcPresenter_Factory(
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountUseCase> accountUseCaseProvider) {
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public LessonDetailsRtcPresenter get() {
    // Delegates to the static builder so that instance-based and static construction share one
    // path; each call yields a fresh presenter.
    return provideInstance(
        analyticsEventSenderProvider,
        webRTCFeatureProvider,
        contentRepositoryProvider,
        tutorRepositoryProvider,
        featureKnobUseCaseProvider,
        dateTimeFormatterUseCaseProvider,
        lessonCountdownUseCaseProvider,
        performanceTrackerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        accountUseCaseProvider);
  }

  /**
   * Resolves every provider at call time and constructs the presenter; Java evaluates arguments
   * left to right, so a provider that throws stops construction before any later provider is
   * resolved.
   */
  public static LessonDetailsRtcPresenter provideInstance(
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountUseCase> accountUseCaseProvider) {
    // analyticsEventSenderProvider.get() runs twice, once for the first argument and again for the
    // ninth, which the constructor also types as AnalyticsEventSender; whether both calls return
    // the same object depends on how that provider is bound.
    return new LessonDetailsRtcPresenter(
        analyticsEventSenderProvider.get(),
        webRTCFeatureProvider.get(),
        contentRepositoryProvider.get(),
        tutorRepositoryProvider.get(),
        featureKnobUseCaseProvider.get(),
        dateTimeFormatterUseCaseProvider.get(),
        lessonCountdownUseCaseProvider.get(),
        performanceTrackerProvider.get(),
        analyticsEventSenderProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        accountUseCaseProvider.get());
  }

  /**
   * Static wiring entry point that wraps the given providers without checking them, so a null
   * provider fails only later, when provideInstance calls get() on it.
   */
  public static LessonDetailsRtcPresenter_Factory create(
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountUseCase> accountUseCaseProvider) {
    return new LessonDetailsRtcPresenter_Factory(
        analyticsEventSenderProvider,
        webRTCFeatureProvider,
        contentRepositoryProvider,
        tutorRepositoryProvider,
        featureKnobUseCaseProvider,
        dateTimeFormatterUseCaseProvider,
        lessonCountdownUseCaseProvider,
        performanceTrackerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        accountUseCaseProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds; unlike provideInstance it takes
   * the two AnalyticsEventSender values as separate parameters, so they may be different objects.
   */
  public static LessonDetailsRtcPresenter newLessonDetailsRtcPresenter(
      AnalyticsEventSender analyticsEventSender,
      WebRTCFeature webRTCFeature,
      ContentRepository contentRepository,
      TutorRepository tutorRepository,
      FeatureKnobUseCase featureKnobUseCase,
      DateTimeFormatterUseCase dateTimeFormatterUseCase,
      LessonCountdownUseCase lessonCountdownUseCase,
      PerformanceTracker performanceTracker,
      AnalyticsEventSender analyticsEventSender2,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      AccountUseCase accountUseCase) {
    return new LessonDetailsRtcPresenter(
        analyticsEventSender,
        webRTCFeature,
        contentRepository,
        tutorRepository,
        featureKnobUseCase,
        dateTimeFormatterUseCase,
        lessonCountdownUseCase,
        performanceTracker,
        analyticsEventSender2,
        threadExecutorProvider,
        postExecutionThread,
        accountUseCase);
  }
}
