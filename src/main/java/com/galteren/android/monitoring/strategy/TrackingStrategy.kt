package com.galteren.android.monitoring.strategy

import android.app.Application
import com.galteren.android.monitoring.EventPool
import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials

/**
 * Base implementation for tracking strategies.
 */
open class TrackingStrategy : TrackerSync {
    /**
     * The pool sits in the companion object, so every strategy instance and subclass shares one
     * pool, created on first use.
     */
    companion object {
        @JvmStatic
        private val eventPool: EventPool by lazy {
            EventPool()
        }
    }

    /**
     * Add an event to the tracking pool.
     *
     * @param event The event to be added
     * @return This tracking strategy instance for method chaining
     * @throws IllegalArgumentException If the event is invalid
     */
    fun addEvent(event: BaseEvent<*>?): TrackingStrategy {
        // Null or invalid events throw instead of being ignored.
        if (event == null || !isValidEvent(event)) {
            throw IllegalArgumentException(
                "Invalid event. Make sure event has identifier, type and name"
            )
        }

        eventPool.addEvent(event)
        return this
    }

    /**
     * Start tracking an event by its identifier.
     *
     * @param identifier The unique identifier of the event
     * @return This tracking strategy instance for method chaining
     * @throws IllegalArgumentException If no event is registered with the given identifier
     */
    fun startEvent(identifier: String): TrackingStrategy {
        // Unknown identifiers throw, unlike stopEvent and recordEvent, which pass them to the pool
        // or skip them.
        val event: BaseEvent<*> =
            eventPool.getEvent(identifier)
                ?: throw IllegalArgumentException("There is no event registered in the event pool")
        eventPool.startEvent(event.identifier)
        return this
    }

    /**
     * Add and start tracking an event.
     *
     * @param event The event to be added and started
     * @return This tracking strategy instance for method chaining
     */
    fun startEvent(event: BaseEvent<*>): TrackingStrategy {
        // This overload adds the event without the validation that addEvent(event) performs.
        eventPool.addEvent(event)
        eventPool.startEvent(event.identifier)
        return this
    }

    /**
     * Stop tracking an event by its identifier.
     *
     * @param identifier The unique identifier of the event
     * @return This tracking strategy instance for method chaining
     */
    fun stopEvent(identifier: String): TrackingStrategy {
        eventPool.stopEvent(identifier)
        return this
    }

    /**
     * Record an event by its identifier.
     *
     * @param identifier The unique identifier of the event
     * @return This tracking strategy instance for method chaining
     */
    fun recordEvent(identifier: String): TrackingStrategy {
        val event = eventPool.getEvent(identifier)

        // An unknown identifier is skipped with no record and no error.
        if (event != null) {
            if (!isValidEvent(event)) {
                throw IllegalArgumentException(
                    "Invalid event. Make sure event has identifier, type and name"
                )
            }

            // Removed only after record returns; if record throws, the event stays in the pool.
            record(event)
            eventPool.removeEvent(event.identifier)
        }

        return this
    }

    /**
     * Clear all events from the pool.
     *
     * @return This tracking strategy instance for method chaining
     */
    fun clearEvents(): TrackingStrategy {
        eventPool.clearEvents()
        return this
    }

    /**
     * Reset the state of an event by its identifier.
     *
     * @param identifier The unique identifier of the event
     * @return This tracking strategy instance for method chaining
     */
    fun resetEvent(identifier: String): TrackingStrategy {
        // Does nothing when the identifier is not in the pool.
        eventPool.getEvent(identifier)?.flush()

        return this
    }

    /**
     * Get the number of events in the tracking pool.
     *
     * @return The number of events
     */
    fun size(): Int = eventPool.size()

    /**
     * Check if an event is valid.
     *
     * @param event The event to check
     * @return True if the event is valid, false otherwise
     */
    fun isValidEvent(event: BaseEvent<*>): Boolean =
        if (eventPool.hasEvent(event.identifier)) {
            true
        } else {
            event.isValidEvent
        }

    /**
     * Check if an event exists in the tracking pool.
     *
     * @param identifier The unique identifier of the event
     * @return True if the event exists, false otherwise
     */
    fun doesEventExist(identifier: String): Boolean = eventPool.hasEvent(identifier)

    /**
     * Remove an event from the tracking pool.
     *
     * @param identifier The unique identifier of the event
     */
    fun removeEvent(identifier: String) {
        eventPool.removeEvent(identifier)
    }

    /**
     * Check if an event is currently running.
     *
     * @param identifier The unique identifier of the event
     * @return True if the event is running, false otherwise
     */
    fun isEventRunning(identifier: String): Boolean {
        val event = eventPool.getEvent(identifier)

        return if (event != null) {
            event.hasBeenRun()
        } else {
            // Written with println to standard output, not through Timber like the other log
            // lines.
            println("No event registered")
            false
        }
    }

    /**
     * Get an attribute value from an event.
     *
     * @param identifier The unique identifier of the event
     * @param key The key of the attribute to retrieve
     * @return The attribute value, or null if not found
     */
    fun getAttribute(
        identifier: String,
        key: String
    ): Any? = eventPool.getEvent(identifier)?.getAttribute(key)

    /**
     * No-op defaults; InstanaStrategy does not override initialize, so for it this call does
     * nothing.
     */
    override fun initialize(
        application: Application,
        credential: VendorCredential
    ) {
    }

    override fun setCredential(credentials: TrackerCredentials) {
    }

    override fun record(event: BaseEvent<*>) {
    }
}
