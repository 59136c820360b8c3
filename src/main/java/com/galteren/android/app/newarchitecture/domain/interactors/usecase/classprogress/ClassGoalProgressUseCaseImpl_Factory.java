/*
 * Builds ClassGoalProgressUseCaseImpl through its constructor, taking the account info use case
 * and the class repository from providers. The factory never sets a class model, so the result
 * still needs setClassModel before its Observables can succeed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassGoalProgressUseCaseImpl_Factory
    implements Factory<ClassGoalProgressUseCaseImpl> {
  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  public ClassGoalProgressUseCaseImpl_Factory(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider) {
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
  }

  /**
   * Each call yields a new use case with no class model, so a model set on one instance is not
   * seen by the next.
   */
  @Override
  public ClassGoalProgressUseCaseImpl get() {
    return provideInstance(accountInfoUseCaseProvider, classRepositoryProvider);
  }

  /**
   * The providers are read in constructor argument order, account info first, once per new
   * instance.
   */
  public static ClassGoalProgressUseCaseImpl provideInstance(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider) {
    return new ClassGoalProgressUseCaseImpl(
        accountInfoUseCaseProvider.get(), classRepositoryProvider.get());
  }

  public static ClassGoalProgressUseCaseImpl_Factory create(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider) {
    return new ClassGoalProgressUseCaseImpl_Factory(
        accountInfoUseCaseProvider, classRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies; no providers are involved, and setClassModel
   * is still required afterwards.
   */
  public static ClassGoalProgressUseCaseImpl newClassGoalProgressUseCaseImpl(
      AccountInfoUseCase accountInfoUseCase, ClassRepository classRepository) {
    return new ClassGoalProgressUseCaseImpl(accountInfoUseCase, classRepository);
  }
}
