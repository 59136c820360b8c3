/*
 * Turns a LevelSelectorLauncher into the LevelSelectorLauncherUseCase binding through
 * HomeModule.provideLevelSelectorLauncherUseCase. get, provideInstance and the proxy method form
 * one chain: resolve the launcher from its provider, pass it to the module, then require a
 * non-null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideLevelSelectorLauncherUseCaseFactory implements Factory<LevelSelectorLauncherUseCase> {
  private final HomeModule module;

  /**
   * Queried on every get call; this class keeps no cached launcher of its own.
   */
  private final Provider<LevelSelectorLauncher> useCaseProvider;

  public HomeModule_ProvideLevelSelectorLauncherUseCaseFactory(HomeModule module,
      Provider<LevelSelectorLauncher> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LevelSelectorLauncherUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static LevelSelectorLauncherUseCase provideInstance(HomeModule module,
      Provider<LevelSelectorLauncher> useCaseProvider) {
    // The provider is read here, before the module is called, so the module always receives a
    // launcher that is already resolved.
    return proxyProvideLevelSelectorLauncherUseCase(module, useCaseProvider.get());
  }

  public static HomeModule_ProvideLevelSelectorLauncherUseCaseFactory create(HomeModule module,
      Provider<LevelSelectorLauncher> useCaseProvider) {
    return new HomeModule_ProvideLevelSelectorLauncherUseCaseFactory(module, useCaseProvider);
  }

  public static LevelSelectorLauncherUseCase proxyProvideLevelSelectorLauncherUseCase(
      HomeModule instance, LevelSelectorLauncher useCase) {
    // A null result is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLevelSelectorLauncherUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
