/*
 * Supplies WatchWithCqPresenter objects through one shared factory whose get builds a new
 * presenter on each call, with no dependencies.
 */
package com.galteren.android.player.module.wls.watchend.cq;

import dagger.internal.Factory;

public final class WatchWithCqPresenter_Factory implements Factory<WatchWithCqPresenter> {
  @Override
  public WatchWithCqPresenter get() {
    return newInstance();
  }

  public static WatchWithCqPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WatchWithCqPresenter newInstance() {
    return new WatchWithCqPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, which
   * relies on lazy class initialization.
   */
  private static final class InstanceHolder {
    static final WatchWithCqPresenter_Factory INSTANCE = new WatchWithCqPresenter_Factory();
  }
}
