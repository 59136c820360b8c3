/*
 * Injects the `AccountRepository` into an already constructed presenter by calling its
 * `setAccountRepository` method. The factory reuses the static helper, so both construction paths
 * inject the repository the same way.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonDetailsPhoneOnlyPresenter_MembersInjector implements MembersInjector<LessonDetailsPhoneOnlyPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public LessonDetailsPhoneOnlyPresenter_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<LessonDetailsPhoneOnlyPresenter> create(Provider<AccountRepository> accountRepositoryProvider) {
      return new LessonDetailsPhoneOnlyPresenter_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(LessonDetailsPhoneOnlyPresenter instance) {
    // Takes a value from the provider on each call, then delegates to the static helper.
    injectSetAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectSetAccountRepository(LessonDetailsPhoneOnlyPresenter instance, AccountRepository accountRepository) {
    instance.setAccountRepository(accountRepository);
  }
}
