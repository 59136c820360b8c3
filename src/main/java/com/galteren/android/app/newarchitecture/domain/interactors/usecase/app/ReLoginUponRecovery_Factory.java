/*
 * Builds ReLoginUponRecovery objects for Dagger from six providers: the account, preference and
 * user-session repositories, a thread executor provider, the logout use case and the account
 * validity notifier. The factory holds the providers unresolved. get() resolves all six and hands
 * them to the constructor in the order it declares. The static helpers offer the same construction
 * either from providers or from values already resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReLoginUponRecovery_Factory implements Factory<ReLoginUponRecovery> {
  /**
   * One provider for each constructor parameter, held final so that a factory always builds from
   * the same sources.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public ReLoginUponRecovery_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
  }

  @Override
  public ReLoginUponRecovery get() {
    // Every get() call resolves all six providers again, so the result is only as shared as each
    // provider's scope makes it.
    return provideInstance(accountRepositoryProvider, preferenceRepositoryProvider, threadExecutorProvider, userSessionRepositoryProvider, logoutUseCaseProvider, accountValidityNotifierProvider);
  }

  public static ReLoginUponRecovery provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider) {
    // Arguments follow the constructor's parameter order: account, preference, thread executor,
    // user session, logout, notifier. All six types differ, so an order mismatch fails to compile
    // rather than silently swapping values.
    return new ReLoginUponRecovery(
        accountRepositoryProvider.get(),
        preferenceRepositoryProvider.get(),
        threadExecutorProvider.get(),
        userSessionRepositoryProvider.get(),
        logoutUseCaseProvider.get(),
        accountValidityNotifierProvider.get()
    );
  }

  public static ReLoginUponRecovery_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider) {
    // Static entry point that creates the factory itself; it resolves none of the providers.
    return new ReLoginUponRecovery_Factory(
        accountRepositoryProvider,
        preferenceRepositoryProvider,
        threadExecutorProvider,
        userSessionRepositoryProvider,
        logoutUseCaseProvider,
        accountValidityNotifierProvider);
  }

  public static ReLoginUponRecovery newReLoginUponRecovery(
      AccountRepository accountRepository,
      PreferenceRepository preferenceRepository,
      ThreadExecutorProvider threadExecutorProvider,
      UserSessionRepository userSessionRepository,
      LogoutUseCase logoutUseCase,
      AccountValidityNotifier accountValidityNotifier) {
    // Skips the providers for callers already holding the six dependencies, and produces the same
    // object provideInstance would build from equal values.
    return new ReLoginUponRecovery(
        accountRepository,
        preferenceRepository,
        threadExecutorProvider,
        userSessionRepository,
        logoutUseCase,
        accountValidityNotifier);
  }
}
