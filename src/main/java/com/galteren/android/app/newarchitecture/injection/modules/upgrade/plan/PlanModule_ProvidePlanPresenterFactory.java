/*
 * Supplies the PlansContract.ActionListener binding from a PlansPresenter. get passes the stored
 * module and provider to the static provideInstance. provideInstance takes a presenter from the
 * provider and gives it to proxyProvidePlanPresenter. That proxy calls
 * PlanModule.providePlanPresenter and rejects a null result. create is a static route to the
 * constructor, for code that does not build the factory by hand.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade.plan;

import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansContract;
import com.galteren.android.app.newarchitecture.presentation.upgrade.plan.PlansPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanModule_ProvidePlanPresenterFactory implements Factory<PlansContract.ActionListener> {
  private final PlanModule module;

  private final Provider<PlansPresenter> presenterProvider;

  public PlanModule_ProvidePlanPresenterFactory(PlanModule module,
      Provider<PlansPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PlansContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static PlansContract.ActionListener provideInstance(PlanModule module,
      Provider<PlansPresenter> presenterProvider) {
    // A presenter is requested on every call, so how the supplied provider is scoped decides
    // whether repeated calls share one PlansPresenter.
    return proxyProvidePlanPresenter(module, presenterProvider.get());
  }

  public static PlanModule_ProvidePlanPresenterFactory create(PlanModule module,
      Provider<PlansPresenter> presenterProvider) {
    return new PlanModule_ProvidePlanPresenterFactory(module, presenterProvider);
  }

  public static PlansContract.ActionListener proxyProvidePlanPresenter(PlanModule instance,
      PlansPresenter presenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null listener is never injected.
    return Preconditions.checkNotNull(instance.providePlanPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
