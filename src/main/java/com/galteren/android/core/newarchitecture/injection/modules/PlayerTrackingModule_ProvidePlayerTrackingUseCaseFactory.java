/*
 * Provides PlayerTrackingUseCase by fetching a PlayerTrackingInteractor from a held Provider and
 * handing it to PlayerTrackingModule.providePlayerTrackingUseCase. The factory keeps the module
 * and the provider for its whole life and resolves nothing until asked. Both get and the static
 * provideInstance end in the proxy-style module call with a non-null check. A null from the module
 * raises NullPointerException with the fixed message.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory implements Factory<PlayerTrackingUseCase> {
  private final PlayerTrackingModule module;

  private final Provider<PlayerTrackingInteractor> interactorProvider;

  public PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory(PlayerTrackingModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlayerTrackingUseCase get() {
    // A new lookup happens on every call; any caching of the interactor comes from the provider or
    // from scoping around this factory, not from here.
    return Preconditions.checkNotNull(
        module.providePlayerTrackingUseCase(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlayerTrackingUseCase provideInstance(PlayerTrackingModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    return proxyProvidePlayerTrackingUseCase(module, interactorProvider.get());
  }

  public static PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory create(PlayerTrackingModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    return new PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link PlayerTrackingModule#providePlayerTrackingUseCase(PlayerTrackingInteractor)}.
   */
  public static PlayerTrackingUseCase proxyProvidePlayerTrackingUseCase(PlayerTrackingModule instance,
      PlayerTrackingInteractor playerTrackingInteractor) {
    // The interactor goes in and the same object comes back out as the use-case type, checked for
    // null before it is returned.
    return Preconditions.checkNotNull(instance.providePlayerTrackingUseCase(playerTrackingInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
