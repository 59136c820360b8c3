/*
 * Creates CrashlyticsTrackingConfig objects for Dagger from an AccountRepository provider and a
 * ThreadExecutorProvider provider. create builds the factory, and each get() resolves both
 * providers and passes the results to newInstance, which calls the constructor.
 */
package com.galteren.android.app.domain.crash;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrashlyticsTrackingConfig_Factory implements Factory<CrashlyticsTrackingConfig> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Provider of a ThreadExecutorProvider: get() unwraps only this outer provider and passes the
   * inner object on as is.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private CrashlyticsTrackingConfig_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public CrashlyticsTrackingConfig get() {
    // Resolves the account repository first, then the executor provider, and returns a new config
    // on every call, since nothing is cached.
    return newInstance(accountRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static CrashlyticsTrackingConfig_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new CrashlyticsTrackingConfig_Factory(accountRepositoryProvider, threadExecutorProvider);
  }

  public static CrashlyticsTrackingConfig newInstance(AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    return new CrashlyticsTrackingConfig(accountRepository, threadExecutorProvider);
  }
}
