package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic;

// All names of all events that should be tracked for NewRelic
public enum NewRelicEventName {
    QUALITY("Quality"),
    PERFORMANCE("Performance"),
    SESSION("Session"),
    PERMISSION("Permission");

    private String value;

    NewRelicEventName(String value) {
        this.value = value;
    }

    /**
     * Returns the label, so PERFORMANCE prints as "Performance", not the constant name.
     */
    @Override
    public String toString() {
        return value;
    }
}
