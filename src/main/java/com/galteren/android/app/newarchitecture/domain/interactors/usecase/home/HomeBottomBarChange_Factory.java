/*
 * Supplies HomeBottomBarChange for injection. The factory has no dependencies, so create always
 * returns the one shared INSTANCE.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import dagger.internal.Factory;

public final class HomeBottomBarChange_Factory implements Factory<HomeBottomBarChange> {
  private static final HomeBottomBarChange_Factory INSTANCE = new HomeBottomBarChange_Factory();

  @Override
  public HomeBottomBarChange get() {
    // Each call builds a new HomeBottomBarChange with its own subject. Selections sent through one
    // instance never reach subscribers of another.
    return provideInstance();
  }

  public static HomeBottomBarChange provideInstance() {
    return new HomeBottomBarChange();
  }

  public static HomeBottomBarChange_Factory create() {
    return INSTANCE;
  }

  public static HomeBottomBarChange newHomeBottomBarChange() {
    return new HomeBottomBarChange();
  }
}
