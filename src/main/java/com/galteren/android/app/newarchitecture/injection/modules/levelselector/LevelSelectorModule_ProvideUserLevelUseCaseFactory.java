/*
 * Turns LevelSelectorModule.provideUserLevelUseCase into a factory for UserLevelUseCase, taking
 * its UserLevel argument from useCaseProvider. Control runs from get() to provideInstance to
 * proxyProvideUserLevelUseCase. The static steps let a caller that already holds a module and
 * provider, or a ready UserLevel, skip creating a factory. This class stores nothing beyond its
 * two fields, so each get() asks the provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.levelselector;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelSelectorModule_ProvideUserLevelUseCaseFactory implements Factory<UserLevelUseCase> {
  private final LevelSelectorModule module;
  private final Provider<UserLevel> useCaseProvider;

  public LevelSelectorModule_ProvideUserLevelUseCaseFactory(LevelSelectorModule module, Provider<UserLevel> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserLevelUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static UserLevelUseCase provideInstance(LevelSelectorModule module, Provider<UserLevel> useCaseProvider) {
    return proxyProvideUserLevelUseCase(module, useCaseProvider.get());
  }

  public static LevelSelectorModule_ProvideUserLevelUseCaseFactory create(LevelSelectorModule module, Provider<UserLevel> useCaseProvider) {
    return new LevelSelectorModule_ProvideUserLevelUseCaseFactory(module, useCaseProvider);
  }

  public static UserLevelUseCase proxyProvideUserLevelUseCase(LevelSelectorModule instance, UserLevel useCase) {
    return Preconditions.checkNotNull(instance.provideUserLevelUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
