/*
 * Supplies a BrowseUxUseCase by taking a BrowseUxInteractor from the stored provider and passing
 * it to the module's providesRecommendedVideosUseCase method. get() forwards to the static
 * provideInstance, which resolves the interactor and then calls the static proxy. create() builds
 * a factory from a module and a provider. Nothing is cached here, so each get() asks the provider
 * again and runs the module method again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesRecommendedVideosUseCaseFactory implements Factory<BrowseUxUseCase> {
  private final HomeModule module;

  /**
   * Read only inside provideInstance, so the provider's own scoping decides whether repeated get()
   * calls share one interactor.
   */
  private final Provider<BrowseUxInteractor>
      recommendedVideosInteractorProvider;

  public HomeModule_ProvidesRecommendedVideosUseCaseFactory(HomeModule module,
      Provider<BrowseUxInteractor> recommendedVideosInteractorProvider) {
    this.module = module;
    this.recommendedVideosInteractorProvider = recommendedVideosInteractorProvider;
  }

  @Override
  public BrowseUxUseCase get() {
    return provideInstance(module, recommendedVideosInteractorProvider);
  }

  public static BrowseUxUseCase provideInstance(HomeModule module,
      Provider<BrowseUxInteractor> recommendedVideosInteractorProvider) {
    return proxyProvidesRecommendedVideosUseCase(module, recommendedVideosInteractorProvider.get());
  }

  public static HomeModule_ProvidesRecommendedVideosUseCaseFactory create(
      HomeModule module,
      Provider<BrowseUxInteractor> recommendedVideosInteractorProvider) {
    return new HomeModule_ProvidesRecommendedVideosUseCaseFactory(module, recommendedVideosInteractorProvider);
  }

  public static BrowseUxUseCase proxyProvidesRecommendedVideosUseCase(HomeModule instance,
      BrowseUxInteractor recommendedVideosInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null never reaches the caller.
    return Preconditions.checkNotNull(instance.providesRecommendedVideosUseCase(recommendedVideosInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
