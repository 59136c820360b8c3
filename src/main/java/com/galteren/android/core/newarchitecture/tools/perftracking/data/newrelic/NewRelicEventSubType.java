/*
 * Lists event sub-types; toString returns the label passed to each constant, for example
 * "MobileRTC" for MOBILE_RTC.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic;

public enum NewRelicEventSubType {
    MOBILE_RTC("MobileRTC"),
    PLAYER("Player"),
    HARDWARE("Hardware"),
    VOCAB("Vocab"),
    SUBSCRIPTION("Subscription");

    private String value;

    NewRelicEventSubType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
