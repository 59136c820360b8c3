/*
 * Names a monitoring event's metric; each constant prints as its value, so it can go where text is
 * expected.
 */
package com.galteren.android.monitoring.data.instana.base

/**
 * setMetricName stores toString(), which is value, as the metricName attribute text.
 */
enum class InstanaEventMetricName(val value: String) {
    LOAD("Load"),
    STATE("State"),
    ERROR("Error"),
    START("Start"),
    ADD("Add");

    override fun toString(): String {
        return value
    }
}
