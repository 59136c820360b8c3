/*
 * Builds WebLoginBackend objects for a Dagger graph. create() stores the LoginRepository provider
 * without calling it. Each get() asks that provider for a repository and passes it to newInstance,
 * which constructs a new backend.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.weblogin;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebLoginBackend_Factory implements Factory<WebLoginBackend> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private WebLoginBackend_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public WebLoginBackend get() {
    // The repository is requested only now, so each get() yields a distinct backend object.
    return newInstance(loginRepositoryProvider.get());
  }

  public static WebLoginBackend_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new WebLoginBackend_Factory(loginRepositoryProvider);
  }

  public static WebLoginBackend newInstance(LoginRepository loginRepository) {
    return new WebLoginBackend(loginRepository);
  }
}
