/*
 * Supplies PlayerTrackingUseCase by taking a PlayerTrackingInteractor from a provider and passing
 * it through the module's providePlayerTrackingUseCase method. The instance method get() and the
 * static provideInstance() both end in Preconditions.checkNotNull, so a null return from the
 * module raises NullPointerException with a fixed message. No result is stored between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonConfirmationActivityModule_ProvidePlayerTrackingUseCaseFactory implements Factory<PlayerTrackingUseCase> {
  private final LessonConfirmationActivityModule module;

  /**
   * Provider of the interactor, asked once per request and never at construction.
   */
  private final Provider<PlayerTrackingInteractor> ucProvider;

  public LessonConfirmationActivityModule_ProvidePlayerTrackingUseCaseFactory(
      LessonConfirmationActivityModule module,
      Provider<PlayerTrackingInteractor> ucProvider) {
    this.module = module;
    this.ucProvider = ucProvider;
  }

  @Override
  public PlayerTrackingUseCase get() {
    // Fetches the interactor before invoking the module, so provider failures surface before the
    // binding method runs.
    return Preconditions.checkNotNull(
        module.providePlayerTrackingUseCase(ucProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that reuses the proxy, so it applies the same null check as get().
   */
  public static PlayerTrackingUseCase provideInstance(LessonConfirmationActivityModule module,
       Provider<PlayerTrackingInteractor> ucProvider) {
    return proxyProvidePlayerTrackingUseCase(module, ucProvider.get());
  }

  /**
   * Wraps the arguments without resolving anything.
   */
  public static LessonConfirmationActivityModule_ProvidePlayerTrackingUseCaseFactory create(LessonConfirmationActivityModule module,
      Provider<PlayerTrackingInteractor> ucProvider) {
    return new LessonConfirmationActivityModule_ProvidePlayerTrackingUseCaseFactory(module, ucProvider);
  }

  /**
   * Binds a ready interactor directly, skipping the provider.
   */
  public static PlayerTrackingUseCase proxyProvidePlayerTrackingUseCase(
      LessonConfirmationActivityModule instance,
      PlayerTrackingInteractor uc) {
    return Preconditions.checkNotNull(
        instance.providePlayerTrackingUseCase(uc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
