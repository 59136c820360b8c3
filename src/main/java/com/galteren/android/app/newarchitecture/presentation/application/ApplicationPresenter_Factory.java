/*
 * Builds fully injected ApplicationPresenter objects for Dagger. It keeps seven providers: the
 * first five feed the constructor, and the last two supply PreferenceRepository and
 * ConversionTracking. Those two are set through the presenter's injection methods by way of
 * ApplicationPresenter_MembersInjector. get() forwards to provideInstance, which creates a new
 * presenter on every call, so nothing is cached here. create() only stores the providers, and
 * newApplicationPresenter calls the constructor alone.
 */
package com.galteren.android.app.newarchitecture.presentation.application;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ConfigUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newdesign.util.LanguageRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPresenter_Factory implements Factory<ApplicationPresenter> {
  /**
   * The providers follow the order of the constructor parameters, then the two injected members;
   * create() and the constructor take them in this same order.
   */
  private final Provider<InitWRetryUseCase> initWRetryProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LanguageRetriever> languageRetrieverProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ConversionTracking> conversionTrackingProvider;

  public ApplicationPresenter_Factory(Provider<InitWRetryUseCase> initWRetryProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<LanguageRetriever> languageRetrieverProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConversionTracking> conversionTrackingProvider) {
    this.initWRetryProvider = initWRetryProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.languageRetrieverProvider = languageRetrieverProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.conversionTrackingProvider = conversionTrackingProvider;
  }

  @Override
  public ApplicationPresenter get() {
    // Delegating to the static provideInstance lets that method be reused with any set of
    // providers.
    return provideInstance(initWRetryProvider, configUseCaseProvider, appConfigProvider, languageRetrieverProvider, languageUtilProvider, preferenceRepositoryProvider, conversionTrackingProvider);
  }

  public static ApplicationPresenter provideInstance(Provider<InitWRetryUseCase> initWRetryProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<LanguageRetriever> languageRetrieverProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConversionTracking> conversionTrackingProvider) {
    // The constructor arguments are resolved first, so LanguageUtil.init() has already run inside
    // the constructor before either injected member is set.
    ApplicationPresenter instance = new ApplicationPresenter(initWRetryProvider.get(), configUseCaseProvider.get(), appConfigProvider.get(), languageRetrieverProvider.get(), languageUtilProvider.get());
    // Member injection comes after construction because these dependencies are set through
    // methods, not constructor parameters. Without it, preferenceRepository and conversionTracking
    // would stay null, and configureApplication and the resume and pause hooks would throw a
    // NullPointerException.
    ApplicationPresenter_MembersInjector.injectInjectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    ApplicationPresenter_MembersInjector.injectInjectConversionTracking(instance, conversionTrackingProvider.get());
    return instance;
  }

  public static ApplicationPresenter_Factory create(Provider<InitWRetryUseCase> initWRetryProvider,
      Provider<ConfigUseCase> configUseCaseProvider, Provider<AppConfig> appConfigProvider,
      Provider<LanguageRetriever> languageRetrieverProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConversionTracking> conversionTrackingProvider) {
    return new ApplicationPresenter_Factory(initWRetryProvider, configUseCaseProvider, appConfigProvider, languageRetrieverProvider, languageUtilProvider, preferenceRepositoryProvider, conversionTrackingProvider);
  }

  public static ApplicationPresenter newApplicationPresenter(InitWRetryUseCase iwruc,
      ConfigUseCase cuc, AppConfig config, LanguageRetriever retriever, LanguageUtil util) {
    // Only the five constructor arguments are applied here. The caller must still supply
    // PreferenceRepository and ConversionTracking, for example through
    // ApplicationPresenter_MembersInjector, before using configureApplication or the lifecycle
    // methods.
    return new ApplicationPresenter(iwruc, cuc, config, retriever, util);
  }
}
