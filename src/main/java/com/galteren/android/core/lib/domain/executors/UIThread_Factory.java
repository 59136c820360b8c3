/*
 * Supplies UIThread objects, which have no dependencies. One stateless factory instance is shared
 * through a holder class, and each get() constructs a new UIThread.
 */
package com.galteren.android.core.lib.domain.executors;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return newInstance();
  }

  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIThread newInstance() {
    return new UIThread();
  }

  private static final class InstanceHolder {
    static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}
