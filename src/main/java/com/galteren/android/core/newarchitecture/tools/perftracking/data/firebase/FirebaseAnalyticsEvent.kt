/*
 * Base for Firebase events that holds an identifier and a concurrent attribute map. Subclasses
 * fill the map through the protected setAttribute, and callers read it either as stored or in
 * normalized form. Setters return the receiver cast to T so that calls chain. Start and stop
 * tracking do nothing, and an event counts as valid only once a non-empty identifier has been set.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase

import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * Firebase analytics
 *
 */
abstract class FirebaseAnalyticsEvent<T : BaseTrackerEvent<*>?> : BaseTrackerEvent<T> {

    private var currentIdentifier: String? = null
    private var attributeMap = ConcurrentHashMap<String, Any>()
    @Suppress("UNCHECKED_CAST")
    override fun setIdentifier(identifier: String?): T {
        this.currentIdentifier = identifier
        // This unchecked cast is correct only when T is the subclass's own type, as each subclass
        // here declares.
        return this as T
    }

    override val identifier: String get() {
        // Throws if no non-null identifier was set, so check isValidEvent first.
        return currentIdentifier!!
    }

    override fun getAttribute(key: String?): Any {
        // A missing key reads back as an empty string rather than null.
        return if (attributeMap.containsKey(key)) {
            attributeMap[key]!!
        } else ""
    }

    protected fun setAttribute(key: String, value: Any) {
        attributeMap[key] = value
    }

    override val attributes: Map<String, Any> get() {
        return attributeMap
    }

    override fun applyAttributes(attributes: Map<String, Any>) {
        this.attributeMap.putAll(attributes)
    }

    override fun isValidEvent(): Boolean {
        // An empty or null identifier gives false.
        return !currentIdentifier.isNullOrEmpty()
    }

    /**
     * Drops every attribute whose value is an empty string ("").
     */
    override val normalizedAttributes: Map<String, Any> get() {
        // Builds a fresh map and leaves the stored attributes unchanged; for example,
        // {item_name="", item_id="7"} gives {item_id="7"}.
        val properties = ConcurrentHashMap<String, Any>()
        for ((key, value) in attributes) {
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
