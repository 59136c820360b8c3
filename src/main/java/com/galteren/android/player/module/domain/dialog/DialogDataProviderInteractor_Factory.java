/*
 * Supplies DialogDataProviderInteractor instances for Dagger from a dialog repository and an
 * account repository. The providers passed to create() are kept unresolved until get(), which
 * reads both and calls newInstance to construct the interactor.
 */
package com.galteren.android.player.module.domain.dialog;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogDataProviderInteractor_Factory implements Factory<DialogDataProviderInteractor> {
  private final Provider<DialogRepository> dialogRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private DialogDataProviderInteractor_Factory(
      Provider<DialogRepository> dialogRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DialogDataProviderInteractor get() {
    // Builds a fresh interactor on each call; whether the two repositories are shared between
    // calls depends only on what the providers return.
    return newInstance(dialogRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static DialogDataProviderInteractor_Factory create(
      Provider<DialogRepository> dialogRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DialogDataProviderInteractor_Factory(dialogRepositoryProvider, accountRepositoryProvider);
  }

  public static DialogDataProviderInteractor newInstance(DialogRepository dialogRepository,
      AccountRepository accountRepository) {
    return new DialogDataProviderInteractor(dialogRepository, accountRepository);
  }
}
