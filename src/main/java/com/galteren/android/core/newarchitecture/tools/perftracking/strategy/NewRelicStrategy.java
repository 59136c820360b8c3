/*
 * Sends tracker events to the New Relic agent as custom events, with the event's type as the event
 * type and its name and normalized attributes as the payload. It then writes the same three values
 * to the debug log.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.strategy;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent;
import com.newrelic.agent.android.NewRelic;

public class NewRelicStrategy extends TrackingStrategy {

  private static final String TAG = "NewRelicStrategy";
  
  /**
   * The context-taking variant records nothing; only the single-argument record sends data.
   */
  @Override
  protected void record(Context context, BaseTrackerEvent event) {
    // no-op
  }

  @Override
  public void record(BaseTrackerEvent event) {
    // The cast requires every event handed to this strategy to be a NewRelicEvent; any other
    // BaseTrackerEvent throws ClassCastException here.
    final NewRelicEvent newRelicEvent = (NewRelicEvent) event;

    NewRelic.recordCustomEvent(newRelicEvent.getType().toString(),
                               newRelicEvent.getName().toString(),
                               newRelicEvent.getNormalizedAttributes());

    Log.d(TAG, String.format("event => type: %s, name: %s, attributes: %s",
                             newRelicEvent.getType().toString(),
                             newRelicEvent.getName().toString(),
                             newRelicEvent.getNormalizedAttributes().toString()));
  }
}
