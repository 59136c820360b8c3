/*
 * Supplies NotificationWorkerInteractor objects through Dagger's Factory interface: create stores
 * providers for an AccountRepository and an EventTracker, and get() resolves both and passes them
 * to newInstance, which runs the constructor directly.
 */
package com.galteren.android.app.domain.cloudmessaging;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationWorkerInteractor_Factory implements Factory<NotificationWorkerInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private NotificationWorkerInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public NotificationWorkerInteractor get() {
    // Both providers are asked again on every call, the account repository first, so each get()
    // produces a new interactor built from whatever the providers return at that moment.
    return newInstance(accountRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static NotificationWorkerInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // The constructor is private, so this is the only way to obtain the factory.
    return new NotificationWorkerInteractor_Factory(accountRepositoryProvider, eventTrackerProvider);
  }

  public static NotificationWorkerInteractor newInstance(AccountRepository accountRepository,
      EventTracker eventTracker) {
    return new NotificationWorkerInteractor(accountRepository, eventTracker);
  }
}
