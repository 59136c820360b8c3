/*
 * Produces SendEnglishLevelUseCase for Dagger. get() takes a SendEnglishLevel from
 * englishLevelProvider, hands it to WelcomeModule.provideSendEnglishLevelUseCase, and returns the
 * checked result. create() builds the factory from a module and a provider. provideInstance and
 * the proxy produce an instance without constructing the factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideSendEnglishLevelUseCaseFactory implements Factory<SendEnglishLevelUseCase> {
  private final WelcomeModule module;

  private final Provider<SendEnglishLevel> englishLevelProvider;

  public WelcomeModule_ProvideSendEnglishLevelUseCaseFactory(WelcomeModule module,
      Provider<SendEnglishLevel> englishLevelProvider) {
    this.module = module;
    this.englishLevelProvider = englishLevelProvider;
  }

  @Override
  public SendEnglishLevelUseCase get() {
    return provideInstance(module, englishLevelProvider);
  }

  public static SendEnglishLevelUseCase provideInstance(WelcomeModule module,
      Provider<SendEnglishLevel> englishLevelProvider) {
    // The provider is called here, not in the constructor, so nothing is requested from it until
    // an instance is actually asked for.
    return proxyProvideSendEnglishLevelUseCase(module, englishLevelProvider.get());
  }

  public static WelcomeModule_ProvideSendEnglishLevelUseCaseFactory create(WelcomeModule module,
      Provider<SendEnglishLevel> englishLevelProvider) {
    return new WelcomeModule_ProvideSendEnglishLevelUseCaseFactory(module, englishLevelProvider);
  }

  public static SendEnglishLevelUseCase proxyProvideSendEnglishLevelUseCase(WelcomeModule instance,
      SendEnglishLevel englishLevel) {
    // Enforces that the non-@Nullable @Provides method never yields null. A null raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSendEnglishLevelUseCase(englishLevel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
