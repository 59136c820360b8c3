/*
 * Supplies EmailPermissionInteractor instances for Dagger: get asks the account repository
 * provider for a repository on each call and builds a new interactor from it. Any caching comes
 * from a caller wrapping this factory, as DoubleCheck does in the component.
 */
package com.galteren.android.identity.module.domain.emailpermission;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPermissionInteractor_Factory implements Factory<EmailPermissionInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public EmailPermissionInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public EmailPermissionInteractor get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static EmailPermissionInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new EmailPermissionInteractor_Factory(accountRepositoryProvider);
  }

  /**
   * Builds an interactor from the repository passed in, without going through the provider.
   */
  public static EmailPermissionInteractor newInstance(AccountRepository accountRepository) {
    return new EmailPermissionInteractor(accountRepository);
  }
}
