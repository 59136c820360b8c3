/*
 * Supplies TrackSelectorInteractor objects to Dagger from two providers, one for AccountRepository
 * and one for TrackSelectorRepository. On each get() the factory pulls one value from each
 * provider and hands both to newInstance, which calls the interactor's constructor. The
 * constructor is private, so create() is the only way to obtain the factory.
 */
package com.galteren.android.identity.module.domain.trackselector;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackSelectorInteractor_Factory implements Factory<TrackSelectorInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TrackSelectorRepository> trackSelectorRepositoryProvider;

  private TrackSelectorInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TrackSelectorRepository> trackSelectorRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackSelectorRepositoryProvider = trackSelectorRepositoryProvider;
  }

  @Override
  public TrackSelectorInteractor get() {
    // Java evaluates the arguments left to right, so the account repository is requested before
    // the track selector repository; if the first provider throws, the second is never asked.
    return newInstance(
        accountRepositoryProvider.get(), trackSelectorRepositoryProvider.get());
  }

  public static TrackSelectorInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TrackSelectorRepository> trackSelectorRepositoryProvider) {
    return new TrackSelectorInteractor_Factory(
        accountRepositoryProvider, trackSelectorRepositoryProvider);
  }

  /** Proxies {@link TrackSelectorInteractor#TrackSelectorInteractor(AccountRepository, TrackSelectorRepository)}. */
  public static TrackSelectorInteractor newInstance(
      AccountRepository accountRepository, TrackSelectorRepository trackSelectorRepository) {
    return new TrackSelectorInteractor(accountRepository, trackSelectorRepository);
  }
}
