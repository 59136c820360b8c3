/*
 * Times how long pairs of events take: a subclass lists EventPerf entries, subscribe registers the
 * hashes of all their trigger names, and each delivered hash is checked against every entry. A
 * start trigger stamps the current time under the entry's name; a matching end trigger stores the
 * elapsed milliseconds in eventPerfData and drops the stamp.
 */
package com.galteren.android.eventsystem

abstract class BaseEventSubscriber : EventSubscriber {

    /**
     * Elapsed milliseconds keyed by EventPerf name; a later start/end pair overwrites the earlier
     * value.
     */
    protected val eventPerfData = mutableMapOf<String, Long>()
    private val startedEventPerfData = mutableMapOf<String, Long>()

    abstract val eventPerfRequestedList: List<EventPerf>

    // Flattens [getEventPerfRequestedList] into useful tracking list
    protected open val eventHashList: List<Int> get() {
        var eventStrList = listOf<String>()
        eventPerfRequestedList.forEach {
            eventStrList += it.startTrigger
            eventStrList += it.endTrigger
        }

        // A name listed by several entries registers only one hash.
        return eventStrList.map { it.hashCode() }.distinct()
    }

    fun subscribe(eventSystem: EventSystem) {
        eventSystem.subscribe(eventHashList, this)
    }

    fun unsubscribe(eventSystem: EventSystem) {
        eventSystem.unsubscribe(eventHashList, this)
    }

    override fun onEvent(hash: Int, eventData: EventData?) {
        gatherPerfData(hash)
    }

    private fun gatherPerfData(eventHash: Int) {
        eventPerfRequestedList.forEach { perf ->
            if (perf.isStartTrigger(eventHash)) {
                startedEventPerfData[perf.name] = System.currentTimeMillis()
                // A hash that is both a start and an end trigger for one entry only restarts that
                // entry's timer.
                return@forEach
            }

            if (perf.isEndTrigger(eventHash)) {

                // An end trigger with no prior start stores nothing.
                startedEventPerfData[perf.name]?.let { it ->
                    eventPerfData[perf.name] = System.currentTimeMillis() - it
                }

                // done with perf tracking
                startedEventPerfData.remove(perf.name)
            }
        }
    }

    class EventPerf constructor(val name: String, val startTrigger: ArrayList<String>, val endTrigger: ArrayList<String>) {
        fun isStartTrigger(eventHash: Int): Boolean {
            return isInEventStrList(eventHash, startTrigger)
        }

        fun isEndTrigger(eventHash: Int): Boolean {
            return isInEventStrList(eventHash, endTrigger)
        }

        private fun isInEventStrList(eventHash: Int, eventStrList: List<String>): Boolean {
            eventStrList.forEach {
                if (it.hashCode() == eventHash) {
                    return true
                }
            }

            return false
        }
    }
}
