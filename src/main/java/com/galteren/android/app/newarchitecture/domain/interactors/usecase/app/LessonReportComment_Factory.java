/*
 * Builds LessonReportComment instances from an account repository provider. get() and
 * provideInstance() fetch the repository and construct a new object on each call. create() wraps a
 * provider in a factory. newLessonReportComment() constructs directly from a repository already at
 * hand.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonReportComment_Factory implements Factory<LessonReportComment> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public LessonReportComment_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LessonReportComment get() {
    return provideInstance(accountRepositoryProvider);
  }

  public static LessonReportComment provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    // A new LessonReportComment is built on every call; no instance is kept here.
    return new LessonReportComment(accountRepositoryProvider.get());
  }

  public static LessonReportComment_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LessonReportComment_Factory(accountRepositoryProvider);
  }

  public static LessonReportComment newLessonReportComment(AccountRepository accountRepository) {
    return new LessonReportComment(accountRepository);
  }
}
