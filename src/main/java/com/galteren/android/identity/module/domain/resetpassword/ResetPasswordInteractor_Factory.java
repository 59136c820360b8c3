/*
 * Builds ResetPasswordInteractor objects for Dagger. create wraps two dependency providers in a
 * factory, and each get() asks both providers for a value and passes them to newInstance, which
 * calls the constructor. newInstance can also be called directly with ready-made dependencies,
 * skipping the providers.
 */
package com.galteren.android.identity.module.domain.resetpassword;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordInteractor_Factory implements Factory<ResetPasswordInteractor> {
  private final Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private ResetPasswordInteractor_Factory(
      Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.identitySettingsUseCaseProvider = identitySettingsUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ResetPasswordInteractor get() {
    // A new interactor is built on every call. The settings provider is read before the login
    // repository, which matches the constructor's parameter order.
    return newInstance(identitySettingsUseCaseProvider.get(), loginRepositoryProvider.get());
  }

  public static ResetPasswordInteractor_Factory create(
      Provider<IdentitySettingsUseCase> identitySettingsUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ResetPasswordInteractor_Factory(
        identitySettingsUseCaseProvider, loginRepositoryProvider);
  }

  public static ResetPasswordInteractor newInstance(
      IdentitySettingsUseCase identitySettingsUseCase, LoginRepository loginRepository) {
    return new ResetPasswordInteractor(identitySettingsUseCase, loginRepository);
  }
}
