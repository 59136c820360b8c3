/*
 * Builds WebLoginProviderPresenter instances for dependency injection from seven providers, one
 * for each constructor argument. get asks every provider for a value on each call and passes the
 * values to the constructor in the constructor's order. The static helpers build a presenter from
 * providers or from values already resolved, without a factory object. Nothing is cached, so each
 * get returns a new presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.webloginprovider;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.DeepLinkCreatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.EcAppOAuthCredentialProviderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebLoginProviderPresenter_Factory implements Factory<WebLoginProviderPresenter> {
  /**
   * Each provider field is read only when a presenter is built, and there is one field for each
   * constructor parameter, in constructor order.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<DeepLinkCreatorUseCase> deepLinkCreatorUseCaseProvider;

  private final Provider<EcAppOAuthCredentialProviderUseCase> ecAppOAuthCredentialProviderUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get runs.
   */
  public WebLoginProviderPresenter_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DeepLinkCreatorUseCase> deepLinkCreatorUseCaseProvider,
      Provider<EcAppOAuthCredentialProviderUseCase> ecAppOAuthCredentialProviderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.deepLinkCreatorUseCaseProvider = deepLinkCreatorUseCaseProvider;
    this.ecAppOAuthCredentialProviderUseCaseProvider = ecAppOAuthCredentialProviderUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public WebLoginProviderPresenter get() {
    return provideInstance(
        accountRepositoryProvider,
        userSessionRepositoryProvider,
        deepLinkCreatorUseCaseProvider,
        ecAppOAuthCredentialProviderUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        crashReportProvider);
  }

  /**
   * Calls each provider's get once, in argument order, so providers with side effects run in that
   * order.
   */
  public static WebLoginProviderPresenter provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DeepLinkCreatorUseCase> deepLinkCreatorUseCaseProvider,
      Provider<EcAppOAuthCredentialProviderUseCase> ecAppOAuthCredentialProviderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    return new WebLoginProviderPresenter(
        accountRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        deepLinkCreatorUseCaseProvider.get(),
        ecAppOAuthCredentialProviderUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        crashReportProvider.get());
  }

  /**
   * Wraps the providers in a new factory; nothing is resolved until get is called.
   */
  public static WebLoginProviderPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<DeepLinkCreatorUseCase> deepLinkCreatorUseCaseProvider,
      Provider<EcAppOAuthCredentialProviderUseCase> ecAppOAuthCredentialProviderUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CrashReport> crashReportProvider) {
    return new WebLoginProviderPresenter_Factory(
        accountRepositoryProvider,
        userSessionRepositoryProvider,
        deepLinkCreatorUseCaseProvider,
        ecAppOAuthCredentialProviderUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        crashReportProvider);
  }

  /**
   * Builds directly from dependencies already resolved, with no providers involved; the arguments
   * pass through unchanged.
   */
  public static WebLoginProviderPresenter newWebLoginProviderPresenter(
      AccountRepository accountRepository,
      UserSessionRepository userSessionRepository,
      DeepLinkCreatorUseCase deepLinkCreatorUseCase,
      EcAppOAuthCredentialProviderUseCase ecAppOAuthCredentialProviderUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      CrashReport crashReport) {
    return new WebLoginProviderPresenter(
        accountRepository,
        userSessionRepository,
        deepLinkCreatorUseCase,
        ecAppOAuthCredentialProviderUseCase,
        threadExecutorProvider,
        postExecutionThread,
        crashReport);
  }
}
