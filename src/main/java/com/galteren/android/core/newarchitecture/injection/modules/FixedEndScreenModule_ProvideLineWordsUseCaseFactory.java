/*
 * Supplies LineWordsUseCase for graphs that install FixedEndScreenModule, mirroring the
 * EndScreenModule factory of the same name but holding a FixedEndScreenModule. Its get() fetches a
 * LineWordsUseCaseImpl from the provider, passes it through provideLineWordsUseCase and returns it
 * after the null check.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FixedEndScreenModule_ProvideLineWordsUseCaseFactory
    implements Factory<LineWordsUseCase> {
  /**
   * Fixed at construction; the module itself holds no state, and its method only returns its
   * argument.
   */
  private final FixedEndScreenModule module;

  private final Provider<LineWordsUseCaseImpl> useCaseProvider;

  public FixedEndScreenModule_ProvideLineWordsUseCaseFactory(
      FixedEndScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LineWordsUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static LineWordsUseCase provideInstance(
      FixedEndScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    // Trace: the provider returns impl w, the module returns w as LineWordsUseCase, checkNotNull
    // returns w, so the caller gets the provider's own object.
    return proxyProvideLineWordsUseCase(module, useCaseProvider.get());
  }

  public static FixedEndScreenModule_ProvideLineWordsUseCaseFactory create(
      FixedEndScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    return new FixedEndScreenModule_ProvideLineWordsUseCaseFactory(module, useCaseProvider);
  }

  public static LineWordsUseCase proxyProvideLineWordsUseCase(
      FixedEndScreenModule instance, LineWordsUseCaseImpl lineWordsUseCase) {
    return Preconditions.checkNotNull(
        instance.provideLineWordsUseCase(lineWordsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
