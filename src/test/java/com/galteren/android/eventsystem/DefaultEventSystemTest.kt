/*
 * Checks DefaultEventSystem's routing. Subscribers register under the hash codes of event names,
 * while posts use the name itself. A post reaches only the subscribers of that hash, and only
 * until they unsubscribe.
 */
package com.galteren.android.eventsystem

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultEventSystemTest {

    /**
     * Records every delivery as (hash, data), so the test compares exact sequences.
     */
    private class Recorder : EventSubscriber {
        val received = mutableListOf<Pair<Int, EventData?>>()
        override fun onEvent(hash: Int, eventData: EventData?) {
            received += hash to eventData
        }
    }

    @Test
    fun postedEventReachesItsSubscribersOnlyUntilTheyUnsubscribe() {
        val events = DefaultEventSystem()
        val subscriber = Recorder()
        val other = Recorder()
        val data = SimpleEventData("Lesson").setData("dialogID", 7)
        events.subscribe(listOf(EventConstants.VIDEO_SELECTED.hashCode()), subscriber)
        events.subscribe(listOf(EventConstants.VIDEO_DETAIL_LOADED.hashCode()), other)

        events.onEvent(EventConstants.VIDEO_SELECTED, data)
        events.unsubscribe(listOf(EventConstants.VIDEO_SELECTED.hashCode()), subscriber)
        events.onEvent(EventConstants.VIDEO_SELECTED, data)

        // One delivery only: the post after unsubscribe reaches nobody, and the subscriber of the
        // other event never hears either post.
        assertEquals(listOf(EventConstants.VIDEO_SELECTED.hashCode() to data), subscriber.received)
        assertEquals(emptyList<Pair<Int, EventData?>>(), other.received)
    }
}
