/*
 * Supplies SpeakLineDataProvider objects, which need no dependencies. create hands out one shared
 * factory kept in a holder class that is initialised on first use, while get and newInstance build
 * a new object on every call.
 */
package com.galteren.android.player.module.domain.speak;

import dagger.internal.Factory;

public final class SpeakLineDataProvider_Factory implements Factory<SpeakLineDataProvider> {
  @Override
  public SpeakLineDataProvider get() {
    return newInstance();
  }

  public static SpeakLineDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeakLineDataProvider newInstance() {
    return new SpeakLineDataProvider();
  }

  private static final class InstanceHolder {
    static final SpeakLineDataProvider_Factory INSTANCE = new SpeakLineDataProvider_Factory();
  }
}
