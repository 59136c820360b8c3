/*
 * Describes a session event whose single attribute is a state string set through the chainable
 * setState. With empty start, stop and flush hooks it carries no timing and is recorded as built.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName;

public class SessionEvent extends NewRelicEvent<SessionEvent>{

  private static final String ATTR_STATE = "state";


  public SessionEvent() {
    super();
  }

  @Override
  public NewRelicEventName getName() {
    return NewRelicEventName.SESSION;
  }

  public SessionEvent setState(String state){
    setAttribute(ATTR_STATE, state);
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
    // No tracking ever starts, so this stays false.
    return false;
  }

  @Override
  public void flush() {

  }
}
