/*
 * Builds WelcomeInitialPresenter instances through the Dagger Factory contract, from eighteen
 * javax.inject Providers that each supply one constructor argument. The providers are captured
 * once, either by the constructor or by the static create method. Each later get() call passes
 * them to provideInstance, which resolves every provider and constructs a new presenter. The class
 * keeps no state besides the final provider references. A second path, newWelcomeInitialPresenter,
 * skips the providers and builds the presenter from instances the caller has already resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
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
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no cached presenter, so the factory itself never reuses a result. Any scoping or reuse
 * must come from whatever wraps this factory or from the individual providers.
 */
public final class WelcomeInitialPresenter_Factory implements Factory<WelcomeInitialPresenter> {
  /**
   * Each of the eighteen fields holds one Provider in the same position as its argument in the
   * presenter constructor. Adding or removing a presenter dependency means changing the field
   * list, both constructors' parameter lists, and all four call sites in the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUseCaseProvider;

  private final Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider;

  private final Provider<NetworkHelperUseCase> networkHelperUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  /**
   * Holds the provider for the LevelSelectorLauncherUseCase argument under the name
   * nativeSelectorLauncherProvider. The name does not follow the type, so keep it matched by
   * position, tenth in every list, rather than by name.
   */
  private final Provider<LevelSelectorLauncherUseCase> nativeSelectorLauncherProvider;

  private final Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<ClassiUtilUseCase> classiUtilUseCaseProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * Its get() yields a ThreadExecutorProvider object, not an executor. That object reaches the
   * presenter unchanged, seventeenth in order, just before the PostExecutionThread.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the references: no provider is called here, so building the factory creates no
   * dependency and no presenter. The arguments are not null-checked. A null provider only fails
   * later, with a NullPointerException inside provideInstance, when get() is first called.
   */
  public WelcomeInitialPresenter_Factory(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUseCaseProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<LevelSelectorLauncherUseCase> nativeSelectorLauncherProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.welcomeInputValidatorUseCaseProvider = welcomeInputValidatorUseCaseProvider;
    this.welcomePostAuthUseCaseProvider = welcomePostAuthUseCaseProvider;
    this.networkHelperUseCaseProvider = networkHelperUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.nativeSelectorLauncherProvider = nativeSelectorLauncherProvider;
    this.sendEnglishLevelProvider = sendEnglishLevelProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.classiUtilUseCaseProvider = classiUtilUseCaseProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.trackingProvider = trackingProvider;
    this.crashReportProvider = crashReportProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WelcomeInitialPresenter get() {
    // Delegates with the stored fields in declaration order. Each call produces a new
    // WelcomeInitialPresenter and asks all eighteen providers again. Whether those calls return
    // shared or new dependency objects depends on how each provider is bound, not on this method.
    return provideInstance(contextProvider, accountRepositoryProvider, preferenceRepositoryProvider, welcomeInputValidatorUseCaseProvider, welcomePostAuthUseCaseProvider, networkHelperUseCaseProvider, featureKnobUseCaseProvider, userSessionRepositoryProvider, languageUtilProvider, nativeSelectorLauncherProvider, sendEnglishLevelProvider, userLevelUseCaseProvider, classiUtilUseCaseProvider, analyticsEventSenderProvider, trackingProvider, crashReportProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static, so callers holding providers can build a presenter without making a factory object.
   * Java evaluates the arguments left to right, so the providers are called in the listed order.
   * If one throws, the providers after it are not called and no presenter is created.
   */
  public static WelcomeInitialPresenter provideInstance(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUseCaseProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<LevelSelectorLauncherUseCase> nativeSelectorLauncherProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Passes arguments by position. The constructor receives them in the same order as the
    // parameters of this method, from contextProvider through postExecutionThreadProvider.
    return new WelcomeInitialPresenter(contextProvider.get(), accountRepositoryProvider.get(), preferenceRepositoryProvider.get(), welcomeInputValidatorUseCaseProvider.get(), welcomePostAuthUseCaseProvider.get(), networkHelperUseCaseProvider.get(), featureKnobUseCaseProvider.get(), userSessionRepositoryProvider.get(), languageUtilProvider.get(), nativeSelectorLauncherProvider.get(), sendEnglishLevelProvider.get(), userLevelUseCaseProvider.get(), classiUtilUseCaseProvider.get(), analyticsEventSenderProvider.get(), trackingProvider.get(), crashReportProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Has the same effect as the public constructor: it wraps the eighteen providers without
   * resolving any of them. No presenter or dependency is built until get() is called on the
   * returned factory.
   */
  public static WelcomeInitialPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<WelcomeInputValidatorUseCase> welcomeInputValidatorUseCaseProvider,
      Provider<WelcomePostAuthUseCase> welcomePostAuthUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<LevelSelectorLauncherUseCase> nativeSelectorLauncherProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<Tracking> trackingProvider, Provider<CrashReport> crashReportProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Forwards the providers unchanged and in the same order, so a factory from create behaves
    // exactly like one built with new.
    return new WelcomeInitialPresenter_Factory(contextProvider, accountRepositoryProvider, preferenceRepositoryProvider, welcomeInputValidatorUseCaseProvider, welcomePostAuthUseCaseProvider, networkHelperUseCaseProvider, featureKnobUseCaseProvider, userSessionRepositoryProvider, languageUtilProvider, nativeSelectorLauncherProvider, sendEnglishLevelProvider, userLevelUseCaseProvider, classiUtilUseCaseProvider, analyticsEventSenderProvider, trackingProvider, crashReportProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes already-resolved instances instead of providers, so no Provider.get() call happens here.
   * Each call still constructs a new presenter. Any null argument is passed straight through to
   * the presenter constructor, without a check here.
   */
  public static WelcomeInitialPresenter newWelcomeInitialPresenter(Context context,
      AccountRepository accountRepository, PreferenceRepository preferenceRepository,
      WelcomeInputValidatorUseCase welcomeInputValidatorUseCase,
      WelcomePostAuthUseCase welcomePostAuthUseCase, NetworkHelperUseCase networkHelperUseCase,
      FeatureKnobUseCase featureKnobUseCase, UserSessionRepository userSessionRepository,
      LanguageUtil languageUtil, LevelSelectorLauncherUseCase nativeSelectorLauncher,
      SendEnglishLevelUseCase sendEnglishLevel, UserLevelUseCase userLevelUseCase,
      ClassiUtilUseCase classiUtilUseCase, AnalyticsEventSender analyticsEventSender,
      Tracking tracking, CrashReport crashReport, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Keeps the same positional order as provideInstance. For example, nativeSelectorLauncher is
    // the tenth argument and sendEnglishLevel the eleventh, so both construction paths hand the
    // presenter identical argument layouts.
    return new WelcomeInitialPresenter(context, accountRepository, preferenceRepository, welcomeInputValidatorUseCase, welcomePostAuthUseCase, networkHelperUseCase, featureKnobUseCase, userSessionRepository, languageUtil, nativeSelectorLauncher, sendEnglishLevel, userLevelUseCase, classiUtilUseCase, analyticsEventSender, tracking, crashReport, threadExecutorProvider, postExecutionThread);
  }
}
