/*
 * Dagger factory that yields PlayerTrackingUseCase. It gets a PlayerTrackingInteractor from
 * interactorProvider and passes it to WelcomeModule.providePlayerTrackingUseCase, which returns it
 * under the use-case interface. get() delegates to the static provideInstance, which in turn calls
 * the static proxy that performs the null check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidePlayerTrackingUseCaseFactory implements Factory<PlayerTrackingUseCase> {
  private final WelcomeModule module;

  /**
   * Supplies the interactor each time get() runs. The factory stores no instance of its own.
   */
  private final Provider<PlayerTrackingInteractor> interactorProvider;

  public WelcomeModule_ProvidePlayerTrackingUseCaseFactory(WelcomeModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlayerTrackingUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static PlayerTrackingUseCase provideInstance(WelcomeModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    return proxyProvidePlayerTrackingUseCase(module, interactorProvider.get());
  }

  public static WelcomeModule_ProvidePlayerTrackingUseCaseFactory create(WelcomeModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    return new WelcomeModule_ProvidePlayerTrackingUseCaseFactory(module, interactorProvider);
  }

  public static PlayerTrackingUseCase proxyProvidePlayerTrackingUseCase(WelcomeModule instance,
      PlayerTrackingInteractor interactor) {
    // Rejects a null from the module with NullPointerException, so callers of get() never receive
    // null.
    return Preconditions.checkNotNull(
        instance.providePlayerTrackingUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
