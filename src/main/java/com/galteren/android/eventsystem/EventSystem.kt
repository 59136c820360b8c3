/*
 * Publishes events by name or by hash; subscribers register lists of hashes, and data defaults to
 * null.
 */
package com.galteren.android.eventsystem

interface EventSystem {
    fun onEvent(eventName: String, eventData: EventData? = null)
    fun onEvent(hash: Int, eventData: EventData? = null)
    fun subscribe(eventList: List<Int>, eventSubscriber: EventSubscriber)
    fun unsubscribe(eventList: List<Int>, eventSubscriber: EventSubscriber)
}
