/*
 * Supplies AccountDailyGoalInteractor instances from four providers: account preferences, the
 * account and goal repositories, and a thread executor provider. create stores the providers, and
 * get() resolves each one at call time and passes the results to newInstance, which runs the
 * constructor. The parameter order is the same in create, the constructor, get() and newInstance,
 * and it mirrors the interactor's constructor.
 */
package com.galteren.android.core.lib.domain.dailygoal;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDailyGoalInteractor_Factory implements Factory<AccountDailyGoalInteractor> {
  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  /**
   * Its get() yields a ThreadExecutorProvider, which is the object the interactor receives, not a
   * thread or executor itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProviderProvider;

  private AccountDailyGoalInteractor_Factory(Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<GoalRepository> goalRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider) {
    this.accountPreferenceUseCaseProvider = accountPreferenceUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.threadExecutorProviderProvider = threadExecutorProviderProvider;
  }

  @Override
  public AccountDailyGoalInteractor get() {
    // Each get() call queries all four providers in field order and builds a new interactor;
    // nothing is cached in this factory.
    return newInstance(accountPreferenceUseCaseProvider.get(), accountRepositoryProvider.get(), goalRepositoryProvider.get(), threadExecutorProviderProvider.get());
  }

  public static AccountDailyGoalInteractor_Factory create(Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<GoalRepository> goalRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider) {
    return new AccountDailyGoalInteractor_Factory(accountPreferenceUseCaseProvider, accountRepositoryProvider, goalRepositoryProvider, threadExecutorProviderProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build an interactor without any
   * Provider.
   */
  public static AccountDailyGoalInteractor newInstance(AccountPreferenceUseCase accountPreferenceUseCase, AccountRepository accountRepository, GoalRepository goalRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new AccountDailyGoalInteractor(accountPreferenceUseCase, accountRepository, goalRepository, threadExecutorProvider);
  }
}
