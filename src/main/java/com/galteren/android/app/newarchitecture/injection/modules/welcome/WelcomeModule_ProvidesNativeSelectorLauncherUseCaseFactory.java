/*
 * Supplies LevelSelectorLauncherUseCase to Dagger. get() fetches a LevelSelectorLauncher from
 * useCaseProvider, passes it to WelcomeModule.providesNativeSelectorLauncherUseCase, and returns
 * the checked result. The module and the provider are held as final fields from construction. The
 * static helpers repeat the same steps for callers without a factory instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesNativeSelectorLauncherUseCaseFactory implements Factory<LevelSelectorLauncherUseCase> {
  private final WelcomeModule module;

  /**
   * Named useCaseProvider, but it supplies the concrete LevelSelectorLauncher. The module
   * re-exposes it as the use-case interface.
   */
  private final Provider<LevelSelectorLauncher> useCaseProvider;

  public WelcomeModule_ProvidesNativeSelectorLauncherUseCaseFactory(WelcomeModule module,
      Provider<LevelSelectorLauncher> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LevelSelectorLauncherUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static LevelSelectorLauncherUseCase provideInstance(WelcomeModule module,
      Provider<LevelSelectorLauncher> useCaseProvider) {
    return proxyProvidesNativeSelectorLauncherUseCase(module, useCaseProvider.get());
  }

  public static WelcomeModule_ProvidesNativeSelectorLauncherUseCaseFactory create(
      WelcomeModule module, Provider<LevelSelectorLauncher> useCaseProvider) {
    return new WelcomeModule_ProvidesNativeSelectorLauncherUseCaseFactory(module, useCaseProvider);
  }

  public static LevelSelectorLauncherUseCase proxyProvidesNativeSelectorLauncherUseCase(
      WelcomeModule instance, LevelSelectorLauncher useCase) {
    // The module returns its argument unchanged, so a null here can come only from the provider.
    // It raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesNativeSelectorLauncherUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
