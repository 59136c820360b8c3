/*
 * Dagger factory that builds AdjustMarketingTracker from four injected providers: a Context, a
 * LoginRepository, an AccountRepository and a ThreadExecutorProvider. create wraps the providers
 * in a factory. get resolves them and hands the values to newInstance, which calls the tracker's
 * constructor.
 */
package com.galteren.android.monitoring.marketing;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustMarketingTracker_Factory implements Factory<AdjustMarketingTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public AdjustMarketingTracker_Factory(Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public AdjustMarketingTracker get() {
    // Each call asks all four providers again, in constructor order, and returns a brand-new
    // tracker. Nothing is cached here, so any single shared instance has to come from the
    // providers or the component that wires this factory.
    return newInstance(contextProvider.get(), loginRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static AdjustMarketingTracker_Factory create(Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new AdjustMarketingTracker_Factory(contextProvider, loginRepositoryProvider, accountRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Static path that takes already-resolved dependencies, so callers can build a tracker without
   * going through providers. The argument order must match the tracker's constructor.
   */
  public static AdjustMarketingTracker newInstance(Context context,
      LoginRepository loginRepository, AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    return new AdjustMarketingTracker(context, loginRepository, accountRepository, threadExecutorProvider);
  }
}
