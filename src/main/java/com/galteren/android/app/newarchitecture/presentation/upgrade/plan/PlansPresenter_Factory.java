/*
 * Supplies PlansPresenter instances: get(), provideInstance() and newPlansPresenter() each build a
 * new presenter with its no-argument constructor, while create() returns one shared factory
 * object.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan;

import dagger.internal.Factory;

public final class PlansPresenter_Factory implements Factory<PlansPresenter> {
  private static final PlansPresenter_Factory INSTANCE = new PlansPresenter_Factory();
  
  @Override
  public PlansPresenter get() {
    return provideInstance();
  }
  
  public static PlansPresenter provideInstance() {
    return new PlansPresenter();
  }
  
  public static PlansPresenter_Factory create() {
    return INSTANCE;
  }
  
  public static PlansPresenter newPlansPresenter() {
    return new PlansPresenter();
  }
}
