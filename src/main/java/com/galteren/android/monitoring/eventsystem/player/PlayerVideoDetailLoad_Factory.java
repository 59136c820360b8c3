/*
 * Builds PlayerVideoDetailLoad objects that each need an EventTracker. The provider saved by
 * create is read on each get call, and the tracker it returns goes to newInstance for
 * construction.
 */
package com.galteren.android.monitoring.eventsystem.player;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerVideoDetailLoad_Factory implements Factory<PlayerVideoDetailLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  private PlayerVideoDetailLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerVideoDetailLoad get() {
    // Returns a new object per call; any reuse of the tracker depends on the provider's scoping.
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerVideoDetailLoad_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PlayerVideoDetailLoad_Factory(eventTrackerProvider);
  }

  public static PlayerVideoDetailLoad newInstance(EventTracker eventTracker) {
    return new PlayerVideoDetailLoad(eventTracker);
  }
}
