/*
 * Turns a LineWordsUseCaseImpl from the stored provider into the LineWordsUseCase contract by
 * calling StartScreenModule.provideWordLineSelectionUseCase. The result is checked for null before
 * it is returned. get() delegates to the static provideInstance, which resolves the provider and
 * then calls the static proxy, so all three entry points share one code path.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartScreenModule_ProvideWordLineSelectionUseCaseFactory
    implements Factory<LineWordsUseCase> {
  private final StartScreenModule module;

  /**
   * Source of the implementation object; it is queried once per get() call and never stored.
   */
  private final Provider<LineWordsUseCaseImpl> useCaseProvider;

  public StartScreenModule_ProvideWordLineSelectionUseCaseFactory(
      StartScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LineWordsUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static LineWordsUseCase provideInstance(
      StartScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    return proxyProvideWordLineSelectionUseCase(module, useCaseProvider.get());
  }

  public static StartScreenModule_ProvideWordLineSelectionUseCaseFactory create(
      StartScreenModule module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    return new StartScreenModule_ProvideWordLineSelectionUseCaseFactory(module, useCaseProvider);
  }

  public static LineWordsUseCase proxyProvideWordLineSelectionUseCase(
      StartScreenModule instance, LineWordsUseCaseImpl useCase) {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideWordLineSelectionUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
