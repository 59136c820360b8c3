/*
 * Field-injects a GalteRenContentAccess instance with an AccountRepository and a DialogRepository.
 * create keeps the two providers, and injectMembers fetches one value from each and assigns it
 * through the static inject helpers, which write the instance's package-visible fields directly.
 */
package com.galteren.android.identity.lib.access;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalteRenContentAccess_MembersInjector implements MembersInjector<GalteRenContentAccess> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogRepository> dialogRepositoryProvider;

  private GalteRenContentAccess_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogRepository> dialogRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  public static MembersInjector<GalteRenContentAccess> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogRepository> dialogRepositoryProvider) {
    return new GalteRenContentAccess_MembersInjector(accountRepositoryProvider, dialogRepositoryProvider);
  }

  @Override
  public void injectMembers(GalteRenContentAccess instance) {
    // The account repository is set before the dialog repository, and calling injectMembers again
    // replaces both fields with whatever the providers return at that time.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectDialogRepository(instance, dialogRepositoryProvider.get());
  }

  public static void injectAccountRepository(GalteRenContentAccess instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  // Usable on its own to set only this field; any value passed, including null, is stored as is.
  public static void injectDialogRepository(GalteRenContentAccess instance,
      DialogRepository dialogRepository) {
    instance.dialogRepository = dialogRepository;
  }
}
