/*
 * Supplies ProgressEventInteractor objects by constructor injection. create wraps three providers
 * in a factory, and each get() call asks every provider for a value and hands the three to
 * newInstance, which calls the interactor's constructor. The factory keeps only the providers and
 * holds no reference to any interactor it returns.
 */
package com.galteren.android.progress.event.lib.domain.event;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressEventInteractor_Factory implements Factory<ProgressEventInteractor> {
  private final Provider<ProgressEventRepository> progressEventRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Private, so create is the only way to build a factory from outside this class.
   */
  private ProgressEventInteractor_Factory(
      Provider<ProgressEventRepository> progressEventRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.progressEventRepositoryProvider = progressEventRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ProgressEventInteractor get() {
    // On each call the providers are read in parameter order, and a new interactor is built every
    // time.
    return newInstance(progressEventRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static ProgressEventInteractor_Factory create(
      Provider<ProgressEventRepository> progressEventRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new ProgressEventInteractor_Factory(progressEventRepositoryProvider, accountRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build an interactor without
   * going through any provider.
   */
  public static ProgressEventInteractor newInstance(
      ProgressEventRepository progressEventRepository, AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    return new ProgressEventInteractor(progressEventRepository, accountRepository, threadExecutorProvider);
  }
}
