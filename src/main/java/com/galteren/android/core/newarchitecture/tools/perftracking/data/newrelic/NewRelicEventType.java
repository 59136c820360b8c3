/*
 * Holds the single event type; toString returns its label "MobileEvent".
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic;

public enum NewRelicEventType {
    MOBILE_EVENT("MobileEvent");

    private String value;

    NewRelicEventType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
