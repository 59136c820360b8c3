/*
 * Dagger factory for TrackingEventDataHolder, which takes no dependencies, so create hands out one
 * shared factory instance.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking;

import dagger.internal.Factory;

public final class TrackingEventDataHolder_Factory implements Factory<TrackingEventDataHolder> {
  private static final TrackingEventDataHolder_Factory INSTANCE = new TrackingEventDataHolder_Factory();

  @Override
  public TrackingEventDataHolder get() {
    // The factory is shared but the holder is not, because each get returns a new
    // TrackingEventDataHolder.
    return provideInstance();
  }

  public static TrackingEventDataHolder provideInstance() {
    return new TrackingEventDataHolder();
  }

  public static TrackingEventDataHolder_Factory create() {
    return INSTANCE;
  }

  public static TrackingEventDataHolder newTrackingEventDataHolder() {
    return new TrackingEventDataHolder();
  }
}
