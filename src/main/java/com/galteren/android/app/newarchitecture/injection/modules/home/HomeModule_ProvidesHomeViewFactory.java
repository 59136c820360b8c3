/*
 * Returns the home HomeContract.View by taking a HomeActivity from its provider and passing it to
 * HomeModule.providesHomeView. The chain runs from get to provideInstance to proxyProvidesHomeView
 * and ends in a null check on the module's return value.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  /**
   * Resolved on each get; the activity it returns is the argument that providesHomeView receives.
   */
  private final Provider<HomeActivity> homeActivityProvider;

  public HomeModule_ProvidesHomeViewFactory(HomeModule module,
      Provider<HomeActivity> homeActivityProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
  }

  @Override
  public HomeContract.View get() {
    return provideInstance(module, homeActivityProvider);
  }

  public static HomeContract.View provideInstance(HomeModule module,
      Provider<HomeActivity> homeActivityProvider) {
    return proxyProvidesHomeView(module, homeActivityProvider.get());
  }

  public static HomeModule_ProvidesHomeViewFactory create(HomeModule module,
      Provider<HomeActivity> homeActivityProvider) {
    return new HomeModule_ProvidesHomeViewFactory(module, homeActivityProvider);
  }

  public static HomeContract.View proxyProvidesHomeView(HomeModule instance,
      HomeActivity homeActivity) {
    // A null view from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesHomeView(homeActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
