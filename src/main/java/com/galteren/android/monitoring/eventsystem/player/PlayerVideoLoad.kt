/*
 * Reports how long the video player takes to load, timed from VideoPlayerStarted to
 * VideoPlayerLoaded. VideoSelected is added to the subscriptions only to keep its context.
 * VideoPlayerLoaded stores its event data and triggers the report. The report combines the network
 * flag, ids, context and load time into a PlayerVideoPerformanceEvent tagged PlayerVideo, then
 * clears the timings.
 */
package com.galteren.android.monitoring.eventsystem.player

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.player.PlayerVideoPerformanceEvent

import javax.inject.Inject

class PlayerVideoLoad @Inject constructor(
    private val eventTracker: EventTracker
) : BaseEventSubscriber() {

    private var context = ""
    /**
     * Data of the latest VideoPlayerLoaded. It is overwritten even by null, which then stops the
     * report from recording.
     */
    private var eventData: EventData? = null

    override val eventPerfRequestedList: List<EventPerf>
        get() {
            return listOf(
                EventPerf(
                    "loadTime",
                    arrayListOf("VideoPlayerStarted"),
                    arrayListOf("VideoPlayerLoaded")
                )
            )
        }

    override val eventHashList: List<Int>
        get() = (super.eventHashList + "VideoSelected".hashCode()).distinct()

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)

        when (hash) {
            "VideoPlayerLoaded".hashCode() -> {
                this.eventData = eventData
                createEventTracker()
            }
            "VideoSelected".hashCode() -> {
                eventData?.let { context = eventData.context }
            }
        }
    }

    private fun createEventTracker() {
        // If no timing has been gathered, nothing is recorded or cleared.
        if (eventPerfData.isEmpty()) {
            return
        }

        val videoEvent = PlayerVideoPerformanceEvent()
        videoEvent.setIdentifier("PlayerVideo")
        videoEvent.setMetricCategory(InstanaEventMetricCategory.VIDEO)

        // The event is only recorded when the loaded event carries data
        eventData?.data?.let {
            // fromNetwork is true only for "true" in any letter case. Non-numeric ids throw
            // NumberFormatException before anything is recorded.
            it["fromNetwork"]?.let { fromNetwork ->
                videoEvent.setFromNetwork(fromNetwork.toString().toBoolean())
            }
            it["dialogID"]?.let { dialogId ->
                videoEvent.setDialogId(dialogId.toString().toLong())
            }
            it["courseID"]?.let { courseId ->
                videoEvent.setCourseId(courseId.toString().toLong())
            }
            it["unitID"]?.let { unitId ->
                videoEvent.setUnitId(unitId.toString().toLong())
            }
            it["activityID"]?.let { activityId ->
                videoEvent.setActivityId(activityId.toString().toLong())
            }
            videoEvent.setLoadContext(context)

            eventPerfData["loadTime"]?.let { loadTime ->
                videoEvent.setLoadTime(loadTime)
            }

            eventTracker.recordEvent(videoEvent)

            // Clearing happens only inside this block. When no data is present, the gathered
            // timing stays for the next VideoPlayerLoaded.
            eventPerfData.clear()
        }
    }
}
