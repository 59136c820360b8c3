package com.galteren.android.core.newarchitecture.tools.perftracking.strategy

import android.content.Context
import android.support.annotation.VisibleForTesting
import com.galteren.android.core.newarchitecture.tools.perftracking.EventPool
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent

abstract class TrackingStrategy {

    companion object {
        /**
         * The pool lives in the companion, so every strategy instance shares the same events. Most
         * methods create it on first use.
         */
        private var eventPool: EventPool? = null
    }

    protected abstract fun record(event: BaseTrackerEvent<*>)
    protected abstract fun record(context: Context, event: BaseTrackerEvent<*>)

    /**
     * Adds a [event] to the [eventPool]
     * @return An updated [TrackingStrategy] instance.
     */
    fun addEvent(event: BaseTrackerEvent<*>?): TrackingStrategy {
        if (eventPool == null) eventPool = EventPool()

        event?.let {
            when {
                // A null or invalid event throws. An identifier already in the pool counts as
                // valid (see isValidEvent).
                isValidEvent(it) -> eventPool!!.addEvent(it)
                else -> throw IllegalArgumentException("Invalid event. Make sure event has identifier, type and name")
            }
        } ?: throw IllegalArgumentException("Invalid event. Make sure event has identifier, type and name")

        return this
    }

    /**
     * Starts an [event] with a given [identifier]
     * @return An updated [TrackingStrategy] instance.
     */
    fun startEvent(identifier: String): TrackingStrategy { // Event needs to be added to pool previously
        if (eventPool == null) eventPool = EventPool()

        // Throws if the identifier has not been added to the pool.
        eventPool?.getEvent(identifier)?.let { eventPool!!.startEvent(it.identifier) }?: throw IllegalArgumentException("There is no event registered in the event pool")

        return this
    }

    /**
     * Starts an [event] adding it to the [eventPool]
     * @return An updated [TrackingStrategy] instance.
     */
    fun startEvent(event: BaseTrackerEvent<*>): TrackingStrategy {
        if (eventPool == null) eventPool = EventPool()

        // Unlike addEvent, this adds the event without running the validity check.
        eventPool!!.addEvent(event)
        eventPool!!.startEvent(event.identifier)

        return this
    }

    /**
     * Stops an [event] with a given [identifier]
     * @return An updated [TrackingStrategy] instance.
     */
    fun stopEvent(identifier: String): TrackingStrategy {
        if (eventPool == null) eventPool = EventPool()

        eventPool!!.stopEvent(identifier)

        return this
    }

    /**
     * Sends performance information of an [event] without [Context]
     * @return An updated [TrackingStrategy] instance.
     */
    fun recordEvent(identifier: String): TrackingStrategy {
        if (eventPool == null) eventPool = EventPool()

        // An unknown identifier does nothing. The event is removed only after record returns, so
        // it stays pooled if record throws.
        eventPool!!.getEvent(identifier)?.let { event ->
            when {
                isValidEvent(event) -> {
                    when {
                        !needsContext(event) -> {
                            record(event)
                            eventPool!!.removeEvent(event.identifier)
                        }
                        else -> throw IllegalArgumentException("Event needs Context.class. Use PerformanceTracker.recordEvent(context, ...) instead")
                    }
                }
                else -> throw IllegalArgumentException("Invalid event. Make sure event has identifier, type and name")
            }
        }

        return this
    }

    /**
     * Sends [event] information with [Context]
     * @return An updated [TrackingStrategy] instance.
     */
    fun recordEvent(context: Context?, identifier: String): TrackingStrategy {
        if (eventPool == null) eventPool = EventPool()

        eventPool!!.getEvent(identifier)?.let { event ->
            when {
                isValidEvent(event) -> {
                    when {
                        needsContext(event) -> {
                            // A null context throws only for events whose type needs one.
                            context?.let {
                                record(context, event)
                                eventPool!!.removeEvent(event.identifier)
                            } ?: throw IllegalArgumentException("${event.analyticsType} needs Context.class")
                        }
                        else -> throw IllegalArgumentException("Event does not need Context.class. Use PerformanceTracker.recordEvent(identifier, ...) instead")
                    }
                }
                else -> throw IllegalArgumentException("Invalid event. Make sure event has identifier, type and name")
            }
        }

        return this
    }

    /**
     * Clears all events present in the [eventPool]
     * @return An updated [TrackingStrategy] instance.
     */
    fun clearEvents(): TrackingStrategy {
        if (eventPool == null) eventPool = EventPool()

        eventPool!!.clearEvents()

        return this
    }

    /**
     * Reset data captured for an [event]
     * @return An updated [TrackingStrategy] instance.
     */
    fun resetEvent(identifier: String): TrackingStrategy {
        // This needs the pool to exist already. It is not created here, so calling this before any
        // creating method throws.
        eventPool!!.getEvent(identifier)?.flush()

        return this
    }

    /**
     * Return the [eventPool] size
     * @return The [eventPool] size
     */
    fun size(): Int {
        if (eventPool == null) eventPool = EventPool()

        return eventPool!!.size()
    }

    /**
     * Identifies if a given [event] is valid for tracking.
     */
    fun isValidEvent(event: BaseTrackerEvent<*>): Boolean {
        // This assumes the pool exists. If the pool already holds the identifier, the event's own
        // check is skipped.
        return when {
            eventPool!!.hasEvent(event.identifier) -> true
            else -> event.isValidEvent()
        }
    }

    /**
     * Identifies if a given [identifier] exists.
     */
    fun eventExist(identifier: String): Boolean {
        // This does not create the pool. It returns false when no pool exists yet.
        return eventPool?.hasEvent(identifier) ?: false
    }

    /**
     * Identifies if the event with a given [identifier] has been run.
     */
    fun isEventRunning(identifier: String): Boolean {
        if (eventPool == null) return false

        // Returns false both when no pool exists and when the identifier is unknown.
        return eventPool!!.getEvent(identifier)?.hasBeenRun() ?: run {
            println("No event registered")

            false
        }
    }

    /**
     * Return an attribute (custom values that can be added to an event)
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    fun getAttribute(identifier: String, key: String): Any {
        eventPool?.let {
            return it.getEvent(identifier).getAttribute(key)
        }

        // Reached only when no pool has been created yet.
        throw IllegalStateException("No events queued")
    }

    // =========================
    //
    // HELPERS
    //
    // =========================
    private fun needsContext(event: BaseTrackerEvent<*>): Boolean {
        // Because this `when` is an expression over Analytics, a new Analytics type needs a branch
        // here before it compiles. Adjust and Firebase need Context, and New Relic does not.
        return when(event.analyticsType) {
            Analytics.ADJUST,
            Analytics.FIREBASE_ANALYTICS -> true
            Analytics.NEW_RELIC -> false
        }
    }
}
