/*
 * Creates a PreloadChatFeatureUseCase for injection by getting a PreloadChatFeature from its
 * provider and passing it to HomeModule.providesPreloadChatFeatureUseCase. get delegates to the
 * static provideInstance, which delegates to the static proxy, so the same work can be done with
 * or without a factory object. The proxy rejects a null module result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PreloadChatFeatureUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PreloadChatFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesPreloadChatFeatureUseCaseFactory implements Factory<PreloadChatFeatureUseCase> {
  private final HomeModule module;

  /**
   * Resolved lazily on each get rather than when the factory is built.
   */
  private final Provider<PreloadChatFeature> preloadChatFeatureProvider;

  public HomeModule_ProvidesPreloadChatFeatureUseCaseFactory(HomeModule module,
      Provider<PreloadChatFeature> preloadChatFeatureProvider) {
    this.module = module;
    this.preloadChatFeatureProvider = preloadChatFeatureProvider;
  }

  @Override
  public PreloadChatFeatureUseCase get() {
    return provideInstance(module, preloadChatFeatureProvider);
  }

  public static PreloadChatFeatureUseCase provideInstance(HomeModule module,
      Provider<PreloadChatFeature> preloadChatFeatureProvider) {
    return proxyProvidesPreloadChatFeatureUseCase(module, preloadChatFeatureProvider.get());
  }

  /**
   * Same as calling the constructor; both arguments are stored as given, with no checks.
   */
  public static HomeModule_ProvidesPreloadChatFeatureUseCaseFactory create(HomeModule module,
      Provider<PreloadChatFeature> preloadChatFeatureProvider) {
    return new HomeModule_ProvidesPreloadChatFeatureUseCaseFactory(module, preloadChatFeatureProvider);
  }

  public static PreloadChatFeatureUseCase proxyProvidesPreloadChatFeatureUseCase(HomeModule instance,
      PreloadChatFeature preloadChatFeature) {
    // Throws NullPointerException with this message if providesPreloadChatFeatureUseCase returns
    // null.
    return Preconditions.checkNotNull(instance.providesPreloadChatFeatureUseCase(preloadChatFeature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
