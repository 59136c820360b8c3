/*
 * Supplies UserLevelUseCase by fetching a UserLevel from its provider and passing it through
 * EndScreenModule.provideUserLevelUseCase, which returns it as the interface;
 * proxyProvideUserLevelUseCase then rejects null. Both get() and the static provideInstance follow
 * this path, and nothing is cached between calls.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndScreenModule_ProvideUserLevelUseCaseFactory
    implements Factory<UserLevelUseCase> {
  private final EndScreenModule module;

  private final Provider<UserLevel> useCaseProvider;

  public EndScreenModule_ProvideUserLevelUseCaseFactory(
      EndScreenModule module, Provider<UserLevel> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserLevelUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static UserLevelUseCase provideInstance(
      EndScreenModule module, Provider<UserLevel> useCaseProvider) {
    // For example, if the provider returns a UserLevel object u, the module returns u,
    // checkNotNull passes it through, and the caller receives u itself.
    return proxyProvideUserLevelUseCase(module, useCaseProvider.get());
  }

  public static EndScreenModule_ProvideUserLevelUseCaseFactory create(
      EndScreenModule module, Provider<UserLevel> useCaseProvider) {
    return new EndScreenModule_ProvideUserLevelUseCaseFactory(module, useCaseProvider);
  }

  public static UserLevelUseCase proxyProvideUserLevelUseCase(
      EndScreenModule instance, UserLevel userLevel) {
    return Preconditions.checkNotNull(
        instance.provideUserLevelUseCase(userLevel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
