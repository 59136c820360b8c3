/*
 * Supplies DialogLineUseCase on demand: get() hands its stored module and provider to
 * provideInstance, which pulls a DialogLineUseCaseImpl from the provider and runs it through
 * EndScreenModule.provideLineUseCase. The static methods let a caller take the same path without
 * holding a factory instance.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndScreenModule_ProvideLineUseCaseFactory implements Factory<DialogLineUseCase> {
  private final EndScreenModule module;

  private final Provider<DialogLineUseCaseImpl> useCaseProvider;

  public EndScreenModule_ProvideLineUseCaseFactory(
      EndScreenModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * No instance is cached here; each call repeats the provider lookup and the module call, so
   * sharing one object per scope depends on whoever wraps this factory.
   */
  @Override
  public DialogLineUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static DialogLineUseCase provideInstance(
      EndScreenModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    return proxyProvideLineUseCase(module, useCaseProvider.get());
  }

  public static EndScreenModule_ProvideLineUseCaseFactory create(
      EndScreenModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    return new EndScreenModule_ProvideLineUseCaseFactory(module, useCaseProvider);
  }

  public static DialogLineUseCase proxyProvideLineUseCase(
      EndScreenModule instance, DialogLineUseCaseImpl useCase) {
    return Preconditions.checkNotNull(
        instance.provideLineUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
