/*
 * Supplies HomeInitialContainerPresenter instances through Dagger's Factory interface. The factory
 * holds no state, so `create` always returns the same shared instance. `get`, `provideInstance`
 * and `newHomeInitialContainerPresenter` each construct a new presenter with no arguments.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import dagger.internal.Factory;

public final class HomeInitialContainerPresenter_Factory
    implements Factory<HomeInitialContainerPresenter> {
  private static final HomeInitialContainerPresenter_Factory INSTANCE =
      new HomeInitialContainerPresenter_Factory();

  @Override
  public HomeInitialContainerPresenter get() {
    return provideInstance();
  }

  public static HomeInitialContainerPresenter provideInstance() {
    return new HomeInitialContainerPresenter();
  }

  public static HomeInitialContainerPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeInitialContainerPresenter newHomeInitialContainerPresenter() {
    return new HomeInitialContainerPresenter();
  }
}
