/*
 * Assigns the account and user session repositories to an AffiliatedClassesInteractor that has
 * already been constructed. injectMembers resolves the two stored providers and hands the results
 * to the static setters, which the factory in this package also calls directly with resolved
 * values.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AffiliatedClassesInteractor_MembersInjector implements MembersInjector<AffiliatedClassesInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AffiliatedClassesInteractor_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<AffiliatedClassesInteractor> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new AffiliatedClassesInteractor_MembersInjector(accountRepositoryProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(AffiliatedClassesInteractor instance) {
    // The account repository is set before the session repository; calling injectMembers again
    // fetches fresh values and overwrites the earlier ones.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as given.
   */
  public static void injectAccountRepository(AffiliatedClassesInteractor instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Does the same direct field write as the account setter, for the session repository.
   */
  public static void injectUserSessionRepository(AffiliatedClassesInteractor instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
