/*
 * Dagger factory for DefaultEventSystem, which needs no dependencies; create returns one shared
 * factory, yet get builds a new event system on every call.
 */
package com.galteren.android.eventsystem;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultEventSystem_Factory implements Factory<DefaultEventSystem> {
  @Override
  public DefaultEventSystem get() {
    return newInstance();
  }

  public static DefaultEventSystem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultEventSystem newInstance() {
    return new DefaultEventSystem();
  }

  // JVM class initialization creates INSTANCE once, on first use.
  private static final class InstanceHolder {
    static final DefaultEventSystem_Factory INSTANCE = new DefaultEventSystem_Factory();
  }
}
