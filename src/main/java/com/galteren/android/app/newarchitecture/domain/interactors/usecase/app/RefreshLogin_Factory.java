/*
 * Supplies RefreshLogin instances through Dagger's Factory interface by holding one Provider for
 * each of the six RefreshLogin constructor arguments. A call to get() asks every provider for a
 * value and passes the results to the RefreshLogin constructor, so each call builds a separate
 * RefreshLogin. The static create() wraps a set of providers in a factory. provideInstance() does
 * the same resolve-and-construct step without a factory object, and newRefreshLogin() takes
 * dependencies that are already resolved. All four entry points pass arguments in the same order
 * as the RefreshLogin constructor, so that order must change everywhere at once if the constructor
 * changes.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshLogin_Factory implements Factory<RefreshLogin> {

  /**
   * Each provider is stored unresolved and is asked for its value only when an instance is built,
   * not when the factory is created.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AccountInfoUseCase> accountInfoProvider;
  private final Provider<AccountRepository> accountRepProvider;
  private final Provider<LogoutUseCase> logoutUseCaseProvider;
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  public RefreshLogin_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.accountRepProvider = accountRepProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers. Whether two calls return the same
   * object depends on what wraps this factory, because this code always constructs anew.
   */
  @Override
  public RefreshLogin get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountInfoProvider, accountRepProvider, logoutUseCaseProvider, accountValidityNotifierProvider);
  }

  public static RefreshLogin provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider) {
    // Providers are resolved left to right in constructor order. If any provider throws, the
    // exception propagates and no RefreshLogin is created.
    return new RefreshLogin(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountInfoProvider.get(), accountRepProvider.get(), logoutUseCaseProvider.get(), accountValidityNotifierProvider.get());
  }

  public static RefreshLogin_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AccountInfoUseCase> accountInfoProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider) {
    return new RefreshLogin_Factory(threadExecutorProvider, postExecutionThreadProvider, accountInfoProvider, accountRepProvider, logoutUseCaseProvider, accountValidityNotifierProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the concrete dependencies.
   */
  public static RefreshLogin newRefreshLogin(
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      AccountInfoUseCase accountInfoUseCase,
      AccountRepository accountRepository,
      LogoutUseCase logoutUseCase,
      AccountValidityNotifier accountValidityNotifier) {
    return new RefreshLogin(threadExecutorProvider, postExecutionThread, accountInfoUseCase, accountRepository, logoutUseCase, accountValidityNotifier);
  }
}
