/*
 * Supplies DialogOfTheDayInteractor instances from providers of DialogRepository,
 * AccountRepository and TrackSelectorRepository. create captures the three providers, and get()
 * pulls one value from each when invoked. It forwards them to newInstance, which calls the
 * constructor with the arguments in the same order.
 */
package com.galteren.android.core.lib.domain.dialogofheday;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogOfTheDayInteractor_Factory implements Factory<DialogOfTheDayInteractor> {
  private final Provider<DialogRepository> dialogRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TrackSelectorRepository> trackSelectorRepositoryProvider;

  /**
   * The three providers are kept as given and not called here, so no repository is resolved until
   * get() runs.
   */
  private DialogOfTheDayInteractor_Factory(Provider<DialogRepository> dialogRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<TrackSelectorRepository> trackSelectorRepositoryProvider) {
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackSelectorRepositoryProvider = trackSelectorRepositoryProvider;
  }

  @Override
  public DialogOfTheDayInteractor get() {
    // A new interactor is constructed on every call; whether the repositories are shared depends
    // on what each provider returns.
    return newInstance(dialogRepositoryProvider.get(), accountRepositoryProvider.get(), trackSelectorRepositoryProvider.get());
  }

  public static DialogOfTheDayInteractor_Factory create(Provider<DialogRepository> dialogRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<TrackSelectorRepository> trackSelectorRepositoryProvider) {
    return new DialogOfTheDayInteractor_Factory(dialogRepositoryProvider, accountRepositoryProvider, trackSelectorRepositoryProvider);
  }

  /**
   * Direct constructor route, used when the repositories are already at hand.
   */
  public static DialogOfTheDayInteractor newInstance(DialogRepository dialogRepository, AccountRepository accountRepository, TrackSelectorRepository trackSelectorRepository) {
    return new DialogOfTheDayInteractor(dialogRepository, accountRepository, trackSelectorRepository);
  }
}
