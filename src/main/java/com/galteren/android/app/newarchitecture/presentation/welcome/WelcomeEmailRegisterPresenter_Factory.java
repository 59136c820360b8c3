/*
 * Builds WelcomeEmailRegisterPresenter instances from eighteen providers: seventeen feed the
 * constructor and the last supplies the feature knob use case through method injection right after
 * construction. get() delegates to the static provideInstance(), which pulls a value from every
 * provider and creates a new presenter on each call, so providers are asked only when a presenter
 * is needed, not when the factory is built. create() is the static way to build the factory, while
 * newWelcomeEmailRegisterPresenter() builds a presenter from ready values and leaves out the
 * feature knob step.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeUserLanguageDetectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeEmailRegisterPresenter_Factory implements Factory<WelcomeEmailRegisterPresenter> {
  /**
   * One provider per presenter dependency, kept for the life of the factory and read only when
   * get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Holds a provider of the ThreadExecutorProvider, not the executor provider itself; it is
   * unwrapped once per presenter.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUCProvider;

  private final Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider;

  private final Provider<WelcomeUserLanguageDetectionUseCase> welcomeUserLanguageDetectionUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  /**
   * Named without the Provider suffix but still a provider like the others; its value becomes the
   * presenter's terms and policy content provider.
   */
  private final Provider<TermsAndPolicyContentProvider> termsAndPolicyContentProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * The only provider not passed to the presenter constructor; provideInstance() hands its value
   * to the members injector instead.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public WelcomeEmailRegisterPresenter_Factory(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUCProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<WelcomeUserLanguageDetectionUseCase> welcomeUserLanguageDetectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<TermsAndPolicyContentProvider> termsAndPolicyContentProvider,
      Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Only stores the providers without calling them, so building the factory resolves no
    // dependency.
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.welcomeInputValidatorUCProvider = welcomeInputValidatorUCProvider;
    this.welcomePostAuthUseCaseProvider = welcomePostAuthUseCaseProvider;
    this.welcomeUserLanguageDetectionUseCaseProvider = welcomeUserLanguageDetectionUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.selectorLauncherProvider = selectorLauncherProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.termsAndPolicyContentProvider = termsAndPolicyContentProvider;
    this.trackingProvider = trackingProvider;
    this.crashReportProvider = crashReportProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public WelcomeEmailRegisterPresenter get() {
    // Each call builds a fresh presenter rather than reusing one, so a caller that needs a single
    // presenter must keep the returned instance.
    return provideInstance(contextProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, welcomeInputValidatorUCProvider, welcomePostAuthUseCaseProvider, welcomeUserLanguageDetectionUseCaseProvider, userSessionRepositoryProvider, userLevelUseCaseProvider, analyticsEventSenderProvider, preferenceRepositoryProvider, selectorLauncherProvider, languageUtilProvider, termsAndPolicyContentProvider, trackingProvider, crashReportProvider, eventLoggerProvider, featureKnobUseCaseProvider);
  }

  /**
   * Static so code that already holds the providers can build a presenter without a factory
   * instance.
   */
  public static WelcomeEmailRegisterPresenter provideInstance(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUCProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<WelcomeUserLanguageDetectionUseCase> welcomeUserLanguageDetectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<TermsAndPolicyContentProvider> termsAndPolicyContentProvider,
      Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Calls get() on each of the seventeen constructor providers, in the constructor's parameter
    // order, and passes whatever each returns straight to the presenter.
    WelcomeEmailRegisterPresenter instance = new WelcomeEmailRegisterPresenter(contextProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), welcomeInputValidatorUCProvider.get(), welcomePostAuthUseCaseProvider.get(), welcomeUserLanguageDetectionUseCaseProvider.get(), userSessionRepositoryProvider.get(), userLevelUseCaseProvider.get(), analyticsEventSenderProvider.get(), preferenceRepositoryProvider.get(), selectorLauncherProvider.get(), languageUtilProvider.get(), termsAndPolicyContentProvider.get(), trackingProvider.get(), crashReportProvider.get(), eventLoggerProvider.get());
    // Runs only after the constructor returns, matching the presenter's @Inject method; this is
    // what makes featureKnobUseCase non-null before navigator() can read it.
    WelcomeEmailRegisterPresenter_MembersInjector.injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    // The factory keeps no reference to the presenter it returns.
    return instance;
  }

  /**
   * Wraps the given providers in a new factory without calling any of them.
   */
  public static WelcomeEmailRegisterPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUCProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<WelcomeUserLanguageDetectionUseCase> welcomeUserLanguageDetectionUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<TermsAndPolicyContentProvider> termsAndPolicyContentProvider,
      Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WelcomeEmailRegisterPresenter_Factory(contextProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, welcomeInputValidatorUCProvider, welcomePostAuthUseCaseProvider, welcomeUserLanguageDetectionUseCaseProvider, userSessionRepositoryProvider, userLevelUseCaseProvider, analyticsEventSenderProvider, preferenceRepositoryProvider, selectorLauncherProvider, languageUtilProvider, termsAndPolicyContentProvider, trackingProvider, crashReportProvider, eventLoggerProvider, featureKnobUseCaseProvider);
  }

  /**
   * Takes plain values in the presenter constructor's order and forwards them unchanged; unlike
   * provideInstance() it does not set the feature knob use case, so the caller must call
   * injectFeatureKnobUseCase() on the result before a registration can succeed.
   */
  public static WelcomeEmailRegisterPresenter newWelcomeEmailRegisterPresenter(Context context,
      AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      WelcomeInputValidatorUseCase welcomeInputValidatorUCase,
      WelcomePostAuthUseCase welcomePostAuthUseCase,
      WelcomeUserLanguageDetectionUseCase welcomeUserLanguageDetectionUseCase,
      UserSessionRepository sessionRepository, UserLevelUseCase userLevelUseCase,
      AnalyticsEventSender analyticsEventSender, PreferenceRepository preferenceRepository,
      LevelSelectorLauncherUseCase selectorLauncher, LanguageUtil languageUtil,
      TermsAndPolicyContentProvider termsAndPolicyContentProvider, Tracking tracking,
      CrashReport crashReport, EventLogger eventLogger) {
    // Each call returns a new presenter with its view and feature knob use case still unset.
    return new WelcomeEmailRegisterPresenter(context, accountRepository, threadExecutorProvider, postExecutionThread, welcomeInputValidatorUCase, welcomePostAuthUseCase, welcomeUserLanguageDetectionUseCase, sessionRepository, userLevelUseCase, analyticsEventSender, preferenceRepository, selectorLauncher, languageUtil, termsAndPolicyContentProvider, tracking, crashReport, eventLogger);
  }
}
