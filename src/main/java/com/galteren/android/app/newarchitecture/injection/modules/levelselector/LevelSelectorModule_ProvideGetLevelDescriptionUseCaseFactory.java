/*
 * Supplies GetLevelDescriptionUseCase objects by routing through
 * LevelSelectorModule.provideGetLevelDescriptionUseCase. get() passes the stored module and
 * provider to the static provideInstance. That method pulls a GetLevelDescription from the
 * provider and hands it to proxyProvideGetLevelDescriptionUseCase, which calls the module method
 * and rejects a null result. The factory caches nothing, so each get() asks useCaseProvider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.levelselector;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescription;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelSelectorModule_ProvideGetLevelDescriptionUseCaseFactory implements Factory<GetLevelDescriptionUseCase> {
  private final LevelSelectorModule module;
  private final Provider<GetLevelDescription> useCaseProvider;

  public LevelSelectorModule_ProvideGetLevelDescriptionUseCaseFactory(LevelSelectorModule module, Provider<GetLevelDescription> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetLevelDescriptionUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static GetLevelDescriptionUseCase provideInstance(LevelSelectorModule module, Provider<GetLevelDescription> useCaseProvider) {
    return proxyProvideGetLevelDescriptionUseCase(module, useCaseProvider.get());
  }

  public static LevelSelectorModule_ProvideGetLevelDescriptionUseCaseFactory create(LevelSelectorModule module, Provider<GetLevelDescription> useCaseProvider) {
    return new LevelSelectorModule_ProvideGetLevelDescriptionUseCaseFactory(module, useCaseProvider);
  }

  public static GetLevelDescriptionUseCase proxyProvideGetLevelDescriptionUseCase(LevelSelectorModule instance, GetLevelDescription useCase) {
    // checkNotNull throws NullPointerException with this message when the module returns null. The
    // module method returns its argument, so that happens only if useCaseProvider supplied null.
    return Preconditions.checkNotNull(instance.provideGetLevelDescriptionUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
