/*
 * Routes events to subscribers by integer hash: subscribe appends a subscriber to the list for
 * each hash, and onEvent(String) turns the name into its hashCode and calls onEvent(Int), which
 * notifies each listed subscriber in subscription order. All methods are synchronized on the
 * instance, so subscribe and unsubscribe wait for any delivery in progress.
 */
package com.galteren.android.eventsystem

import javax.inject.Inject
import timber.log.Timber

class DefaultEventSystem @Inject constructor() : EventSystem {

    private val eventSubscriberMap = mutableMapOf<Int, ArrayList<EventSubscriber>>()

    @Synchronized
    override fun onEvent(eventName: String, eventData: EventData?) {
        Timber.d("onEvent - $eventName - ${eventName.hashCode()}")

        onEvent(eventName.hashCode(), eventData)
    }

    @Synchronized
    override fun onEvent(hash: Int, eventData: EventData?) {
        Timber.d("onEvent - $hash")

        eventSubscriberMap[hash]?.forEach {
            Timber.d("onEvent - $hash - ${it.javaClass.canonicalName}")
            it.onEvent(hash, eventData)
        }
    }

    @Synchronized
    override fun subscribe(eventList: List<Int>, eventSubscriber: EventSubscriber) {
        // Subscribing twice to a hash adds the subscriber twice.
        eventList.forEach {
            eventSubscriberMap[it]?.let { subscriberList ->
                subscriberList.add(eventSubscriber)
            } ?: run {
                eventSubscriberMap[it] = arrayListOf(eventSubscriber)
            }
        }
    }

    @Synchronized
    override fun unsubscribe(eventList: List<Int>, eventSubscriber: EventSubscriber) {
        eventList.forEach {
            eventSubscriberMap[it]?.remove(eventSubscriber)
        }
    }
}
