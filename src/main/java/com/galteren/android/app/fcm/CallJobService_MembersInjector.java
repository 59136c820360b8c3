/*
 * Dagger members injector that fills CallJobService's three @Inject fields from providers.
 * injectMembers calls get() on every provider each time it runs, so each provider decides whether
 * a fresh or shared instance arrives. The static inject methods each set one field by direct
 * assignment.
 */
package com.galteren.android.app.fcm;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallJobService_MembersInjector implements MembersInjector<CallJobService> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public CallJobService_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  /**
   * Factory equivalent of the constructor, taking the same three providers.
   */
  public static MembersInjector<CallJobService> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new CallJobService_MembersInjector(accountRepositoryProvider, threadExecutorProvider, performanceTrackerProvider);
  }

  /**
   * Injects in a fixed order: account repository, then thread executor provider, then performance
   * tracker. A provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(CallJobService instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares
   * CallJobService's package.
   */
  public static void injectAccountRepository(CallJobService instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectThreadExecutorProvider(CallJobService instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPerformanceTracker(CallJobService instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }
}
