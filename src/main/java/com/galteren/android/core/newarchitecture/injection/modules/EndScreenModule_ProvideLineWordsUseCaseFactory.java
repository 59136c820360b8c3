/*
 * Supplies LineWordsUseCase for graphs that install EndScreenModule. A call to get() asks the
 * stored provider for a LineWordsUseCaseImpl, passes it to provideLineWordsUseCase on the stored
 * module, and returns the result once it has been checked for null. The object returned is exactly
 * what the provider gave, only typed as the interface.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndScreenModule_ProvideLineWordsUseCaseFactory
    implements Factory<LineWordsUseCase> {
  private final EndScreenModule module;

  /**
   * Queried only when get() or provideInstance runs, never in the constructor, so building the
   * factory does not build the use case.
   */
  private final Provider<LineWordsUseCaseImpl> useCaseProvider;

  public EndScreenModule_ProvideLineWordsUseCaseFactory(
      EndScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LineWordsUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static LineWordsUseCase provideInstance(
      EndScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    return proxyProvideLineWordsUseCase(module, useCaseProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static EndScreenModule_ProvideLineWordsUseCaseFactory create(
      EndScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    return new EndScreenModule_ProvideLineWordsUseCaseFactory(module, useCaseProvider);
  }

  public static LineWordsUseCase proxyProvideLineWordsUseCase(
      EndScreenModule instance, LineWordsUseCaseImpl lineWordsUseCase) {
    return Preconditions.checkNotNull(
        instance.provideLineWordsUseCase(lineWordsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
