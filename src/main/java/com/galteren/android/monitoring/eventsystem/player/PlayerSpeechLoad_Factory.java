/*
 * Builds PlayerSpeechLoad objects around an EventTracker. get reads a tracker from the provider
 * stored by create and passes it to newInstance, which invokes the constructor.
 */
package com.galteren.android.monitoring.eventsystem.player;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerSpeechLoad_Factory implements Factory<PlayerSpeechLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  private PlayerSpeechLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerSpeechLoad get() {
    // The provider is asked on every call, and nothing is cached, so each result is a new object.
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerSpeechLoad_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PlayerSpeechLoad_Factory(eventTrackerProvider);
  }

  public static PlayerSpeechLoad newInstance(EventTracker eventTracker) {
    return new PlayerSpeechLoad(eventTracker);
  }
}
