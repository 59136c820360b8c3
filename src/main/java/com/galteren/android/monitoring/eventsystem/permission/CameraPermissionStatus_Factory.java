/*
 * Creates CameraPermissionStatus objects that each take an EventTracker. get reads a tracker from
 * the provider saved by create and passes it to newInstance, which calls the constructor.
 */
package com.galteren.android.monitoring.eventsystem.permission;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraPermissionStatus_Factory implements Factory<CameraPermissionStatus> {
  private final Provider<EventTracker> eventTrackerProvider;

  private CameraPermissionStatus_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CameraPermissionStatus get() {
    // No caching here: each get yields a new status object built around the tracker the provider
    // returns.
    return newInstance(eventTrackerProvider.get());
  }

  public static CameraPermissionStatus_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new CameraPermissionStatus_Factory(eventTrackerProvider);
  }

  public static CameraPermissionStatus newInstance(EventTracker eventTracker) {
    return new CameraPermissionStatus(eventTracker);
  }
}
