/*
 * Builds PlayerVideoLoad objects around an EventTracker. On each get call a tracker is drawn from
 * the provider that create stored, then passed to newInstance.
 */
package com.galteren.android.monitoring.eventsystem.player;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerVideoLoad_Factory implements Factory<PlayerVideoLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  private PlayerVideoLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerVideoLoad get() {
    // Nothing is cached, so every call produces a separate PlayerVideoLoad.
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerVideoLoad_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PlayerVideoLoad_Factory(eventTrackerProvider);
  }

  public static PlayerVideoLoad newInstance(EventTracker eventTracker) {
    return new PlayerVideoLoad(eventTracker);
  }
}
