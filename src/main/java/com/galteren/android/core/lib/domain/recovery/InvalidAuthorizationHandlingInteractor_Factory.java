/*
 * Builds InvalidAuthorizationHandlingInteractor objects for Dagger from two providers, one for a
 * LoginRepository and one for an AuthProvider. create wraps the providers once, and each get call
 * pulls a value from both and passes them to newInstance, which runs the constructor.
 */
package com.galteren.android.core.lib.domain.recovery;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvalidAuthorizationHandlingInteractor_Factory implements Factory<InvalidAuthorizationHandlingInteractor> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AuthProvider> authProvider;

  private InvalidAuthorizationHandlingInteractor_Factory(
      Provider<LoginRepository> loginRepositoryProvider, Provider<AuthProvider> authProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public InvalidAuthorizationHandlingInteractor get() {
    // Providers are read in constructor-argument order, login repository first, and every call
    // builds a new interactor because nothing is cached here.
    return newInstance(loginRepositoryProvider.get(), authProvider.get());
  }

  public static InvalidAuthorizationHandlingInteractor_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<AuthProvider> authProvider) {
    return new InvalidAuthorizationHandlingInteractor_Factory(loginRepositoryProvider, authProvider);
  }

  // Usable without any providers when the caller already holds both dependencies.
  public static InvalidAuthorizationHandlingInteractor newInstance(
      LoginRepository loginRepository, AuthProvider authProvider) {
    return new InvalidAuthorizationHandlingInteractor(loginRepository, authProvider);
  }
}
