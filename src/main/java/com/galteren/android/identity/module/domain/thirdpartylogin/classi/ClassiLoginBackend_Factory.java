/*
 * Builds ClassiLoginBackend objects for Dagger from a single LoginRepository provider. create
 * wraps the provider, and get() reads it once per call and passes the repository to newInstance,
 * which calls the backend's constructor.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.classi;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassiLoginBackend_Factory implements Factory<ClassiLoginBackend> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private ClassiLoginBackend_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ClassiLoginBackend get() {
    // Nothing is cached, so every call yields a new backend instance.
    return newInstance(loginRepositoryProvider.get());
  }

  public static ClassiLoginBackend_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ClassiLoginBackend_Factory(loginRepositoryProvider);
  }

  public static ClassiLoginBackend newInstance(LoginRepository loginRepository) {
    return new ClassiLoginBackend(loginRepository);
  }
}
