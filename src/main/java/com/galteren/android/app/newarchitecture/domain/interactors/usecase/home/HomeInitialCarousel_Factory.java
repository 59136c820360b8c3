/*
 * Builds HomeInitialCarousel objects for Dagger from thirteen dependencies, each reached through a
 * javax.inject Provider. create stores the providers in a new factory, and get passes them to
 * provideInstance. provideInstance resolves each provider once and hands the results, in a fixed
 * order, to the HomeInitialCarousel constructor. newHomeInitialCarousel takes the same thirteen
 * dependencies already resolved and uses no providers at all. The factory holds only the providers
 * and never a built HomeInitialCarousel, so every call to get produces a new one.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get is the method the object graph calls. The instance keeps
 * no mutable state, since all thirteen fields are final and set only in the constructor.
 */
public final class HomeInitialCarousel_Factory implements Factory<HomeInitialCarousel> {
  /**
   * Each field holds a provider rather than the dependency itself, so nothing is resolved until
   * get runs. The thirteen fields line up one to one with the HomeInitialCarousel constructor
   * parameters.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<HomeInitialCarouselUseCase.CarouselFactory> carouselFactoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * Holds a Provider of ThreadExecutorProvider, so provideInstance calls get on it to obtain the
   * ThreadExecutorProvider that becomes the last constructor argument.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public HomeInitialCarousel_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<HomeInitialCarouselUseCase.CarouselFactory> carouselFactoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider, Provider<Tracking> trackingProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // The providers are stored without null checks, so a null provider only shows up later as a
    // NullPointerException, when provideInstance calls get on it.
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.carouselFactoryProvider = carouselFactoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.trackingProvider = trackingProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public HomeInitialCarousel get() {
    // Delegates to the static provideInstance with every stored provider, so construction happens
    // in one place. Calling get twice builds two separate HomeInitialCarousel objects.
    return provideInstance(featureKnobUseCaseProvider, carouselFactoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, contentRepositoryProvider, tutorRepositoryProvider, eventSenderProvider, trackingProvider, postOfficeRepositoryProvider, lessonCountdownUseCaseProvider, progressRepositoryProvider, webRTCFeatureProvider, threadExecutorProvider);
  }

  /**
   * Static, so it can be used without a factory instance. It reads each provider exactly once per
   * call.
   */
  public static HomeInitialCarousel provideInstance(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<HomeInitialCarouselUseCase.CarouselFactory> carouselFactoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider, Provider<Tracking> trackingProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, feature knob first and thread executor last. If one of them throws, the later ones
    // are never called and no HomeInitialCarousel is built.
    return new HomeInitialCarousel(featureKnobUseCaseProvider.get(), carouselFactoryProvider.get(), userSessionRepositoryProvider.get(), preferenceRepositoryProvider.get(), contentRepositoryProvider.get(), tutorRepositoryProvider.get(), eventSenderProvider.get(), trackingProvider.get(), postOfficeRepositoryProvider.get(), lessonCountdownUseCaseProvider.get(), progressRepositoryProvider.get(), webRTCFeatureProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Static entry point for building the factory. It only wraps the given providers and resolves
   * none of them, so no dependency is created until get is called.
   */
  public static HomeInitialCarousel_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<HomeInitialCarouselUseCase.CarouselFactory> carouselFactoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> eventSenderProvider, Provider<Tracking> trackingProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new HomeInitialCarousel_Factory(featureKnobUseCaseProvider, carouselFactoryProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, contentRepositoryProvider, tutorRepositoryProvider, eventSenderProvider, trackingProvider, postOfficeRepositoryProvider, lessonCountdownUseCaseProvider, progressRepositoryProvider, webRTCFeatureProvider, threadExecutorProvider);
  }

  /**
   * Uses no providers: the caller supplies the thirteen resolved dependencies directly, in the
   * same order as provideInstance, with fkuc filling the FeatureKnobUseCase slot.
   */
  public static HomeInitialCarousel newHomeInitialCarousel(FeatureKnobUseCase fkuc,
      HomeInitialCarouselUseCase.CarouselFactory carouselFactory,
      UserSessionRepository userSessionRepository, PreferenceRepository preferenceRepository,
      ContentRepository contentRepository, TutorRepository tutorRepository,
      AnalyticsEventSender eventSender, Tracking tracking,
      PostOfficeRepository postOfficeRepository, LessonCountdownUseCase lessonCountdownUseCase,
      ProgressRepository progressRepository, WebRTCFeature webRTCFeature,
      ThreadExecutorProvider threadExecutorProvider) {
    // Passes the arguments straight through with no checks or defaults, so any null given here
    // reaches the HomeInitialCarousel constructor unchanged.
    return new HomeInitialCarousel(fkuc, carouselFactory, userSessionRepository, preferenceRepository, contentRepository, tutorRepository, eventSender, tracking, postOfficeRepository, lessonCountdownUseCase, progressRepository, webRTCFeature, threadExecutorProvider);
  }
}
