/*
 * Builds HomeTitle for Dagger from an Activity provider, creating a new instance with fresh
 * subjects on each get().
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTitle_Factory implements Factory<HomeTitle> {
  private final Provider<Activity> contextProvider;

  public HomeTitle_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeTitle get() {
    return provideInstance(contextProvider);
  }

  public static HomeTitle provideInstance(Provider<Activity> contextProvider) {
    // The Activity is passed where HomeTitle expects the context it uses to resolve string
    // resources.
    return new HomeTitle(contextProvider.get());
  }

  public static HomeTitle_Factory create(Provider<Activity> contextProvider) {
    return new HomeTitle_Factory(contextProvider);
  }

  public static HomeTitle newHomeTitle(Activity context) {
    return new HomeTitle(context);
  }
}
