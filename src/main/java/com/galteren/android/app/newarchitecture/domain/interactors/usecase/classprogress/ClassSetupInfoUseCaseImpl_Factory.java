/*
 * Builds ClassSetupInfoUseCaseImpl instances for Dagger by taking an AccountInfoUseCase and a
 * ClassRepository from two stored providers and passing them to the constructor. The instance
 * method get() hands both providers to the static provideInstance, so each call asks the providers
 * again and constructs a new use case object. create() only wraps the providers in a factory and
 * resolves nothing. newClassSetupInfoUseCaseImpl skips providers entirely and builds from
 * ready-made dependencies.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassSetupInfoUseCaseImpl_Factory implements Factory<ClassSetupInfoUseCaseImpl> {
  /**
   * Providers are kept instead of resolved values, so neither dependency is fetched until get()
   * runs.
   */
  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  public ClassSetupInfoUseCaseImpl_Factory(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider) {
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
  }

  @Override
  public ClassSetupInfoUseCaseImpl get() {
    return provideInstance(accountInfoUseCaseProvider, classRepositoryProvider);
  }

  /**
   * Argument order must match the ClassSetupInfoUseCaseImpl constructor: account use case first,
   * class repository second.
   */
  public static ClassSetupInfoUseCaseImpl provideInstance(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider) {
    return new ClassSetupInfoUseCaseImpl(accountInfoUseCaseProvider.get(), classRepositoryProvider.get());
  }

  public static ClassSetupInfoUseCaseImpl_Factory create(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<ClassRepository> classRepositoryProvider) {
    return new ClassSetupInfoUseCaseImpl_Factory(accountInfoUseCaseProvider, classRepositoryProvider);
  }

  public static ClassSetupInfoUseCaseImpl newClassSetupInfoUseCaseImpl(
      AccountInfoUseCase accountInfoUseCase, ClassRepository classRepository) {
    return new ClassSetupInfoUseCaseImpl(accountInfoUseCase, classRepository);
  }
}
