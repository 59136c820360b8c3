/*
 * Two tracker kinds, INSTANA and DATADOG, as plain enum constants.
 */
package com.galteren.android.monitoring.config

enum class EventType {
    INSTANA,
    DATADOG,
}
