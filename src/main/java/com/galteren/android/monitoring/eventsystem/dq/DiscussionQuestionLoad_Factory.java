/*
 * Creates DiscussionQuestionLoad objects that each receive an EventTracker. create stores the
 * tracker provider; get asks it for a tracker on every call and passes it to newInstance.
 */
package com.galteren.android.monitoring.eventsystem.dq;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscussionQuestionLoad_Factory implements Factory<DiscussionQuestionLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  private DiscussionQuestionLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public DiscussionQuestionLoad get() {
    // Each call builds a new object, and whether trackers are shared is up to the provider.
    return newInstance(eventTrackerProvider.get());
  }

  public static DiscussionQuestionLoad_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new DiscussionQuestionLoad_Factory(eventTrackerProvider);
  }

  public static DiscussionQuestionLoad newInstance(EventTracker eventTracker) {
    return new DiscussionQuestionLoad(eventTracker);
  }
}
