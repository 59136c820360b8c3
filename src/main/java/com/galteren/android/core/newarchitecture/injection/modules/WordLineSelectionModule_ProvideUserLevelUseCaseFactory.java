/*
 * Produces the UserLevelUseCase binding by resolving a UserLevel from the stored provider and
 * passing it through WordLineSelectionModule.provideUserLevelUseCase. That method returns its
 * argument, so the result is the provider's object after a null check. The instance and static
 * entry points run the same sequence.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordLineSelectionModule_ProvideUserLevelUseCaseFactory
    implements Factory<UserLevelUseCase> {
  private final WordLineSelectionModule module;

  private final Provider<UserLevel> useCaseProvider;

  public WordLineSelectionModule_ProvideUserLevelUseCaseFactory(
      WordLineSelectionModule module, Provider<UserLevel> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserLevelUseCase get() {
    // This factory does not cache, so the @PerFragment single instance is not enforced here.
    return provideInstance(module, useCaseProvider);
  }

  public static UserLevelUseCase provideInstance(
      WordLineSelectionModule module, Provider<UserLevel> useCaseProvider) {
    return proxyProvideUserLevelUseCase(module, useCaseProvider.get());
  }

  public static WordLineSelectionModule_ProvideUserLevelUseCaseFactory create(
      WordLineSelectionModule module, Provider<UserLevel> useCaseProvider) {
    return new WordLineSelectionModule_ProvideUserLevelUseCaseFactory(module, useCaseProvider);
  }

  public static UserLevelUseCase proxyProvideUserLevelUseCase(
      WordLineSelectionModule instance, UserLevel userLevel) {
    // Since the module returns its input unchanged, this throws NullPointerException only when the
    // provider yielded null.
    return Preconditions.checkNotNull(
        instance.provideUserLevelUseCase(userLevel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
