/*
 * Reports how long video details take to load, timed from VideoSelected to VideoDetailLoaded.
 * VideoSelected only stores its context. VideoDetailLoaded supplies the network flag and ids in
 * its data. The report joins these with the gathered load time, records a
 * PlayerVideoPerformanceEvent tagged PlayerVideoDetail and clears the timings.
 */
package com.galteren.android.monitoring.eventsystem.player

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.player.PlayerVideoPerformanceEvent

import javax.inject.Inject

class PlayerVideoDetailLoad @Inject constructor(
    private val eventTracker: EventTracker
) : BaseEventSubscriber() {

    /**
     * Context of the last VideoSelected event. It stays empty if none has arrived, and a later
     * load reuses it.
     */
    private var context = ""

    override val eventPerfRequestedList: List<EventPerf>
        get() {
            return listOf(
                EventPerf(
                    "loadTime",
                    arrayListOf("VideoSelected"),
                    arrayListOf("VideoDetailLoaded")
                )
            )
        }

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)

        when (hash) {
            "VideoDetailLoaded".hashCode() -> {
                eventData?.let { createEventTracker(it) }
            }
            "VideoSelected".hashCode() -> {
                eventData?.let { context = eventData.context }
            }
        }
    }

    private fun createEventTracker(data: EventData) {
        // If no timing has been gathered, no event is recorded and nothing is cleared.
        if (eventPerfData.isEmpty()) {
            return
        }

        val videoEvent = PlayerVideoPerformanceEvent()
        videoEvent.setIdentifier("PlayerVideoDetail")
        videoEvent.setMetricCategory(InstanaEventMetricCategory.VIDEO_DETAIL)

        data.data.let {
            // toBoolean yields true only for "true" in any letter case; any other value gives
            // false. The ids throw NumberFormatException when they are not numeric.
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
        }
        videoEvent.setLoadContext(context)

        eventPerfData["loadTime"]?.let {
            videoEvent.setLoadTime(it)
        }

        eventTracker.recordEvent(videoEvent)

        eventPerfData.clear()
    }
}
