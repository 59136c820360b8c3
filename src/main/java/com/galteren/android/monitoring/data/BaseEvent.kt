package com.galteren.android.monitoring.data

import com.galteren.android.monitoring.config.EventType

/**
 * T is the concrete event type, so setIdentifier can return it and calls can be chained.
 */
interface BaseEvent<T> {
    fun getIdentifier(): String

    fun setIdentifier(screen: String): T

    fun getEventType(): EventType

    /**
     * Returns a map of all the attributes assigned to this event.
     */
    fun getAttributes(): Map<String, Any>

    /**
     * Puts all the values in the map to this current attributes
     */
    fun applyAttributes(attr: Map<String, *>)

    fun getAttribute(key: String): Any?

    val normalizedAttributes: MutableMap<String, Any?>

    fun flush()

    fun isValidEvent(): Boolean

    fun startTracking()

    fun stopTracking()

    fun hasBeenRun(): Boolean
}
