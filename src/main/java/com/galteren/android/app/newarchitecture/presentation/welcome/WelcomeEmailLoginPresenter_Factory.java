/*
 * A Dagger Factory that builds WelcomeEmailLoginPresenter from seventeen providers. Sixteen feed
 * the constructor in its parameter order, and the seventeenth supplies the feature knob use case,
 * which is set through the members injector after construction. get() delegates to the static
 * provideInstance, so each call asks every provider for a value and returns a new presenter.
 * create() builds the factory itself, and newWelcomeEmailLoginPresenter builds a presenter from
 * ready values without the method-injection step.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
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

public final class WelcomeEmailLoginPresenter_Factory implements Factory<WelcomeEmailLoginPresenter> {
  /**
   * Each provider is final and set once in the constructor; none is called until get() runs, so
   * dependencies resolve only when a presenter is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Holds a Provider of ThreadExecutorProvider, like the other fields, despite lacking the
   * Provider suffix in its name.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUseCaseProvider;

  private final Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * The only provider not passed to the presenter constructor; provideInstance uses it after
   * construction.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public WelcomeEmailLoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUseCaseProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<LanguageUtil> languageUtilProvider, Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.welcomeInputValidatorUseCaseProvider = welcomeInputValidatorUseCaseProvider;
    this.welcomePostAuthUseCaseProvider = welcomePostAuthUseCaseProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.selectorLauncherProvider = selectorLauncherProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.sendEnglishLevelProvider = sendEnglishLevelProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.trackingProvider = trackingProvider;
    this.crashReportProvider = crashReportProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public WelcomeEmailLoginPresenter get() {
    // Each call produces a new presenter; whether its dependencies are shared with other instances
    // depends on how each provider is scoped.
    return provideInstance(contextProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, welcomeInputValidatorUseCaseProvider, welcomePostAuthUseCaseProvider, userLevelUseCaseProvider, selectorLauncherProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, analyticsEventSenderProvider, sendEnglishLevelProvider, languageUtilProvider, trackingProvider, crashReportProvider, eventLoggerProvider, featureKnobUseCaseProvider);
  }

  /**
   * Resolves each provider once, in argument order, then injects the knob. The order matters: the
   * constructor must run first, and the knob must be set before the instance is returned, since
   * navigator reads it.
   */
  public static WelcomeEmailLoginPresenter provideInstance(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUseCaseProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<LanguageUtil> languageUtilProvider, Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Argument order must match the constructor's parameter order; all sixteen types differ, so a
    // mismatch fails to compile rather than passing the wrong values.
    WelcomeEmailLoginPresenter instance = new WelcomeEmailLoginPresenter(contextProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), welcomeInputValidatorUseCaseProvider.get(), welcomePostAuthUseCaseProvider.get(), userLevelUseCaseProvider.get(), selectorLauncherProvider.get(), userSessionRepositoryProvider.get(), preferenceRepositoryProvider.get(), analyticsEventSenderProvider.get(), sendEnglishLevelProvider.get(), languageUtilProvider.get(), trackingProvider.get(), crashReportProvider.get(), eventLoggerProvider.get());
    // Finishes the object: without this call featureKnobUseCase stays null, and navigator's knob
    // check would throw for a level-zero account.
    WelcomeEmailLoginPresenter_MembersInjector.injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; no dependency is resolved until get() is called.
   */
  public static WelcomeEmailLoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUseCaseProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<LevelSelectorLauncherUseCase> selectorLauncherProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<LanguageUtil> languageUtilProvider, Provider<Tracking> trackingProvider,
      Provider<CrashReport> crashReportProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WelcomeEmailLoginPresenter_Factory(contextProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, welcomeInputValidatorUseCaseProvider, welcomePostAuthUseCaseProvider, userLevelUseCaseProvider, selectorLauncherProvider, userSessionRepositoryProvider, preferenceRepositoryProvider, analyticsEventSenderProvider, sendEnglishLevelProvider, languageUtilProvider, trackingProvider, crashReportProvider, eventLoggerProvider, featureKnobUseCaseProvider);
  }

  /**
   * Builds a presenter from ready values without the knob injection, so the caller must call
   * injectFeatureKnobUseCase before any login reaches navigator.
   */
  public static WelcomeEmailLoginPresenter newWelcomeEmailLoginPresenter(Context context,
      AccountRepository accountRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      WelcomeInputValidatorUseCase welcomeInputValidatorUseCase,
      WelcomePostAuthUseCase welcomePostAuthUseCase, UserLevelUseCase userLevelUseCase,
      LevelSelectorLauncherUseCase selectorLauncher, UserSessionRepository userSessionRepository,
      PreferenceRepository preferenceRepository, AnalyticsEventSender analyticsEventSender,
      SendEnglishLevelUseCase sendEnglishLevel, LanguageUtil languageUtil, Tracking tracking,
      CrashReport crashReport, EventLogger eventLogger) {
    return new WelcomeEmailLoginPresenter(context, accountRepository, threadExecutorProvider, postExecutionThread, welcomeInputValidatorUseCase, welcomePostAuthUseCase, userLevelUseCase, selectorLauncher, userSessionRepository, preferenceRepository, analyticsEventSender, sendEnglishLevel, languageUtil, tracking, crashReport, eventLogger);
  }
}
