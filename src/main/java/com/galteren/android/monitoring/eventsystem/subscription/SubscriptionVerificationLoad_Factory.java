/*
 * Dagger factory for SubscriptionVerificationLoad: create wraps an EventTracker provider, and get
 * pulls a tracker from it and passes it to newInstance, which calls the constructor.
 */
package com.galteren.android.monitoring.eventsystem.subscription;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionVerificationLoad_Factory implements Factory<SubscriptionVerificationLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  private SubscriptionVerificationLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SubscriptionVerificationLoad get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static SubscriptionVerificationLoad_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new SubscriptionVerificationLoad_Factory(eventTrackerProvider);
  }

  /**
   * Builds the object directly from a given tracker without the provider. Because get routes
   * through here, both paths construct it the same way.
   */
  public static SubscriptionVerificationLoad newInstance(EventTracker eventTracker) {
    return new SubscriptionVerificationLoad(eventTracker);
  }
}
