/*
 * Builds MyEnglishInitialPresenter objects from fifteen injected providers. The constructor only
 * stores the providers. Dependencies are resolved when get() runs, because it hands the stored
 * providers to the static provideInstance, which calls get() on each one and passes the results to
 * the presenter constructor. So each get() call builds a new presenter, and whether its
 * dependencies are shared depends on each provider's own scope. create() is the static way to
 * build the factory, and newMyEnglishInitialPresenter builds a presenter from instances the caller
 * already holds.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyEnglishOptionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NotificationBadge;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger Factory, this is itself a javax.inject Provider, so other factories can take it
 * wherever a Provider of the presenter is expected.
 */
public final class MyEnglishInitialPresenter_Factory implements Factory<MyEnglishInitialPresenter> {
  /**
   * Each provider field is final and assigned once in the constructor, so one factory always draws
   * from the same fifteen sources.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<MyEnglishOptionsUseCase> myEnglishOptionsUseCaseProvider;

  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<NotificationBadge> notificationBadgeProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  /**
   * No provider is called here, so building the factory cannot fail because of a dependency. A
   * provider passed as null is only noticed when get() first dereferences it.
   */
  public MyEnglishInitialPresenter_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<MyEnglishOptionsUseCase> myEnglishOptionsUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<NotificationBadge> notificationBadgeProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    // Each constructor argument is copied into the field of the same name, and get() passes them
    // on in this same order.
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.myEnglishOptionsUseCaseProvider = myEnglishOptionsUseCaseProvider;
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.notificationBadgeProvider = notificationBadgeProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingProvider = trackingProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.chatMoreInfoUseCaseProvider = chatMoreInfoUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
  }

  @Override
  public MyEnglishInitialPresenter get() {
    // Delegates to the static path so that resolution lives in one place: injected use and direct
    // callers of provideInstance build presenters the same way.
    return provideInstance(
        userSessionRepositoryProvider,
        myEnglishOptionsUseCaseProvider,
        dateTimeFormatterUseCaseProvider,
        tutorRepositoryProvider,
        notificationBadgeProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingProvider,
        eventSenderProvider,
        performanceTrackerProvider,
        chatMoreInfoUseCaseProvider,
        webRTCFeatureProvider,
        lessonCountdownUseCaseProvider,
        postOfficeRepositoryProvider,
        homeTitleUseCaseProvider);
  }

  /**
   * Parameter order must match the MyEnglishInitialPresenter constructor. All fifteen types
   * differ, so putting one in the wrong position fails at compile time rather than wiring the
   * wrong dependency.
   */
  public static MyEnglishInitialPresenter provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<MyEnglishOptionsUseCase> myEnglishOptionsUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<NotificationBadge> notificationBadgeProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    // Java evaluates arguments left to right, so userSessionRepositoryProvider.get() runs first
    // and homeTitleUseCaseProvider.get() runs last. If one get() throws, no later provider is
    // called and no presenter is built.
    return new MyEnglishInitialPresenter(
        userSessionRepositoryProvider.get(),
        myEnglishOptionsUseCaseProvider.get(),
        dateTimeFormatterUseCaseProvider.get(),
        tutorRepositoryProvider.get(),
        notificationBadgeProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        trackingProvider.get(),
        eventSenderProvider.get(),
        performanceTrackerProvider.get(),
        chatMoreInfoUseCaseProvider.get(),
        webRTCFeatureProvider.get(),
        lessonCountdownUseCaseProvider.get(),
        postOfficeRepositoryProvider.get(),
        homeTitleUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring code. It only wraps the providers in a new factory and resolves
   * nothing, so it is cheap to call while the graph is being assembled.
   */
  public static MyEnglishInitialPresenter_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<MyEnglishOptionsUseCase> myEnglishOptionsUseCaseProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<NotificationBadge> notificationBadgeProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> trackingProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ChatMoreInfoUseCase> chatMoreInfoUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    // Each call returns a separate factory, even when it is given the same providers.
    return new MyEnglishInitialPresenter_Factory(
        userSessionRepositoryProvider,
        myEnglishOptionsUseCaseProvider,
        dateTimeFormatterUseCaseProvider,
        tutorRepositoryProvider,
        notificationBadgeProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackingProvider,
        eventSenderProvider,
        performanceTrackerProvider,
        chatMoreInfoUseCaseProvider,
        webRTCFeatureProvider,
        lessonCountdownUseCaseProvider,
        postOfficeRepositoryProvider,
        homeTitleUseCaseProvider);
  }

  /**
   * Builds a presenter from ready instances, with no providers involved. The short names such as
   * meouc, dtfuc, cmiuc, lcuc and htuc are bound by position, in the same order provideInstance
   * uses.
   */
  public static MyEnglishInitialPresenter newMyEnglishInitialPresenter(
      UserSessionRepository userSessionRepository, MyEnglishOptionsUseCase meouc,
      DateTimeFormatterUseCase dtfuc, TutorRepository tutorRepository,
      NotificationBadge badge, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread thread, Tracking tracking, AnalyticsEventSender sender,
      PerformanceTracker tracker, ChatMoreInfoUseCase cmiuc, WebRTCFeature feature,
      LessonCountdownUseCase lcuc, PostOfficeRepository postOfficeRepository,
      HomeTitleUseCase htuc) {
    // Passes the arguments straight through in declared order, so this path and provideInstance
    // produce presenters built the same way.
    return new MyEnglishInitialPresenter(userSessionRepository, meouc, dtfuc, tutorRepository, badge,
        threadExecutorProvider, thread, tracking, sender, tracker, cmiuc, feature, lcuc,
        postOfficeRepository, htuc);
  }
}
