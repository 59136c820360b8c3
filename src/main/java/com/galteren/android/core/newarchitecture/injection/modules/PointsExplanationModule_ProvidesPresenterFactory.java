/*
 * Supplies PointsExplanationContract.ActionListener by resolving a PointsExplanationPresenter and
 * running it through PointsExplanationModule.providesPresenter, which returns the presenter
 * unchanged. A factory built with create resolves lazily on each get. The static provideInstance
 * resolves once per call without keeping a factory. Every path wraps the module's return value in
 * a non-null check that throws NullPointerException with the fixed message.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationContract;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsExplanationModule_ProvidesPresenterFactory implements Factory<PointsExplanationContract.ActionListener> {
  private final PointsExplanationModule module;

  private final Provider<PointsExplanationPresenter> pointsExplanationPresenterProvider;

  public PointsExplanationModule_ProvidesPresenterFactory(PointsExplanationModule module,
      Provider<PointsExplanationPresenter> pointsExplanationPresenterProvider) {
    this.module = module;
    this.pointsExplanationPresenterProvider = pointsExplanationPresenterProvider;
  }

  @Override
  public PointsExplanationContract.ActionListener get() {
    // The provider is queried here, inside get, so no presenter exists until a listener is first
    // requested.
    return Preconditions.checkNotNull(
        module.providesPresenter(pointsExplanationPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PointsExplanationContract.ActionListener provideInstance(
      PointsExplanationModule module,
      Provider<PointsExplanationPresenter> pointsExplanationPresenterProvider) {
    return proxyProvidesPresenter(module, pointsExplanationPresenterProvider.get());
  }

  public static PointsExplanationModule_ProvidesPresenterFactory create(
      PointsExplanationModule module,
      Provider<PointsExplanationPresenter> pointsExplanationPresenterProvider) {
    // Just pairs the module with the provider; neither is called during construction.
    return new PointsExplanationModule_ProvidesPresenterFactory(module, pointsExplanationPresenterProvider);
  }

  /**
   * Proxies {@link PointsExplanationModule#providesPresenter(PointsExplanationPresenter)}.
   */
  public static PointsExplanationContract.ActionListener proxyProvidesPresenter(
      PointsExplanationModule instance,
      PointsExplanationPresenter pointsExplanationPresenter) {
    // The presenter passed in is what comes back, typed as ActionListener, once it has passed the
    // null check.
    return Preconditions.checkNotNull(instance.providesPresenter(pointsExplanationPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
