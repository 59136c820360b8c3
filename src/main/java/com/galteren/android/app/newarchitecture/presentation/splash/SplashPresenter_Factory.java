/*
 * Builds SplashPresenter instances for Dagger's object graph by taking one value from each of
 * sixteen providers. A factory instance only holds the providers it is given. get delegates to the
 * static provideInstance, which calls every provider, passes fourteen of the results to the
 * SplashPresenter constructor, and then hands the other two repositories to
 * SplashPresenter_MembersInjector. So a presenter is returned only after both construction and
 * member injection are done. create wraps a set of providers in a new factory, and
 * newSplashPresenter builds a presenter from values that are already resolved.
 */
package com.galteren.android.app.newarchitecture.presentation.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PostArrival;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AppStartupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AssetCachingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.SetupUserSessionUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Each field holds a provider, not the dependency itself, so nothing is resolved until get is
   * called; a provider may return a new or a shared value on each call.
   */
  private final Provider<AppStartupUseCase> appStartupUseCaseProvider;

  private final Provider<AtomicUseCase<String>> pushClientProvider;

  /**
   * This provider and partnerLoginProviderUseCaseProvider have identical types, so only their
   * position in every parameter list keeps them apart; swapping them would still compile but would
   * hand each use case to the wrong constructor slot.
   */
  private final Provider<AtomicUseCase<Void>> partnerSsoUseCaseProvider;

  private final Provider<AtomicUseCase<Void>> partnerLoginProviderUseCaseProvider;

  private final Provider<PostArrival> postArrivalProvider;

  private final Provider<AssetCachingUseCase> cachingUseCaseProvider;

  private final Provider<AccountInfoUseCase> accountInfoProvider;

  private final Provider<SplashRedirectionUseCase> splashRedirectionProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<EventLogger> fbEventLoggerProvider;

  private final Provider<SetupUserSessionUseCase> setupUserSessionUCProvider;

  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * These last two providers are not SplashPresenter constructor arguments; they feed member
   * injection after construction.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never creates any
   * dependency.
   */
  public SplashPresenter_Factory(
      Provider<AppStartupUseCase> appStartupUseCaseProvider,
      Provider<AtomicUseCase<String>> pushClientProvider,
      Provider<AtomicUseCase<Void>> partnerSsoUseCaseProvider,
      Provider<AtomicUseCase<Void>> partnerLoginProviderUseCaseProvider,
      Provider<PostArrival> postArrivalProvider,
      Provider<AssetCachingUseCase> cachingUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<SplashRedirectionUseCase> splashRedirectionProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<EventLogger> fbEventLoggerProvider,
      Provider<SetupUserSessionUseCase> setupUserSessionUCProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.appStartupUseCaseProvider = appStartupUseCaseProvider;
    this.pushClientProvider = pushClientProvider;
    this.partnerSsoUseCaseProvider = partnerSsoUseCaseProvider;
    this.partnerLoginProviderUseCaseProvider = partnerLoginProviderUseCaseProvider;
    this.postArrivalProvider = postArrivalProvider;
    this.cachingUseCaseProvider = cachingUseCaseProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.splashRedirectionProvider = splashRedirectionProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.fbEventLoggerProvider = fbEventLoggerProvider;
    this.setupUserSessionUCProvider = setupUserSessionUCProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  /**
   * Nothing here caches the result, so two calls to get produce two separate presenters.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(appStartupUseCaseProvider, pushClientProvider,
        partnerSsoUseCaseProvider, partnerLoginProviderUseCaseProvider, postArrivalProvider,
        cachingUseCaseProvider, accountInfoProvider, splashRedirectionProvider, eventSenderProvider, fbEventLoggerProvider, setupUserSessionUCProvider, postOfficeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, preferenceRepositoryProvider, tutorRepositoryProvider);
  }

  /**
   * Static, so a caller that holds providers can build a presenter without a factory instance; the
   * parameter order matches the constructor's and must stay aligned with it.
   */
  public static SplashPresenter provideInstance(
      Provider<AppStartupUseCase> appStartupUseCaseProvider,
      Provider<AtomicUseCase<String>> pushClientProvider,
      Provider<AtomicUseCase<Void>> partnerSsoUseCaseProvider,
      Provider<AtomicUseCase<Void>> partnerLoginProviderUseCaseProvider,
      Provider<PostArrival> postArrivalProvider,
      Provider<AssetCachingUseCase> cachingUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<SplashRedirectionUseCase> splashRedirectionProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<EventLogger> fbEventLoggerProvider,
      Provider<SetupUserSessionUseCase> setupUserSessionUCProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    // Providers are called left to right in constructor order; if one throws, the providers after
    // it are not called and no presenter is built.
    SplashPresenter instance = new SplashPresenter(appStartupUseCaseProvider.get(),pushClientProvider.get(), partnerSsoUseCaseProvider.get(), partnerLoginProviderUseCaseProvider.get(), postArrivalProvider.get(), cachingUseCaseProvider.get(), accountInfoProvider.get(), splashRedirectionProvider.get(), eventSenderProvider.get(), fbEventLoggerProvider.get(), setupUserSessionUCProvider.get(), postOfficeRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot see
    // these two repositories; both are set before the instance leaves this method, in the same
    // order injectMembers uses.
    SplashPresenter_MembersInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    SplashPresenter_MembersInjector.injectInjectTutorRepository(instance, tutorRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers without calling them, so it can be used to wire the factory before
   * any dependency can be produced.
   */
  public static SplashPresenter_Factory create(Provider<AppStartupUseCase> appStartupUseCaseProvider,
      Provider<AtomicUseCase<String>> pushClientProvider,
      Provider<AtomicUseCase<Void>> partnerSsoUseCaseProvider,
      Provider<AtomicUseCase<Void>> partnerLoginProviderUseCaseProvider,
      Provider<PostArrival> postArrivalProvider,
      Provider<AssetCachingUseCase> cachingUseCaseProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<SplashRedirectionUseCase> splashRedirectionProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<EventLogger> fbEventLoggerProvider,
      Provider<SetupUserSessionUseCase> setupUserSessionUCProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new SplashPresenter_Factory(appStartupUseCaseProvider, pushClientProvider, partnerSsoUseCaseProvider, partnerLoginProviderUseCaseProvider, postArrivalProvider, cachingUseCaseProvider, accountInfoProvider, splashRedirectionProvider, eventSenderProvider, fbEventLoggerProvider, setupUserSessionUCProvider, postOfficeRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, preferenceRepositoryProvider, tutorRepositoryProvider);
  }

  /**
   * Builds from already-resolved values and does not set preferenceRepository or the tutor
   * repository; apply SplashPresenter_MembersInjector afterwards for those two.
   */
  public static SplashPresenter newSplashPresenter(AppStartupUseCase appStartupUseCase,
      AtomicUseCase<String> pushClient, AtomicUseCase<Void> partnerSsoUseCase,
      AtomicUseCase<Void> partnerLoginProviderUseCase, PostArrival postArrivalUseCase,
      AssetCachingUseCase cachingUseCase, AccountInfoUseCase accountInfoUseCase,
      SplashRedirectionUseCase splashRedirectionUseCase,
      AnalyticsEventSender eventSender, EventLogger fbEventLogger,
      SetupUserSessionUseCase setupUserSessionUC,
      PostOfficeRepository postOfficeRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new SplashPresenter(appStartupUseCase, pushClient, partnerSsoUseCase, partnerLoginProviderUseCase, postArrivalUseCase, cachingUseCase, accountInfoUseCase, splashRedirectionUseCase, eventSender, fbEventLogger, setupUserSessionUC, postOfficeRepository, threadExecutorProvider, postExecutionThread);
  }
}
