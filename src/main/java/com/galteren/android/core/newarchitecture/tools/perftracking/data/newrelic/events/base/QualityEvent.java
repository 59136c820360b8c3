package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName;

/**
 * Untimed event recording the activity ID and whether the resource came from the network. Tracking
 * and flush do nothing, and hasBeenRun always returns false.
 */
public class QualityEvent extends NewRelicEvent<QualityEvent> {

  // If the resource is in cache, or fetched from the network.
  private static final String ATTR_FROM_NETWORK = "fromNetwork"; // Boolean
  // The numerical reference to the activity from the 'activities' table
  private static final String ATTR_ACTIVITY_ID = "activityID"; // Number

  public QualityEvent() {
    super();
  }

  @Override
  public NewRelicEventName getName() {
    return NewRelicEventName.QUALITY;
  }

  /**
   * Returns this so calls can be chained.
   */
  public QualityEvent setFromNetwork(boolean fromNetwork) {
    setAttribute(ATTR_FROM_NETWORK, fromNetwork);
    return this;
  }

  public QualityEvent setActivityId(long activityId) {
    setAttribute(ATTR_ACTIVITY_ID, activityId);
    return this;
  }

  @Override
  public void startTracking() {

  }

  @Override
  public void stopTracking() {

  }

  @Override
  public boolean hasBeenRun() {
    return false;
  }

  @Override
  public void flush() {

  }
}
