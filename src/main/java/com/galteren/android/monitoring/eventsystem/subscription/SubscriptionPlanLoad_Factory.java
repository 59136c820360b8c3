/*
 * Dagger factory that hands out SubscriptionPlanLoad objects, each built around an EventTracker
 * taken from the wrapped provider. Instances come only from create, since the constructor is
 * private.
 */
package com.galteren.android.monitoring.eventsystem.subscription;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionPlanLoad_Factory implements Factory<SubscriptionPlanLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  private SubscriptionPlanLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SubscriptionPlanLoad get() {
    // The provider is asked for a tracker on every call, so each get returns a new
    // SubscriptionPlanLoad.
    return newInstance(eventTrackerProvider.get());
  }

  public static SubscriptionPlanLoad_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new SubscriptionPlanLoad_Factory(eventTrackerProvider);
  }

  public static SubscriptionPlanLoad newInstance(EventTracker eventTracker) {
    return new SubscriptionPlanLoad(eventTracker);
  }
}
