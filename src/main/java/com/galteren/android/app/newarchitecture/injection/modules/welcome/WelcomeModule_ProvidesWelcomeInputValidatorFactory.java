/*
 * Builds WelcomeInputValidatorUseCase for Dagger. get() asks welcomeInputValidatorProvider for a
 * WelcomeInputValidator, hands it to WelcomeModule.providesWelcomeInputValidator, and returns the
 * result once it is confirmed non-null. Only the module and the provider are stored, so this
 * factory requests no validator until get() is called. create, provideInstance and the proxy offer
 * the same path as static calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeInputValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesWelcomeInputValidatorFactory implements Factory<WelcomeInputValidatorUseCase> {
  private final WelcomeModule module;

  private final Provider<WelcomeInputValidator> welcomeInputValidatorProvider;

  public WelcomeModule_ProvidesWelcomeInputValidatorFactory(WelcomeModule module,
      Provider<WelcomeInputValidator> welcomeInputValidatorProvider) {
    this.module = module;
    this.welcomeInputValidatorProvider = welcomeInputValidatorProvider;
  }

  @Override
  public WelcomeInputValidatorUseCase get() {
    return provideInstance(module, welcomeInputValidatorProvider);
  }

  public static WelcomeInputValidatorUseCase provideInstance(WelcomeModule module,
      Provider<WelcomeInputValidator> welcomeInputValidatorProvider) {
    // get() routes through this static method, so both paths share one implementation: fetch from
    // the provider, then wrap.
    return proxyProvidesWelcomeInputValidator(module, welcomeInputValidatorProvider.get());
  }

  public static WelcomeModule_ProvidesWelcomeInputValidatorFactory create(WelcomeModule module,
      Provider<WelcomeInputValidator> welcomeInputValidatorProvider) {
    return new WelcomeModule_ProvidesWelcomeInputValidatorFactory(module, welcomeInputValidatorProvider);
  }

  public static WelcomeInputValidatorUseCase proxyProvidesWelcomeInputValidator(
      WelcomeModule instance, WelcomeInputValidator welcomeInputValidator) {
    // The module returns the validator unchanged, so this fails only when the provider supplied
    // null. It then raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesWelcomeInputValidator(welcomeInputValidator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
