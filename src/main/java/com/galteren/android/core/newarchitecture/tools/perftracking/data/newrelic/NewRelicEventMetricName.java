/*
 * Lists metric names for events; toString returns each constant's label, for example "State" for
 * STATE.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic;

public enum NewRelicEventMetricName {
    CALL("Call"),
    LOAD("Load"),
    STATE("State"),
    ERROR("Error");

    private String value;

    NewRelicEventMetricName(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
