/*
 * Supplies LineWordsUseCase on the tablet graph by fetching a LineWordsUseCaseImpl and passing it
 * through StartScreenModuleTablet.provideWordLineSelectionUseCase. The factory keeps its module
 * and provider and defers all lookups to get. The static helpers let a caller either resolve from
 * a provider (provideInstance) or pass a ready implementation (the proxy). Either way, the module
 * result is checked for null before it is returned.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory implements Factory<LineWordsUseCase> {
  private final StartScreenModuleTablet module;

  private final Provider<LineWordsUseCaseImpl> useCaseProvider;

  public StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory(
      StartScreenModuleTablet module, Provider<LineWordsUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LineWordsUseCase get() {
    // The implementation object comes back unchanged, typed as LineWordsUseCase.
    return Preconditions.checkNotNull(
        module.provideWordLineSelectionUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LineWordsUseCase provideInstance(StartScreenModuleTablet module,
      Provider<LineWordsUseCaseImpl> useCaseProvider) {
    // The provider is read once and the proxy then applies the module call and null check,
    // matching get.
    return proxyProvideWordLineSelectionUseCase(module, useCaseProvider.get());
  }

  public static StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory create(StartScreenModuleTablet module,
      Provider<LineWordsUseCaseImpl> useCaseProvider) {
    return new StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Proxies {@link StartScreenModuleTablet#provideWordLineSelectionUseCase(LineWordsUseCaseImpl)}.
   */
  public static LineWordsUseCase proxyProvideWordLineSelectionUseCase(
      StartScreenModuleTablet instance, LineWordsUseCaseImpl useCase) {
    return Preconditions.checkNotNull(instance.provideWordLineSelectionUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
