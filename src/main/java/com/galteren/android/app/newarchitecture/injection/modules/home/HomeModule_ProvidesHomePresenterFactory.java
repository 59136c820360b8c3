/*
 * Supplies the home screen's HomeContract.UserActionListener: a HomePresenter is taken from its
 * provider and given to HomeModule.providesHomePresenter, whose return value becomes the listener.
 * get routes through provideInstance to the proxy method, which throws if the module returns null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomePresenterFactory implements Factory<HomeContract.UserActionListener> {
  private final HomeModule module;

  /**
   * Yields the concrete HomePresenter; the interface type that callers see comes from the module
   * method.
   */
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeModule_ProvidesHomePresenterFactory(HomeModule module,
      Provider<HomePresenter> homePresenterProvider) {
    this.module = module;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public HomeContract.UserActionListener get() {
    return provideInstance(module, homePresenterProvider);
  }

  public static HomeContract.UserActionListener provideInstance(HomeModule module,
      Provider<HomePresenter> homePresenterProvider) {
    return proxyProvidesHomePresenter(module, homePresenterProvider.get());
  }

  public static HomeModule_ProvidesHomePresenterFactory create(HomeModule module,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeModule_ProvidesHomePresenterFactory(module, homePresenterProvider);
  }

  public static HomeContract.UserActionListener proxyProvidesHomePresenter(HomeModule instance,
      HomePresenter homePresenter) {
    // Throws NullPointerException with this message instead of handing null to the place that
    // asked for the listener.
    return Preconditions.checkNotNull(instance.providesHomePresenter(homePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
