/*
 * Hands Dagger a WelcomePostAuthUseCase that WelcomeModule.providesWelcomePostAuthUseCase builds
 * from a WelcomePostAuth. Each get() call resolves welcomePostAuthProvider once and routes the
 * result through the static proxy. The proxy calls the module and throws if it returns null. The
 * constructor and create() just keep the module and the provider for later get() calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomePostAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesWelcomePostAuthUseCaseFactory implements Factory<WelcomePostAuthUseCase> {
  private final WelcomeModule module;

  private final Provider<WelcomePostAuth> welcomePostAuthProvider;

  public WelcomeModule_ProvidesWelcomePostAuthUseCaseFactory(WelcomeModule module,
      Provider<WelcomePostAuth> welcomePostAuthProvider) {
    this.module = module;
    this.welcomePostAuthProvider = welcomePostAuthProvider;
  }

  @Override
  public WelcomePostAuthUseCase get() {
    return provideInstance(module, welcomePostAuthProvider);
  }

  public static WelcomePostAuthUseCase provideInstance(WelcomeModule module,
      Provider<WelcomePostAuth> welcomePostAuthProvider) {
    // The static form lets a caller supply its own module and provider without building a factory
    // object.
    return proxyProvidesWelcomePostAuthUseCase(module, welcomePostAuthProvider.get());
  }

  public static WelcomeModule_ProvidesWelcomePostAuthUseCaseFactory create(WelcomeModule module,
      Provider<WelcomePostAuth> welcomePostAuthProvider) {
    return new WelcomeModule_ProvidesWelcomePostAuthUseCaseFactory(module, welcomePostAuthProvider);
  }

  public static WelcomePostAuthUseCase proxyProvidesWelcomePostAuthUseCase(WelcomeModule instance,
      WelcomePostAuth welcomePostAuth) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.providesWelcomePostAuthUseCase(welcomePostAuth), "Cannot return null from a non-@Nullable @Provides method");
  }
}
