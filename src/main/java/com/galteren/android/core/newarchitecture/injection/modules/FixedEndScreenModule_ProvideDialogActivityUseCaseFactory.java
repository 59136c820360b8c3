/*
 * Supplies DialogActivityUseCase: get() delegates to provideInstance, which obtains a
 * DialogActivityUseCaseImpl from the stored provider and hands it to
 * FixedEndScreenModule.provideDialogActivityUseCase, whose non-null result is returned unchanged.
 * The factory holds only the module and provider it was built with.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogActivityUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FixedEndScreenModule_ProvideDialogActivityUseCaseFactory
    implements Factory<DialogActivityUseCase> {
  private final FixedEndScreenModule module;

  /**
   * Read on every get() rather than at construction, so the impl is built only when a
   * DialogActivityUseCase is actually requested.
   */
  private final Provider<DialogActivityUseCaseImpl> useCaseProvider;

  public FixedEndScreenModule_ProvideDialogActivityUseCaseFactory(
      FixedEndScreenModule module, Provider<DialogActivityUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DialogActivityUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static DialogActivityUseCase provideInstance(
      FixedEndScreenModule module, Provider<DialogActivityUseCaseImpl> useCaseProvider) {
    return proxyProvideDialogActivityUseCase(module, useCaseProvider.get());
  }

  /**
   * Equivalent to the public constructor; both store the arguments without calling them.
   */
  public static FixedEndScreenModule_ProvideDialogActivityUseCaseFactory create(
      FixedEndScreenModule module, Provider<DialogActivityUseCaseImpl> useCaseProvider) {
    return new FixedEndScreenModule_ProvideDialogActivityUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Calling the package-private module method from here works because this class shares the
   * module's package.
   */
  public static DialogActivityUseCase proxyProvideDialogActivityUseCase(
      FixedEndScreenModule instance, DialogActivityUseCaseImpl useCase) {
    return Preconditions.checkNotNull(
        instance.provideDialogActivityUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
