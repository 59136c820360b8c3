/*
 * Called with the event's hash, not its name, plus optional data.
 */
package com.galteren.android.eventsystem

interface EventSubscriber {
    fun onEvent(hash: Int, eventData: EventData?)
}
