/*
 * Dagger factory for UpdateAccount that holds one Provider per constructor dependency. get() and
 * provideInstance resolve all four Providers on every call and return a new UpdateAccount each
 * time. create() only wraps Providers into a factory, and newUpdateAccount builds from objects
 * that are already resolved. The parameter order everywhere matches the UpdateAccount constructor:
 * account repository, tutor repository, user session repository, then executor provider.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccount_Factory implements Factory<UpdateAccount> {
  /**
   * The fields follow the constructor's parameter order, so provideInstance can pass the resolved
   * values straight through.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public UpdateAccount_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public UpdateAccount get() {
    // Each call yields a separate UpdateAccount with its own completion subject, so listeners must
    // subscribe to the instance that is started.
    return provideInstance(accountRepositoryProvider, tutorRepositoryProvider, userSessionRepositoryProvider, threadExecutorProvider);
  }

  public static UpdateAccount provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // All four dependency types are distinct, so an argument in the wrong position fails to
    // compile instead of wiring the wrong object.
    return new UpdateAccount(accountRepositoryProvider.get(), tutorRepositoryProvider.get(), userSessionRepositoryProvider.get(), threadExecutorProvider.get());
  }

  public static UpdateAccount_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // No Provider is resolved here; resolution waits until get() is called.
    return new UpdateAccount_Factory(accountRepositoryProvider, tutorRepositoryProvider, userSessionRepositoryProvider, threadExecutorProvider);
  }

  public static UpdateAccount newUpdateAccount(AccountRepository accountRepository,
      TutorRepository tutorRepository, UserSessionRepository userSessionRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    // This builds the same way as provideInstance but takes dependencies that are already
    // resolved.
    return new UpdateAccount(accountRepository, tutorRepository, userSessionRepository, threadExecutorProvider);
  }
}
