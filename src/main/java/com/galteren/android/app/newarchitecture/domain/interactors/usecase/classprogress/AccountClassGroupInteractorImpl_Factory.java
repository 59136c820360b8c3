/*
 * Builds AccountClassGroupInteractorImpl objects for the dependency graph, taking the
 * ClassRepository from a Provider each time one is built.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountClassGroupInteractorImpl_Factory implements Factory<AccountClassGroupInteractorImpl> {
  private final Provider<ClassRepository> classRepositoryProvider;

  public AccountClassGroupInteractorImpl_Factory(Provider<ClassRepository> classRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new interactor and asks the provider for a
   * repository again. Whether the repository itself is shared depends only on what the provider
   * returns.
   */
  @Override
  public AccountClassGroupInteractorImpl get() {
    return provideInstance(classRepositoryProvider);
  }

  public static AccountClassGroupInteractorImpl provideInstance(
      Provider<ClassRepository> classRepositoryProvider) {
    return new AccountClassGroupInteractorImpl(classRepositoryProvider.get());
  }

  public static AccountClassGroupInteractorImpl_Factory create(
      Provider<ClassRepository> classRepositoryProvider) {
    return new AccountClassGroupInteractorImpl_Factory(classRepositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold a ClassRepository.
   */
  public static AccountClassGroupInteractorImpl newAccountClassGroupInteractorImpl(
      ClassRepository classRepository) {
    return new AccountClassGroupInteractorImpl(classRepository);
  }
}
