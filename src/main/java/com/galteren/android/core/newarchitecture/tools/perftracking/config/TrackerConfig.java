/*
 * Contract for deciding, by event name, whether an event may be tracked.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.config;

public interface TrackerConfig {
    boolean allowEvent(String eventName);
}
