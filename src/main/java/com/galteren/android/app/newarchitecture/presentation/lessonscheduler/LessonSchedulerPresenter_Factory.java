/*
 * Builds LessonSchedulerPresenter instances for Dagger from fifteen providers. The constructor and
 * static create only store the providers; get delegates to provideInstance, which calls get() on
 * every provider and passes the results to the presenter constructor in a fixed order.
 * newLessonSchedulerPresenter offers the same construction from ready-made dependencies, bypassing
 * providers. No instance is cached here, so each get() returns a newly constructed presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, a Provider, so it can be handed anywhere a
 * Provider<LessonSchedulerPresenter> is expected, for example to the activity's members injector.
 */
public final class LessonSchedulerPresenter_Factory implements Factory<LessonSchedulerPresenter> {
  /**
   * All fifteen fields are providers, not dependencies, so nothing is created until a presenter is
   * requested.
   */
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  /**
   * The field name says provider but the type is NetworkHelperUseCase; provideInstance passes its
   * get() result as the presenter's network helper argument.
   */
  private final Provider<NetworkHelperUseCase> networkHelperProvider;

  private final Provider<MoreInfoUseCase> moreInfoUseCaseProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * A Provider of ThreadExecutorProvider: the presenter receives the ThreadExecutorProvider
   * obtained from get(), not this Provider wrapper.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Supplies the PostExecutionThread passed to the presenter alongside the ThreadExecutorProvider.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<EcAppPreferenceSource> preferenceSourceProvider;

  /**
   * Parameter order is the contract shared with create, provideInstance and the presenter
   * constructor; several types are unique, but keeping the same order everywhere avoids mismatched
   * slots when a parameter is added.
   */
  public LessonSchedulerPresenter_Factory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider,
      Provider<MoreInfoUseCase> moreInfoUseCaseProvider, Provider<Tracking> trackingProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<EcAppPreferenceSource> preferenceSourceProvider) {
    // Plain assignment with no null checks; a null provider would only fail later, when get() is
    // called on it.
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
    this.trackingProvider = trackingProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  /**
   * Calls provideInstance on every request, so two get() calls yield two separate presenters
   * unless a scoping wrapper around this factory caches one.
   */
  @Override
  public LessonSchedulerPresenter get() {
    // Delegating keeps a single construction path for instance calls and static callers of
    // provideInstance.
    return provideInstance(tutorRepositoryProvider, postOfficeRepositoryProvider, languageUtilProvider, userSessionRepositoryProvider, featureKnobUseCaseProvider, schedulerUseCaseProvider, networkHelperProvider, moreInfoUseCaseProvider, trackingProvider, eventLoggerProvider, webRTCFeatureProvider, threadExecutorProvider, postExecutionThreadProvider, accountUseCaseProvider, preferenceSourceProvider);
  }

  /**
   * Static so code holding only the providers can build a presenter without creating a factory
   * object.
   */
  public static LessonSchedulerPresenter provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider,
      Provider<MoreInfoUseCase> moreInfoUseCaseProvider, Provider<Tracking> trackingProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<EcAppPreferenceSource> preferenceSourceProvider) {
    // Arguments are evaluated left to right, so the tutor repository is obtained first and the
    // preference source last; if any provider throws, no presenter is built and later providers
    // are not called.
    return new LessonSchedulerPresenter(tutorRepositoryProvider.get(), postOfficeRepositoryProvider.get(), languageUtilProvider.get(), userSessionRepositoryProvider.get(), featureKnobUseCaseProvider.get(), schedulerUseCaseProvider.get(), networkHelperProvider.get(), moreInfoUseCaseProvider.get(), trackingProvider.get(), eventLoggerProvider.get(), webRTCFeatureProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountUseCaseProvider.get(), preferenceSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the concrete factory type rather than the
   * Factory interface.
   */
  public static LessonSchedulerPresenter_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider,
      Provider<MoreInfoUseCase> moreInfoUseCaseProvider, Provider<Tracking> trackingProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<EcAppPreferenceSource> preferenceSourceProvider) {
    // Passes the providers through unchanged, in constructor order.
    return new LessonSchedulerPresenter_Factory(tutorRepositoryProvider, postOfficeRepositoryProvider, languageUtilProvider, userSessionRepositoryProvider, featureKnobUseCaseProvider, schedulerUseCaseProvider, networkHelperProvider, moreInfoUseCaseProvider, trackingProvider, eventLoggerProvider, webRTCFeatureProvider, threadExecutorProvider, postExecutionThreadProvider, accountUseCaseProvider, preferenceSourceProvider);
  }

  /**
   * Builds a presenter from dependencies that already exist, with no Provider involved, which
   * makes direct construction possible, for example in tests.
   */
  public static LessonSchedulerPresenter newLessonSchedulerPresenter(
      TutorRepository tutorRepository, PostOfficeRepository postOfficeRepository,
      LanguageUtil languageUtil, UserSessionRepository userSessionRepository,
      FeatureKnobUseCase featureKnobUseCase, SchedulerUseCase schedulerUseCase,
      NetworkHelperUseCase networkHelperUseCase, MoreInfoUseCase moreInfoUseCase,
      Tracking tracking, EventLogger eventLogger, WebRTCFeature webRTCFeature,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, AccountUseCase accountUseCase,
      EcAppPreferenceSource preferenceSource) {
    // Same argument order as provideInstance, so both paths construct an identical presenter from
    // equal inputs.
    return new LessonSchedulerPresenter(tutorRepository, postOfficeRepository, languageUtil, userSessionRepository, featureKnobUseCase, schedulerUseCase, networkHelperUseCase, moreInfoUseCase, tracking, eventLogger, webRTCFeature, threadExecutorProvider, postExecutionThread, accountUseCase, preferenceSource);
  }
}
