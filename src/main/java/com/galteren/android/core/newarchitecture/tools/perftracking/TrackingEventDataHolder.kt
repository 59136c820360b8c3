/*
 * Stores values of any type under string keys in a ConcurrentHashMap, with one shared instance per
 * @Singleton scope.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds tracking event data by key.
 */
@Singleton
class TrackingEventDataHolder @Inject constructor() {

    /**
     * ConcurrentHashMap rejects null keys and values, so get returns null only for keys that are
     * absent.
     */
    private val events = ConcurrentHashMap<String, Any>(0)

    fun put(key: String, data: Any) {
        events[key] = data
    }

    fun get(key: String): Any? {
        return events[key]
    }

    /**
     * Removing a key that is missing does nothing.
     */
    fun remove(key: String) {
        if (events.containsKey(key)) {
            events.remove(key)
        }
    }
}
