/*
 * Keeps one map of events by identifier in the companion object, so every EventPool instance
 * shares it. Callers add events and then start or stop them by identifier, and unknown identifiers
 * are ignored.
 */
package com.galteren.android.monitoring

import com.galteren.android.monitoring.data.BaseEvent
import java.util.concurrent.ConcurrentHashMap

class EventPool {

	companion object {
		private val TAG = "EventPool"
		@JvmStatic
		private val events: MutableMap<String, BaseEvent<*>> = ConcurrentHashMap()
	}

	@Synchronized
	fun addEvent(event: BaseEvent<*>) {
		// A repeated identifier merges the new event's attributes into the stored event rather
		// than replacing it; attributes must be non-null in that case, or the !! throws.
		if (events.containsKey(event.identifier)) {
			val newValue = events[event.identifier]
			if (newValue != null) {
				newValue.applyAttributes(event.attributes!!)
				events[event.identifier] = newValue
			}
		} else
			events[event.identifier] = event
		println("EventPool => added event with identifier: ${event.identifier}")
	}

	@Synchronized
	fun removeEvent(identifier: String) {
		events.remove(identifier)
	}

	@Synchronized
	fun getEvent(identifier: String): BaseEvent<*>? {
		return events[identifier]
	}

	@Synchronized
	fun hasEvent(identifier: String): Boolean {
		return try {
			events.containsKey(identifier)
		} catch (npe: NullPointerException) {
			false
		}
	}

	fun clearEvents() {
		events.clear()
	}

	fun startEvent(id: String) {
		val event = events[id] ?: return

		event.startTracking()
	}

	fun stopEvent(id: String) {
		val event = events[id] ?: return

		event.stopTracking()
	}

	fun size() = events.size
}
