/*
 * Builds ComprehensionQuizInteractor objects for a Dagger object graph from six providers.
 * create() stores the providers once, and each get() asks every provider for a value and passes
 * the six results, in constructor order, to newInstance(). Nothing is cached here, so each get()
 * builds a new interactor. Whether two interactors share a repository or use case depends only on
 * how that provider is scoped. newInstance() is the direct path for callers that already hold all
 * six dependencies.
 */
package com.galteren.android.quiz.module.domain;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComprehensionQuizInteractor_Factory implements Factory<ComprehensionQuizInteractor> {
  /**
   * The provider fields are final and set only in the constructor, so a factory keeps the same six
   * sources for its whole life.
   */
  private final Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  /**
   * Private, so within this class an instance is made only through create(). It only stores
   * references and calls no provider, so making the factory resolves nothing.
   */
  private ComprehensionQuizInteractor_Factory(
      Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    this.comprehensionQuizRepositoryProvider = comprehensionQuizRepositoryProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
  }

  @Override
  public ComprehensionQuizInteractor get() {
    // Providers are queried left to right. If one of them throws, no interactor is built, and the
    // providers before it may already have produced values.
    return newInstance(comprehensionQuizRepositoryProvider.get(), accountDailyGoalUseCaseProvider.get(), xPReferenceUseCaseProvider.get(), accountRepositoryProvider.get(), progressEventUseCaseProvider.get(), dialogProgressRepositoryProvider.get());
  }

  public static ComprehensionQuizInteractor_Factory create(
      Provider<ComprehensionQuizRepository> comprehensionQuizRepositoryProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider) {
    return new ComprehensionQuizInteractor_Factory(comprehensionQuizRepositoryProvider, accountDailyGoalUseCaseProvider, xPReferenceUseCaseProvider, accountRepositoryProvider, progressEventUseCaseProvider, dialogProgressRepositoryProvider);
  }

  /**
   * Takes ready values and checks none of them for null; each value goes straight to the
   * constructor in the order shown. All six parameter types differ, so arguments passed in the
   * wrong order do not compile.
   */
  public static ComprehensionQuizInteractor newInstance(
      ComprehensionQuizRepository comprehensionQuizRepository,
      AccountDailyGoalUseCase accountDailyGoalUseCase, XPReferenceUseCase xPReferenceUseCase,
      AccountRepository accountRepository, ProgressEventUseCase progressEventUseCase,
      DialogProgressRepository dialogProgressRepository) {
    return new ComprehensionQuizInteractor(comprehensionQuizRepository, accountDailyGoalUseCase, xPReferenceUseCase, accountRepository, progressEventUseCase, dialogProgressRepository);
  }
}
