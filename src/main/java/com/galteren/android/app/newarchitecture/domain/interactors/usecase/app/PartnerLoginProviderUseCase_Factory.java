/*
 * Builds PartnerLoginProviderUseCase instances for dependency injection from nine Providers, one
 * for each constructor argument. The factory keeps the Providers and resolves them only when an
 * instance is requested. get() delegates to provideInstance, which calls each Provider and then
 * the use case constructor. The static create() and newPartnerLoginProviderUseCase() give other
 * ways in: one wraps Providers, the other takes dependencies that are already resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerLoginProviderUseCase_Factory implements Factory<PartnerLoginProviderUseCase> {
  /**
   * Providers are held rather than resolved so that each dependency is looked up only when an
   * instance is built, not when the factory is created.
   */
  private final Provider<SplashRedirectionUseCase> splashRedirectionUseCaseProvider;

  private final Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<SplashDeepLinkUseCase> splashDeepLinkUseCaseProvider;

  /**
   * Despite the name, this holds a Provider of ThreadExecutorProvider; provideInstance calls get()
   * on it to obtain the executor provider the use case stores.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the nine providers in the given order; none of them is called here.
   */
  public PartnerLoginProviderUseCase_Factory(
      Provider<SplashRedirectionUseCase> splashRedirectionUseCaseProvider,
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SplashDeepLinkUseCase> splashDeepLinkUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.splashRedirectionUseCaseProvider = splashRedirectionUseCaseProvider;
    this.oAuthCredentialProviderUseCaseProvider = oAuthCredentialProviderUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.splashDeepLinkUseCaseProvider = splashDeepLinkUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The factory keeps no instance, so every call resolves all providers again and builds a new use
   * case unless the caller caches the result.
   */
  @Override
  public PartnerLoginProviderUseCase get() {
    return provideInstance(
        splashRedirectionUseCaseProvider,
        oAuthCredentialProviderUseCaseProvider,
        userSessionRepositoryProvider,
        accountRepositoryProvider,
        progressRepositoryProvider,
        paymentRepositoryProvider,
        splashDeepLinkUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Resolves each provider in argument order and passes the results by position. The order must
   * match the use case constructor, where the splash deep link use case comes before the thread
   * executor and the post-execution thread. Nothing here checks for null, so a null from a
   * provider is stored in the use case as is.
   */
  public static PartnerLoginProviderUseCase provideInstance(
      Provider<SplashRedirectionUseCase> splashRedirectionUseCaseProvider,
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SplashDeepLinkUseCase> splashDeepLinkUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PartnerLoginProviderUseCase(
        splashRedirectionUseCaseProvider.get(),
        oAuthCredentialProviderUseCaseProvider.get(),
        userSessionRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        progressRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        splashDeepLinkUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor; returns a new factory wrapping the given providers
   * without resolving them.
   */
  public static PartnerLoginProviderUseCase_Factory create(
      Provider<SplashRedirectionUseCase> splashRedirectionUseCaseProvider,
      Provider<OAuthCredentialProviderUseCase> oAuthCredentialProviderUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SplashDeepLinkUseCase> splashDeepLinkUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PartnerLoginProviderUseCase_Factory(
        splashRedirectionUseCaseProvider,
        oAuthCredentialProviderUseCaseProvider,
        userSessionRepositoryProvider,
        accountRepositoryProvider,
        progressRepositoryProvider,
        paymentRepositoryProvider,
        splashDeepLinkUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, without using
   * Providers; the argument order is the same as the use case constructor.
   */
  public static PartnerLoginProviderUseCase newPartnerLoginProviderUseCase(
      SplashRedirectionUseCase splashRedirectionUseCase,
      OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase,
      UserSessionRepository userSessionRepository,
      AccountRepository accountRepository,
      ProgressRepository progressRepository,
      PaymentRepository paymentRepository,
      SplashDeepLinkUseCase splashDeepLinkUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new PartnerLoginProviderUseCase(
        splashRedirectionUseCase,
        oAuthCredentialProviderUseCase,
        userSessionRepository,
        accountRepository,
        progressRepository,
        paymentRepository,
        splashDeepLinkUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
