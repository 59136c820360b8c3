/*
 * Builds PartnerSsoUseCase instances for the dependency-injection graph. It holds one Provider for
 * each constructor parameter, in the constructor's order. get() resolves every provider again on
 * each call and passes the results to a new PartnerSsoUseCase, so this class keeps no instance of
 * its own. create() builds the factory from providers, and newPartnerSsoUseCase() builds the use
 * case directly from resolved values.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerSsoUseCase_Factory implements Factory<PartnerSsoUseCase> {
  /**
   * Every field is final and set once in the constructor; each one supplies the matching
   * PartnerSsoUseCase constructor argument.
   */
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<SplashDeepLinkUseCase> splashDeepLinkUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<PaymentDataRepository> paymentDataRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SplashRedirectionUseCase> navigatorUseCaseProvider;

  private final Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Despite its name, this is a Provider of ThreadExecutorProvider, not the executor provider
   * itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only its type appears here, AtomicUseCase<String>, so the caller must pass the provider bound
   * under the "GcmRegistrationUseCase" name that the use case constructor asks for.
   */
  private final Provider<AtomicUseCase<String>> pushClientProvider;

  /**
   * As with pushClientProvider, this must be the provider for the "RefreshLogin" binding of
   * AtomicUseCase<Login>.
   */
  private final Provider<AtomicUseCase<Login>> refreshLoginProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() or
   * provideInstance() runs.
   */
  public PartnerSsoUseCase_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<SplashDeepLinkUseCase> splashDeepLinkUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SplashRedirectionUseCase> navigatorUseCaseProvider,
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<Tracking> trackingProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AtomicUseCase<String>> pushClientProvider,
      Provider<AtomicUseCase<Login>> refreshLoginProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.splashDeepLinkUseCaseProvider = splashDeepLinkUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.paymentDataRepositoryProvider = paymentDataRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.navigatorUseCaseProvider = navigatorUseCaseProvider;
    this.oAuthCredentialProviderUseCaseProvider = oAuthCredentialProviderUseCaseProvider;
    this.trackingProvider = trackingProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pushClientProvider = pushClientProvider;
    this.refreshLoginProvider = refreshLoginProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so every call resolves each provider
   * afresh and returns a new PartnerSsoUseCase.
   */
  @Override
  public PartnerSsoUseCase get() {
    // The arguments must stay in this order because the two AtomicUseCase providers differ only by
    // type argument, and swapping similar slots would not always fail to compile.
    return provideInstance(userSessionRepositoryProvider, splashDeepLinkUseCaseProvider, accountRepositoryProvider, preferenceRepositoryProvider, progressRepositoryProvider, paymentDataRepositoryProvider, configRepositoryProvider, navigatorUseCaseProvider, oAuthCredentialProviderUseCaseProvider, trackingProvider, eventLoggerProvider, threadExecutorProvider, postExecutionThreadProvider, pushClientProvider, refreshLoginProvider);
  }

  /**
   * Resolves all fifteen providers with get() in parameter order and builds one use case; any
   * provider that throws stops construction before the object exists.
   */
  public static PartnerSsoUseCase provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<SplashDeepLinkUseCase> splashDeepLinkUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SplashRedirectionUseCase> navigatorUseCaseProvider,
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<Tracking> trackingProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AtomicUseCase<String>> pushClientProvider,
      Provider<AtomicUseCase<Login>> refreshLoginProvider) {
    // The resolved values go straight into the injected constructor, whose parameter order this
    // list mirrors: session repository first, refresh-login use case last.
    return new PartnerSsoUseCase(userSessionRepositoryProvider.get(), splashDeepLinkUseCaseProvider.get(), accountRepositoryProvider.get(), preferenceRepositoryProvider.get(), progressRepositoryProvider.get(), paymentDataRepositoryProvider.get(), configRepositoryProvider.get(), navigatorUseCaseProvider.get(), oAuthCredentialProviderUseCaseProvider.get(), trackingProvider.get(), eventLoggerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), pushClientProvider.get(), refreshLoginProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it resolves nothing
   * itself.
   */
  public static PartnerSsoUseCase_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<SplashDeepLinkUseCase> splashDeepLinkUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SplashRedirectionUseCase> navigatorUseCaseProvider,
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<Tracking> trackingProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AtomicUseCase<String>> pushClientProvider,
      Provider<AtomicUseCase<Login>> refreshLoginProvider) {
    return new PartnerSsoUseCase_Factory(userSessionRepositoryProvider, splashDeepLinkUseCaseProvider, accountRepositoryProvider, preferenceRepositoryProvider, progressRepositoryProvider, paymentDataRepositoryProvider, configRepositoryProvider, navigatorUseCaseProvider, oAuthCredentialProviderUseCaseProvider, trackingProvider, eventLoggerProvider, threadExecutorProvider, postExecutionThreadProvider, pushClientProvider, refreshLoginProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies with no providers involved, for callers
   * that hold the instances directly.
   */
  public static PartnerSsoUseCase newPartnerSsoUseCase(UserSessionRepository userSessionRepository,
      SplashDeepLinkUseCase splashDeepLinkUseCase, AccountRepository accountRepository,
      PreferenceRepository preferenceRepository, ProgressRepository progressRepository,
      PaymentDataRepository paymentDataRepository, ConfigRepository configRepository,
      SplashRedirectionUseCase navigatorUseCase,
      OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase, Tracking tracking,
      EventLogger eventLogger, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, AtomicUseCase<String> pushClient,
      AtomicUseCase<Login> refreshLogin) {
    // Passes the arguments through unchanged and in the same order as the PartnerSsoUseCase
    // constructor.
    return new PartnerSsoUseCase(userSessionRepository, splashDeepLinkUseCase, accountRepository, preferenceRepository, progressRepository, paymentDataRepository, configRepository, navigatorUseCase, oAuthCredentialProviderUseCase, tracking, eventLogger, threadExecutorProvider, postExecutionThread, pushClient, refreshLogin);
  }
}
