/*
 * Creates MicPermissionStatus objects that each take an EventTracker. create keeps the tracker
 * provider; every get call fetches a tracker from it and forwards it to newInstance.
 */
package com.galteren.android.monitoring.eventsystem.permission;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MicPermissionStatus_Factory implements Factory<MicPermissionStatus> {
  private final Provider<EventTracker> eventTrackerProvider;

  private MicPermissionStatus_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MicPermissionStatus get() {
    // A new status object is built on each call; trackers are shared only if the provider returns
    // the same one.
    return newInstance(eventTrackerProvider.get());
  }

  public static MicPermissionStatus_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new MicPermissionStatus_Factory(eventTrackerProvider);
  }

  public static MicPermissionStatus newInstance(EventTracker eventTracker) {
    return new MicPermissionStatus(eventTracker);
  }
}
