/*
 * Supplies a BrowseVideosPageUseCase by taking a BrowseVideosPage from the injected provider and
 * handing it to HomeModule.provideBrowseVideosPageUseCase, rejecting a null result. The instance
 * path runs get, then provideInstance, then proxyProvideBrowseVideosPageUseCase. No result is
 * cached, so every get call asks both the provider and the module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseVideosPage;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideBrowseVideosPageUseCaseFactory implements Factory<BrowseVideosPageUseCase> {
  private final HomeModule module;

  private final Provider<BrowseVideosPage> useCaseProvider;

  public HomeModule_ProvideBrowseVideosPageUseCaseFactory(HomeModule module,
      Provider<BrowseVideosPage> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BrowseVideosPageUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  /**
   * Resolves the dependency before the module method runs, so a failure inside the provider stops
   * the call before HomeModule is touched.
   */
  public static BrowseVideosPageUseCase provideInstance(HomeModule module,
      Provider<BrowseVideosPage> useCaseProvider) {
    return proxyProvideBrowseVideosPageUseCase(module, useCaseProvider.get());
  }

  public static HomeModule_ProvideBrowseVideosPageUseCaseFactory create(HomeModule module,
      Provider<BrowseVideosPage> useCaseProvider) {
    return new HomeModule_ProvideBrowseVideosPageUseCaseFactory(module, useCaseProvider);
  }

  public static BrowseVideosPageUseCase proxyProvideBrowseVideosPageUseCase(HomeModule instance,
      BrowseVideosPage useCase) {
    // A null from the module method becomes a NullPointerException carrying this message, so it
    // never reaches callers.
    return Preconditions.checkNotNull(instance.provideBrowseVideosPageUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
