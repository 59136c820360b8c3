package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName;

/**
 * A timed event. startTracking captures the wall-clock start and stopTracking records the elapsed
 * seconds under loadTime. flush re-arms the event for another run.
 */
public class PerformanceEvent extends NewRelicEvent<PerformanceEvent> {

  public static final String ATTR_LOAD_TIME = "loadTime"; // Float
  private static final String ATTR_SESSION_ID = "sessionID"; // Number

  private long startTime = 0; // Not a tracking attr.
  private double loadTime = 0; // Not a tracking attr.
  private boolean hasStarted = false; // Not a tracking attr.
  
  public PerformanceEvent() {
    super();
  }

  @Override
  public NewRelicEventName getName() {
    return NewRelicEventName.PERFORMANCE;
  }

  @Override
  public PerformanceEvent setSessionId(long sessionID) {
    setAttribute(ATTR_SESSION_ID, sessionID);
    return this;
  }

  @Override
  public void startTracking() {
    // A second start does nothing until flush, so calling start again never moves the start time.
    if (!hasStarted && startTime == 0) {
      // NOTE: Start time should not come through the constructor. It must be captured only when the trace
      // is started. Do not capture start time when constructing the object.
      startTime = System.currentTimeMillis();
      loadTime = 0;
      // Publishes loadTime as 0 at start, so the attribute exists even if stop is never called.
      setAttribute(ATTR_LOAD_TIME, loadTime);
      hasStarted = true;
    }
  }

  @Override
  public void stopTracking() {
    // Only a started event records a time. hasStarted and startTime are left set, so a later stop
    // records a longer time measured from the same start. For example, a start at 10000 ms and a
    // stop at 12500 ms gives 2.5.
    if (hasStarted && startTime != 0) {

      // Elapsed time in seconds
      loadTime = (double) (System.currentTimeMillis() - startTime) / 1000;
      setAttribute(ATTR_LOAD_TIME, loadTime);
      // Reset the member value; the recorded attribute keeps the measured load time.
      loadTime = 0;
    }
  }

  @Override
  public boolean hasBeenRun() {
    return hasStarted;
  }

  public long getStartTime() {
    return startTime;
  }

  @Override
  public void flush() {
    // Resets only the member vars; attributes that were already set are not cleared.
    hasStarted = false;
    startTime = 0;
    loadTime = 0;
  }
}
