/*
 * Supplies a DialogLineUseCase to Dagger by taking a DialogLineUseCaseImpl from the stored
 * provider and passing it through StartScreenModule.provideDialogLineUseCase. A null result is
 * rejected. The static create and provideInstance methods follow the same path, so callers can use
 * it without holding a factory instance.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartScreenModule_ProvideDialogLineUseCaseFactory implements Factory<DialogLineUseCase> {
  /**
   * Module whose provide method performs the mapping on every get() call.
   */
  private final StartScreenModule module;

  private final Provider<DialogLineUseCaseImpl> useCaseProvider;

  public StartScreenModule_ProvideDialogLineUseCaseFactory(
      StartScreenModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DialogLineUseCase get() {
    // Nothing is cached here, so each call asks the provider again and yields whatever object it
    // returns.
    return provideInstance(module, useCaseProvider);
  }

  public static DialogLineUseCase provideInstance(
      StartScreenModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    return proxyProvideDialogLineUseCase(module, useCaseProvider.get());
  }

  public static StartScreenModule_ProvideDialogLineUseCaseFactory create(
      StartScreenModule module, Provider<DialogLineUseCaseImpl> useCaseProvider) {
    return new StartScreenModule_ProvideDialogLineUseCaseFactory(module, useCaseProvider);
  }

  public static DialogLineUseCase proxyProvideDialogLineUseCase(
      StartScreenModule instance, DialogLineUseCaseImpl useCase) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(
        instance.provideDialogLineUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
