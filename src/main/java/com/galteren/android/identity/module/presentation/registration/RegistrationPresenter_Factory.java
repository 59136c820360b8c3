/*
 * Builds RegistrationPresenter objects from eight providers stored by create. get resolves the
 * registration, event tracking, arrival, language resolver, feature knob and notification
 * permission dependencies, then the thread executor provider and post-execution thread. It passes
 * them in that order to newInstance, which forwards the same eight values, unchanged and in the
 * same order, to the presenter's constructor. The factory holds only the providers, so one factory
 * can produce any number of presenters.
 */
package com.galteren.android.identity.module.presentation.registration;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase;
import com.galteren.android.identity.module.domain.registration.RegistrationUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field holds the provider for one constructor argument and is kept unresolved until get
 * runs.
 */
public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ArrivalUseCase> arrivalUseCaseProvider;

  private final Provider<LanguageResolverUseCase> languageResolverUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private; create is the only entry point, and the parameter order here, in create and in
   * newInstance follows the presenter's constructor.
   */
  private RegistrationPresenter_Factory(
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.arrivalUseCaseProvider = arrivalUseCaseProvider;
    this.languageResolverUseCaseProvider = languageResolverUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.notificationPermissionUseCaseProvider = notificationPermissionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Resolves all eight providers on every call, in argument order, and builds a new presenter;
    // if any get throws, no presenter is built from the values already obtained.
    return newInstance(registrationUseCaseProvider.get(), eventTrackerProvider.get(), arrivalUseCaseProvider.get(), languageResolverUseCaseProvider.get(), featureKnobUseCaseProvider.get(), notificationPermissionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static RegistrationPresenter_Factory create(
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegistrationPresenter_Factory(registrationUseCaseProvider, eventTrackerProvider, arrivalUseCaseProvider, languageResolverUseCaseProvider, featureKnobUseCaseProvider, notificationPermissionUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes ready values rather than providers, so it builds a presenter without any provider
   * involved; get relies on it for the actual construction.
   */
  public static RegistrationPresenter newInstance(RegistrationUseCase ruc,
      EventTracker eventTracker, ArrivalUseCase auc, LanguageResolverUseCase lruc,
      FeatureKnobUseCase fkuc, NotificationPermissionUseCase npuc,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    // Passes all eight values straight through, in the order received, as the constructor's
    // arguments.
    return new RegistrationPresenter(ruc, eventTracker, auc, lruc, fkuc, npuc, threadExecutorProvider, postExecutionThread);
  }
}
