/*
 * Supplies WatchPlayerControlInteractor objects, which need no dependencies, through one shared
 * factory.
 */
package com.galteren.android.player.module.domain.watch;

import dagger.internal.Factory;

public final class WatchPlayerControlInteractor_Factory implements Factory<WatchPlayerControlInteractor> {
  @Override
  public WatchPlayerControlInteractor get() {
    return newInstance();
  }

  public static WatchPlayerControlInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WatchPlayerControlInteractor newInstance() {
    return new WatchPlayerControlInteractor();
  }

  /**
   * The JVM initializes this holder class, and so creates INSTANCE, once on the first create()
   * call; get() still builds a new interactor each time.
   */
  private static final class InstanceHolder {
    static final WatchPlayerControlInteractor_Factory INSTANCE = new WatchPlayerControlInteractor_Factory();
  }
}
