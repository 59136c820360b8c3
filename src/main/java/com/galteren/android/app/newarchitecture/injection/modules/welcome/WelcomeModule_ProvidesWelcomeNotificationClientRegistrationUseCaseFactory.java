/*
 * Supplies a WelcomeNotificationClientRegistrationUseCase to Dagger by asking WelcomeModule's
 * provides method to wrap a WelcomeGcmNotificationClientRegistration. Each get() call pulls a
 * registration object from ucProvider and passes it, with the module, to the static proxy method.
 * The proxy forwards to the module and rejects a null result. create() and the constructor only
 * store the module and the provider, so nothing is resolved until get() runs.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeGcmNotificationClientRegistration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesWelcomeNotificationClientRegistrationUseCaseFactory implements Factory<WelcomeNotificationClientRegistrationUseCase> {
  private final WelcomeModule module;

  private final Provider<WelcomeGcmNotificationClientRegistration> ucProvider;

  public WelcomeModule_ProvidesWelcomeNotificationClientRegistrationUseCaseFactory(
      WelcomeModule module, Provider<WelcomeGcmNotificationClientRegistration> ucProvider) {
    this.module = module;
    this.ucProvider = ucProvider;
  }

  @Override
  public WelcomeNotificationClientRegistrationUseCase get() {
    return provideInstance(module, ucProvider);
  }

  public static WelcomeNotificationClientRegistrationUseCase provideInstance(WelcomeModule module,
      Provider<WelcomeGcmNotificationClientRegistration> ucProvider) {
    // ucProvider.get() runs once per call, so whether the use case is shared or new each time
    // depends on how that provider is scoped.
    return proxyProvidesWelcomeNotificationClientRegistrationUseCase(module, ucProvider.get());
  }

  public static WelcomeModule_ProvidesWelcomeNotificationClientRegistrationUseCaseFactory create(
      WelcomeModule module, Provider<WelcomeGcmNotificationClientRegistration> ucProvider) {
    return new WelcomeModule_ProvidesWelcomeNotificationClientRegistrationUseCaseFactory(
        module, ucProvider);
  }

  public static WelcomeNotificationClientRegistrationUseCase proxyProvidesWelcomeNotificationClientRegistrationUseCase(
      WelcomeModule instance, WelcomeGcmNotificationClientRegistration uc) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.providesWelcomeNotificationClientRegistrationUseCase(uc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
