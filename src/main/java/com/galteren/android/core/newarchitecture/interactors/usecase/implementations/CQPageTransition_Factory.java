/*
 * Dependency-free Dagger factory for CQPageTransition.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import dagger.internal.Factory;

public final class CQPageTransition_Factory implements Factory<CQPageTransition> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final CQPageTransition_Factory INSTANCE = new CQPageTransition_Factory();

  @Override
  public CQPageTransition get() {
    return provideInstance();
  }

  public static CQPageTransition provideInstance() {
    // Each call returns a new CQPageTransition with its own subject.
    return new CQPageTransition();
  }

  public static CQPageTransition_Factory create() {
    return INSTANCE;
  }

  public static CQPageTransition newCQPageTransition() {
    return new CQPageTransition();
  }
}
