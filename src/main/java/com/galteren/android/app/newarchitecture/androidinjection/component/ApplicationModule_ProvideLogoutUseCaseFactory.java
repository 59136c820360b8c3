/*
 * Turns a Logout instance into the LogoutUseCase contract for Dagger by delegating to
 * ApplicationModule.provideLogoutUseCase. get() and the static provideInstance share one path:
 * resolve Logout from its provider, pass it to the module, then null-check the result.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.Logout;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final ApplicationModule module;

  private final Provider<Logout> logoutProvider;

  public ApplicationModule_ProvideLogoutUseCaseFactory(ApplicationModule module,
      Provider<Logout> logoutProvider) {
    this.module = module;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideInstance(module, logoutProvider);
  }

  public static LogoutUseCase provideInstance(ApplicationModule module,
      Provider<Logout> logoutProvider) {
    return proxyProvideLogoutUseCase(module, logoutProvider.get());
  }

  public static ApplicationModule_ProvideLogoutUseCaseFactory create(ApplicationModule module,
      Provider<Logout> logoutProvider) {
    return new ApplicationModule_ProvideLogoutUseCaseFactory(module, logoutProvider);
  }

  public static LogoutUseCase proxyProvideLogoutUseCase(ApplicationModule instance,
      Logout logout) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so a null binding fails when it is requested rather than later at its first
    // use.
    return Preconditions.checkNotNull(instance.provideLogoutUseCase(logout), "Cannot return null from a non-@Nullable @Provides method");
  }
}
