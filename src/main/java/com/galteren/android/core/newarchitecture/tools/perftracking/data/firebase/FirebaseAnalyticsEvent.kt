package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase

import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * Firebase analytics
 *
 */
abstract class FirebaseAnalyticsEvent<T : BaseTrackerEvent<*>?> : BaseTrackerEvent<T> {

    private var identifier: String? = null
    private var attributes = ConcurrentHashMap<String, Any>()
    @Suppress("UNCHECKED_CAST")
    override fun setIdentifier(identifier: String?): T {
        this.identifier = identifier
        // Unchecked cast: T must be the subclass's own type, as in LoginEvent :
        // FirebaseAnalyticsEvent<LoginEvent?>, or chained calls fail with ClassCastException.
        return this as T
    }

    override fun getIdentifier(): String {
        // Throws if setIdentifier was never called or was given null.
        return identifier!!
    }

    override fun getAttribute(key: String?): Any {
        return if (attributes.containsKey(key)) {
            // A missing key reads as "", the same value getNormalizedAttributes drops.
            attributes[key]!!
        } else ""
    }

    protected fun setAttribute(key: String, value: Any) {
        attributes[key] = value
    }

    override fun getAttributes(): Map<String, Any> {
        // Returns the live map, not a copy, so writes through it change this event.
        return attributes
    }

    override fun applyAttributes(attributes: Map<String, Any>) {
        this.attributes.putAll(attributes)
    }

    override fun isValidEvent(): Boolean {
        // An empty identifier gives false; a null one throws instead.
        return getIdentifier().isNotEmpty()
    }

    /**
     * Drops every attribute whose value is an empty string ("").
     */
    override fun getNormalizedAttributes(): Map<String, Any> {
        // Example: {"method": "email", "item_name": ""} becomes {"method": "email"}; non-string
        // values are always kept.
        val properties = ConcurrentHashMap<String, Any>()
        for ((key, value) in getAttributes()) {
            if (value is String) {
                if (value.isNotEmpty()) {
                    properties[key] = value
                }
            } else properties[key] = value
        }
        return properties
    }

    abstract fun getName(): FirebaseAnalyticsEventName?

    override fun startTracking() {}

    override fun stopTracking() {}
}
