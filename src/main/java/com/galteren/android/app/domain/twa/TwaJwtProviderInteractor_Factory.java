/*
 * Builds TwaJwtProviderInteractor for Dagger from a RequestAuthProvider and an AccountRepository.
 * create stores both providers. get resolves them in that order and passes the results to
 * newInstance, which calls the interactor's constructor.
 */
package com.galteren.android.app.domain.twa;

import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TwaJwtProviderInteractor_Factory implements Factory<TwaJwtProviderInteractor> {
  /**
   * Holds a provider of RequestAuthProvider rather than the object itself, and that provider is
   * asked again on each get call.
   */
  private final Provider<RequestAuthProvider> requestAuthProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private TwaJwtProviderInteractor_Factory(Provider<RequestAuthProvider> requestAuthProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.requestAuthProvider = requestAuthProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public TwaJwtProviderInteractor get() {
    // Returns a new interactor per call. The auth provider is asked before the account repository.
    return newInstance(requestAuthProvider.get(), accountRepositoryProvider.get());
  }

  public static TwaJwtProviderInteractor_Factory create(
      Provider<RequestAuthProvider> requestAuthProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new TwaJwtProviderInteractor_Factory(requestAuthProvider, accountRepositoryProvider);
  }

  public static TwaJwtProviderInteractor newInstance(RequestAuthProvider requestAuthProvider,
      AccountRepository accountRepository) {
    return new TwaJwtProviderInteractor(requestAuthProvider, accountRepository);
  }
}
