/*
 * Field-injects a GalteRenProgressAccess instance with an AccountRepository and a
 * DialogProgressRepository. The two providers are fixed at creation, and each injectMembers call
 * draws a value from each and stores it straight into the instance's package-visible fields
 * through the static helpers.
 */
package com.galteren.android.identity.lib.access;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalteRenProgressAccess_MembersInjector implements MembersInjector<GalteRenProgressAccess> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  // Private so callers go through create, which returns the injector typed as MembersInjector.
  private GalteRenProgressAccess_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
  }

  public static MembersInjector<GalteRenProgressAccess> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    return new GalteRenProgressAccess_MembersInjector(accountRepositoryProvider, dialogProgressRepositoryProvider);
  }

  @Override
  public void injectMembers(GalteRenProgressAccess instance) {
    // Order matters only on failure: a throw from the second provider leaves accountRepository
    // already replaced.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectDialogProgressRepository(instance, dialogProgressRepositoryProvider.get());
  }

  public static void injectAccountRepository(GalteRenProgressAccess instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  // Overwrites any earlier value without checks; the same helper serves both injectMembers and
  // direct callers.
  public static void injectDialogProgressRepository(GalteRenProgressAccess instance,
      DialogProgressRepository dialogProgressRepository) {
    instance.dialogProgressRepository = dialogProgressRepository;
  }
}
