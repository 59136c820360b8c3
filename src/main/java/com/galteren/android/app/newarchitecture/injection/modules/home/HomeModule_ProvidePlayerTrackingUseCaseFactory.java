/*
 * Provides PlayerTrackingUseCase by handing the PlayerTrackingInteractor from its provider to
 * HomeModule.providePlayerTrackingUseCase and refusing a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable wherever a Provider of PlayerTrackingUseCase is expected, since Factory extends Provider.
 * The module and interactor provider must be supplied at construction and are never replaced.
 */
public final class HomeModule_ProvidePlayerTrackingUseCaseFactory implements Factory<PlayerTrackingUseCase> {
  private final HomeModule module;

  private final Provider<PlayerTrackingInteractor> interactorProvider;

  public HomeModule_ProvidePlayerTrackingUseCaseFactory(HomeModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlayerTrackingUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static PlayerTrackingUseCase provideInstance(HomeModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    // Each call asks the provider again; whether that yields a new interactor or the same one
    // depends on how the provider is bound.
    return proxyProvidePlayerTrackingUseCase(module, interactorProvider.get());
  }

  public static HomeModule_ProvidePlayerTrackingUseCaseFactory create(HomeModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    return new HomeModule_ProvidePlayerTrackingUseCaseFactory(module, interactorProvider);
  }

  public static PlayerTrackingUseCase proxyProvidePlayerTrackingUseCase(HomeModule instance,
      PlayerTrackingInteractor interactor) {
    // Fails with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePlayerTrackingUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
