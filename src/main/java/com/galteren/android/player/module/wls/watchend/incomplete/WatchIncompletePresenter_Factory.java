/*
 * Hands out WatchIncompletePresenter instances through one shared factory; get and newInstance
 * both build a new presenter per call and take no dependencies.
 */
package com.galteren.android.player.module.wls.watchend.incomplete;

import dagger.internal.Factory;

public final class WatchIncompletePresenter_Factory implements Factory<WatchIncompletePresenter> {
  @Override
  public WatchIncompletePresenter get() {
    return newInstance();
  }

  public static WatchIncompletePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WatchIncompletePresenter newInstance() {
    return new WatchIncompletePresenter();
  }

  /**
   * The nested holder means the single factory is built only when create first reads INSTANCE,
   * because the class is initialized lazily.
   */
  private static final class InstanceHolder {
    static final WatchIncompletePresenter_Factory INSTANCE =
        new WatchIncompletePresenter_Factory();
  }
}
