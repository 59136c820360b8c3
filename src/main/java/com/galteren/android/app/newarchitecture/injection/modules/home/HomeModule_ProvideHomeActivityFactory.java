/*
 * Exposes a HomeActivity under the plain Activity type: the HomeActivity comes from its provider,
 * and HomeModule.provideHomeActivity returns the Activity that is bound.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, an instance can be passed anywhere a Provider of Activity is
 * expected, for example as the activityProvider of the billing-method factory.
 */
public final class HomeModule_ProvideHomeActivityFactory implements Factory<Activity> {
  private final HomeModule module;

  private final Provider<HomeActivity> homeActivityProvider;

  public HomeModule_ProvideHomeActivityFactory(HomeModule module,
      Provider<HomeActivity> homeActivityProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, homeActivityProvider);
  }

  public static Activity provideInstance(HomeModule module,
      Provider<HomeActivity> homeActivityProvider) {
    return proxyProvideHomeActivity(module, homeActivityProvider.get());
  }

  public static HomeModule_ProvideHomeActivityFactory create(HomeModule module,
      Provider<HomeActivity> homeActivityProvider) {
    return new HomeModule_ProvideHomeActivityFactory(module, homeActivityProvider);
  }

  public static Activity proxyProvideHomeActivity(HomeModule instance, HomeActivity homeActivity) {
    // A null return from the module is rejected here with a NullPointerException rather than
    // reaching callers as a null Activity.
    return Preconditions.checkNotNull(instance.provideHomeActivity(homeActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
