/*
 * Dagger factory that builds TimeZoneSynchronization from three Providers held in fields. get()
 * goes through provideInstance, which resolves each Provider on every call and always constructs a
 * new instance, so any reuse depends on what the Providers themselves return. create() only wraps
 * Providers into a factory, while newTimeZoneSynchronization bypasses Providers and takes
 * dependencies that are already resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZoneSynchronization_Factory implements Factory<TimeZoneSynchronization> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public TimeZoneSynchronization_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public TimeZoneSynchronization get() {
    // Delegating here means the instance path and the static path share a single construction
    // routine.
    return provideInstance(userSessionRepositoryProvider, accountRepositoryProvider, threadExecutorProvider);
  }

  public static TimeZoneSynchronization provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Each Provider is asked once per build, in the constructor's parameter order: user session
    // repository, account repository, then executor provider.
    return new TimeZoneSynchronization(userSessionRepositoryProvider.get(), accountRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static TimeZoneSynchronization_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // No dependency is resolved at this point; resolution waits until get() is called.
    return new TimeZoneSynchronization_Factory(userSessionRepositoryProvider, accountRepositoryProvider, threadExecutorProvider);
  }

  public static TimeZoneSynchronization newTimeZoneSynchronization(
      UserSessionRepository userSessionRepository, AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    // This behaves like provideInstance with the Providers already resolved, for callers that hold
    // the objects directly.
    return new TimeZoneSynchronization(userSessionRepository, accountRepository, threadExecutorProvider);
  }
}
