/*
 * Supplies DialogActivityProgressProviderInteractor instances for Dagger, combining a dialog
 * progress repository with an account repository. create() stores the two providers, and get()
 * resolves both on each call and passes them through newInstance to the constructor.
 */
package com.galteren.android.player.module.domain.dialog;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogActivityProgressProviderInteractor_Factory implements Factory<DialogActivityProgressProviderInteractor> {
  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private DialogActivityProgressProviderInteractor_Factory(
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DialogActivityProgressProviderInteractor get() {
    // The progress repository is fetched before the account repository, and a new interactor comes
    // back on every call.
    return newInstance(dialogProgressRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static DialogActivityProgressProviderInteractor_Factory create(
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Each call makes a separate factory object around the same two providers, and none of them
    // caches an interactor.
    return new DialogActivityProgressProviderInteractor_Factory(dialogProgressRepositoryProvider, accountRepositoryProvider);
  }

  public static DialogActivityProgressProviderInteractor newInstance(
      DialogProgressRepository dialogProgressRepository, AccountRepository accountRepository) {
    return new DialogActivityProgressProviderInteractor(dialogProgressRepository, accountRepository);
  }
}
