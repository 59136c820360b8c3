/*
 * Builds WelcomePresenter objects for Dagger from eighteen Provider references held in final
 * fields. The constructor and the static create method only store the providers, and nothing is
 * resolved until get() runs. get() passes every field to the static provideInstance. That method
 * calls get() on seventeen providers to fill the WelcomePresenter constructor, then hands the
 * eighteenth, the PlayerTrackingUseCase, to WelcomePresenter_MembersInjector once the object
 * exists. newWelcomePresenter is a separate path that takes already resolved values and performs
 * only the constructor step.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  /**
   * Each field is one dependency source for the presenter. The seventeen fields above
   * playerTrackingUseCaseProvider are declared in the same order as the WelcomePresenter
   * constructor arguments, which is also the order provideInstance reads them.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<WelcomeNotificationClientRegistrationUseCase> welcomeNotificationClientRegistrationUseCaseProvider;

  private final Provider<AnalyticsDimensionsSetupUseCase> analyticsDimensionsSetupUseCaseProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DeepLinkFactory> deepLinkFactoryProvider;

  /**
   * Unlike its neighbours, this field is not named after its type plus a Provider suffix: it is a
   * Provider of ThreadExecutorProvider, and its get() yields the ThreadExecutorProvider passed to
   * the presenter.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Not a constructor argument. Its value is set on the finished presenter through the members
   * injector, so WelcomePresenter cannot see it from inside its own constructor.
   */
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  /**
   * Stores the providers as given without calling get() on any of them, so creating the factory
   * triggers no dependency lookups. No null checks are made, so a null provider shows up only as a
   * NullPointerException once get() reaches it.
   */
  public WelcomePresenter_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<WelcomeNotificationClientRegistrationUseCase> welcomeNotificationClientRegistrationUseCaseProvider,
      Provider<AnalyticsDimensionsSetupUseCase> analyticsDimensionsSetupUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.welcomeNotificationClientRegistrationUseCaseProvider = welcomeNotificationClientRegistrationUseCaseProvider;
    this.analyticsDimensionsSetupUseCaseProvider = analyticsDimensionsSetupUseCaseProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.deepLinkFactoryProvider = deepLinkFactoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.crashReportProvider = crashReportProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  /**
   * Each call goes through provideInstance again and so constructs a fresh WelcomePresenter with
   * new, re-querying every provider. Whatever those providers return is handed to the presenter
   * unchanged.
   */
  @Override
  public WelcomePresenter get() {
    return provideInstance(
        accountRepositoryProvider,
        userSessionRepositoryProvider,
        welcomeNotificationClientRegistrationUseCaseProvider,
        analyticsDimensionsSetupUseCaseProvider,
        analyticsEventSenderProvider,
        configRepositoryProvider,
        deepLinkFactoryProvider,
        threadExecutorProvider,
        featureKnobUseCaseProvider,
        postExecutionThreadProvider,
        progressEventSenderInteractorProvider,
        preferenceRepositoryProvider,
        tutorRepositoryProvider,
        progressRepositoryProvider,
        webRTCFeatureProvider,
        crashReportProvider,
        eventLoggerProvider,
        playerTrackingUseCaseProvider);
  }

  /**
   * Static, so a caller holding its own providers can build a presenter without a factory
   * instance. The work runs in two fixed steps: construction, then injection of the
   * PlayerTrackingUseCase. If any provider's get() throws, no presenter is returned and providers
   * later in the argument list are never queried.
   */
  public static WelcomePresenter provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<WelcomeNotificationClientRegistrationUseCase> welcomeNotificationClientRegistrationUseCaseProvider,
      Provider<AnalyticsDimensionsSetupUseCase> analyticsDimensionsSetupUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    // Java evaluates the arguments left to right, so the account repository provider is queried
    // first and the event logger provider last. The arguments are positional and must follow the
    // WelcomePresenter constructor's parameter order.
    WelcomePresenter instance = new WelcomePresenter(accountRepositoryProvider.get(), userSessionRepositoryProvider.get(), welcomeNotificationClientRegistrationUseCaseProvider.get(), analyticsDimensionsSetupUseCaseProvider.get(), analyticsEventSenderProvider.get(), configRepositoryProvider.get(), deepLinkFactoryProvider.get(), threadExecutorProvider.get(), featureKnobUseCaseProvider.get(), postExecutionThreadProvider.get(), progressEventSenderInteractorProvider.get(), preferenceRepositoryProvider.get(), tutorRepositoryProvider.get(), progressRepositoryProvider.get(), webRTCFeatureProvider.get(), crashReportProvider.get(), eventLoggerProvider.get());
    // Runs only after construction finishes, so injectPlayerTrackingUseCase is called on a fully
    // built object. Without this line, presenters from this factory would never receive that
    // dependency.
    WelcomePresenter_MembersInjector.injectInjectPlayerTrackingUseCase(instance, playerTrackingUseCaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same eighteen providers in the same order. Like
   * the constructor, it resolves nothing.
   */
  public static WelcomePresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<WelcomeNotificationClientRegistrationUseCase> welcomeNotificationClientRegistrationUseCaseProvider,
      Provider<AnalyticsDimensionsSetupUseCase> analyticsDimensionsSetupUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeepLinkFactory> deepLinkFactoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new WelcomePresenter_Factory(accountRepositoryProvider, userSessionRepositoryProvider, welcomeNotificationClientRegistrationUseCaseProvider, analyticsDimensionsSetupUseCaseProvider, analyticsEventSenderProvider, configRepositoryProvider, deepLinkFactoryProvider, threadExecutorProvider, featureKnobUseCaseProvider, postExecutionThreadProvider, progressEventSenderInteractorProvider, preferenceRepositoryProvider, tutorRepositoryProvider, progressRepositoryProvider, webRTCFeatureProvider, crashReportProvider, eventLoggerProvider, playerTrackingUseCaseProvider);
  }

  /**
   * Builds a presenter directly from seventeen resolved values, with no providers and no
   * PlayerTrackingUseCase step. A caller using this method must follow it with
   * WelcomePresenter_MembersInjector.injectInjectPlayerTrackingUseCase or injectMembers to get
   * what provideInstance produces.
   */
  public static WelcomePresenter newWelcomePresenter(AccountRepository accountRepository,
      UserSessionRepository userSessionRepository,
      WelcomeNotificationClientRegistrationUseCase welcomeNotificationClientRegistrationUseCase,
      AnalyticsDimensionsSetupUseCase analyticsDimensionsSetupUseCase,
      AnalyticsEventSender analyticsEventSender, ConfigRepository configRepository,
      DeepLinkFactory deepLinkFactory, ThreadExecutorProvider threadExecutorProvider,
      FeatureKnobUseCase featureKnobUseCase, PostExecutionThread postExecutionThread,
      ProgressEventSenderInteractor progressEventSenderInteractor,
      PreferenceRepository preferenceRepository, TutorRepository tutorRepository,
      ProgressRepository progressRepository, WebRTCFeature webRTCFeature, CrashReport crashReport,
      EventLogger eventLogger) {
    // Uses the same positional argument list as provideInstance, one value per constructor
    // parameter.
    return new WelcomePresenter(accountRepository, userSessionRepository, welcomeNotificationClientRegistrationUseCase, analyticsDimensionsSetupUseCase, analyticsEventSender, configRepository, deepLinkFactory, threadExecutorProvider, featureKnobUseCase, postExecutionThread, progressEventSenderInteractor, preferenceRepository, tutorRepository, progressRepository, webRTCFeature, crashReport, eventLogger);
  }
}
