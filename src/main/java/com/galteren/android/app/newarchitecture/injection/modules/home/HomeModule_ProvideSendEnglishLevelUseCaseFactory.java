/*
 * Wires a SendEnglishLevel into the SendEnglishLevelUseCase binding: the provider is asked for the
 * SendEnglishLevel, HomeModule.provideSendEnglishLevelUseCase receives it, and a null return is
 * refused.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideSendEnglishLevelUseCaseFactory implements Factory<SendEnglishLevelUseCase> {
  private final HomeModule module;

  private final Provider<SendEnglishLevel> sendEnglishLevelProvider;

  public HomeModule_ProvideSendEnglishLevelUseCaseFactory(HomeModule module,
      Provider<SendEnglishLevel> sendEnglishLevelProvider) {
    this.module = module;
    this.sendEnglishLevelProvider = sendEnglishLevelProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored fields, so the instance path and the
   * static path share one route and behave the same.
   */
  @Override
  public SendEnglishLevelUseCase get() {
    return provideInstance(module, sendEnglishLevelProvider);
  }

  public static SendEnglishLevelUseCase provideInstance(HomeModule module,
      Provider<SendEnglishLevel> sendEnglishLevelProvider) {
    return proxyProvideSendEnglishLevelUseCase(module, sendEnglishLevelProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is shared between callers.
   */
  public static HomeModule_ProvideSendEnglishLevelUseCaseFactory create(HomeModule module,
      Provider<SendEnglishLevel> sendEnglishLevelProvider) {
    return new HomeModule_ProvideSendEnglishLevelUseCaseFactory(module, sendEnglishLevelProvider);
  }

  public static SendEnglishLevelUseCase proxyProvideSendEnglishLevelUseCase(HomeModule instance,
      SendEnglishLevel useCase) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideSendEnglishLevelUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
