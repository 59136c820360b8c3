/*
 * Yields a PlayerTrackingUseCase built by the module's providePlayerTrackingUseCase method from a
 * PlayerTrackingInteractor taken from the stored provider. get forwards to the static
 * provideInstance. provideInstance pulls the interactor from the provider and passes it to the
 * static proxy, which invokes the module and insists on a non-null result. Nothing is cached here,
 * so each get consults the provider and the module afresh.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailActivityModule_ProvidePlayerTrackingUseCaseFactory implements Factory<PlayerTrackingUseCase> {
  private final CourseDetailActivityModule module;

  /**
   * Source of the interactor argument, read on each get.
   */
  private final Provider<PlayerTrackingInteractor> interactorProvider;

  public CourseDetailActivityModule_ProvidePlayerTrackingUseCaseFactory(CourseDetailActivityModule module, Provider<PlayerTrackingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlayerTrackingUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static PlayerTrackingUseCase provideInstance(CourseDetailActivityModule module,
      Provider<PlayerTrackingInteractor> interactorProvider) {
    // provider.get is evaluated first, then the module method receives its result.
    return proxyProvidePlayerTrackingUseCase(module, interactorProvider.get());
  }

  public static CourseDetailActivityModule_ProvidePlayerTrackingUseCaseFactory create(
      CourseDetailActivityModule module, Provider<PlayerTrackingInteractor> interactorProvider) {
    // Only stores the arguments; neither the module nor the provider is touched until get is
    // called.
    return new CourseDetailActivityModule_ProvidePlayerTrackingUseCaseFactory(module, interactorProvider);
  }

  public static PlayerTrackingUseCase proxyProvidePlayerTrackingUseCase(
      CourseDetailActivityModule instance, PlayerTrackingInteractor interactor) {
    // Preconditions.checkNotNull throws a NullPointerException with this text if the module method
    // returns null.
    return Preconditions.checkNotNull(instance.providePlayerTrackingUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
