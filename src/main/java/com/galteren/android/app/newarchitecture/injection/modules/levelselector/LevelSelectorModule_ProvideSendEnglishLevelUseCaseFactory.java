/*
 * Produces SendEnglishLevelUseCase values from LevelSelectorModule.provideSendEnglishLevelUseCase.
 * get() delegates to the static provideInstance with the fields set at construction.
 * provideInstance fetches a SendEnglishLevel and calls proxyProvideSendEnglishLevelUseCase, which
 * runs the module method and throws if it returned null. No instance is retained, so repeated
 * get() calls each query useCaseProvider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.levelselector;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelSelectorModule_ProvideSendEnglishLevelUseCaseFactory implements Factory<SendEnglishLevelUseCase> {
  private final LevelSelectorModule module;
  private final Provider<SendEnglishLevel> useCaseProvider;

  public LevelSelectorModule_ProvideSendEnglishLevelUseCaseFactory(LevelSelectorModule module, Provider<SendEnglishLevel> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SendEnglishLevelUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static SendEnglishLevelUseCase provideInstance(LevelSelectorModule module, Provider<SendEnglishLevel> useCaseProvider) {
    return proxyProvideSendEnglishLevelUseCase(module, useCaseProvider.get());
  }

  /**
   * Static route that builds a factory around a module and a provider, doing the same as the
   * public constructor.
   */
  public static LevelSelectorModule_ProvideSendEnglishLevelUseCaseFactory create(LevelSelectorModule module, Provider<SendEnglishLevel> useCaseProvider) {
    return new LevelSelectorModule_ProvideSendEnglishLevelUseCaseFactory(module, useCaseProvider);
  }

  public static SendEnglishLevelUseCase proxyProvideSendEnglishLevelUseCase(LevelSelectorModule instance, SendEnglishLevel useCase) {
    return Preconditions.checkNotNull(instance.provideSendEnglishLevelUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
