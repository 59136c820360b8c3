/*
 * Supplies PlansPresenter objects: every get or newInstance call builds a new presenter, while
 * create always returns one shared factory.
 */
package com.galteren.android.app.presentation.upgrade.plan;

import dagger.internal.Factory;

public final class PlansPresenter_Factory implements Factory<PlansPresenter> {
  @Override
  public PlansPresenter get() {
    return newInstance();
  }

  public static PlansPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlansPresenter newInstance() {
    return new PlansPresenter();
  }

  /**
   * The holder class is initialised on first use of INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final PlansPresenter_Factory INSTANCE = new PlansPresenter_Factory();
  }
}
