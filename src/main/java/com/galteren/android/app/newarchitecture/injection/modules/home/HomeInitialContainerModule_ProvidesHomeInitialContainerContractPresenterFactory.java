/*
 * Provides HomeInitialContainerContract.UserActionListener by asking the stored provider for a
 * HomeInitialContainerPresenter and passing it to
 * HomeInitialContainerModule.providesHomeInitialContainerContractPresenter. get() delegates to
 * provideInstance, which fetches the presenter and calls the static proxy. The proxy invokes the
 * module method and refuses a null result. Only the module and the provider are kept, so every
 * get() asks the provider again, and any reuse of one presenter comes from that provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerContract;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeInitialContainerModule_ProvidesHomeInitialContainerContractPresenterFactory implements Factory<HomeInitialContainerContract.UserActionListener> {
  private final HomeInitialContainerModule module;

  private final Provider<HomeInitialContainerPresenter> presenterProvider;

  public HomeInitialContainerModule_ProvidesHomeInitialContainerContractPresenterFactory(
      HomeInitialContainerModule module,
      Provider<HomeInitialContainerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeInitialContainerContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Static so that a caller holding a module and a provider can obtain the listener without
   * building a factory. It behaves exactly like get() on a factory built from the same two values.
   */
  public static HomeInitialContainerContract.UserActionListener provideInstance(HomeInitialContainerModule module,
      Provider<HomeInitialContainerPresenter> presenterProvider) {
    return proxyProvidesHomeInitialContainerContractPresenter(module, presenterProvider.get());
  }

  /**
   * Creates a new factory wrapping the given module and provider. It performs no checks and no
   * caching.
   */
  public static HomeInitialContainerModule_ProvidesHomeInitialContainerContractPresenterFactory create(
      HomeInitialContainerModule module,
      Provider<HomeInitialContainerPresenter> presenterProvider) {
    return new HomeInitialContainerModule_ProvidesHomeInitialContainerContractPresenterFactory(module, presenterProvider);
  }

  public static HomeInitialContainerContract.UserActionListener proxyProvidesHomeInitialContainerContractPresenter(
      HomeInitialContainerModule instance, HomeInitialContainerPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    // Otherwise the presenter passes through as the listener interface.
    return Preconditions.checkNotNull(instance.providesHomeInitialContainerContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
