/*
 * Measures how long a discussion question takes to load and reports the result to the event
 * tracker. The base subscriber is given five named timings, each running from a start event to an
 * end event. When DqLoaded arrives, the ids and error details in its data are copied into one
 * performance event, together with whatever timings have been gathered. That event is recorded,
 * and then the timings are cleared.
 */
package com.galteren.android.monitoring.eventsystem.dq

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.chatbot.DiscussionQuestionPerformanceEvent

import javax.inject.Inject

class DiscussionQuestionLoad @Inject constructor(
    private val eventTracker: EventTracker
) : BaseEventSubscriber() {

    /**
     * Each entry names a timing and its start and end events, and these names are the keys read
     * from eventPerfData later. The getter builds a new list on every read.
     */
    override val eventPerfRequestedList: List<EventPerf>
        get() {
            return listOf(
                EventPerf(
                    "loadTime",
                    arrayListOf("DqInitStarted"),
                    arrayListOf("DqLoaded")
                ),
                EventPerf(
                    "tokenArrivalLoadTime",
                    arrayListOf("DqInitStarted"),
                    arrayListOf("DqTokenArrived")
                ),
                EventPerf(
                    "serviceCallLoadTime",
                    arrayListOf("DqInitStarted"),
                    arrayListOf("DqServiceCallEnded")
                ),
                EventPerf(
                    "chatClientInitLoadTime",
                    arrayListOf("DqChatClientInitStarted"),
                    arrayListOf("DqChatClientInitEnded")
                ),
                EventPerf(
                    "chatHistoryLoadTime",
                    arrayListOf("DqChatHistoryRequestStarted"),
                    arrayListOf("DqChatHistoryRequestEnded")
                )
            )
        }

    override fun onEvent(hash: Int, eventData: EventData?) {
        // This runs first so the base class has handled the current event before eventPerfData is
        // read below.
        super.onEvent(hash, eventData)

        when (hash) {
            "DqLoaded".hashCode() -> {
                eventData?.let { createEventTracker(it) }
            }
        }
    }

    /**
     * Nothing is recorded, and the map is left unchanged, while no timing has been gathered. Ids
     * are parsed with toLong, so a non-numeric dialogID, questionID or courseID throws
     * NumberFormatException. An absent key leaves its field unset.
     */
    private fun createEventTracker(data: EventData) {
        if (eventPerfData.isEmpty()) {
            return
        }

        val dqEvent = DiscussionQuestionPerformanceEvent()
        data.data.let {
            it["dialogID"]?.let { dialogId ->
                dqEvent.setDialogId(dialogId.toString().toLong())
            }
            it["questionID"]?.let { questionId ->
                dqEvent.setQuestionId(questionId.toString().toLong())
            }
            it["courseID"]?.let { courseId ->
                dqEvent.setCourseId(courseId.toString().toLong())
            }
            it["errorCode"]?.let { errorCode ->
                dqEvent.setErrorCode(errorCode.toString())
            }
            it["errorMessage"]?.let { errorMessage ->
                dqEvent.setErrorMessage(errorMessage.toString())
            }
        }
        eventPerfData["tokenArrivalLoadTime"]?.let { dqEvent.setTokenArrivalTime(it) }
        eventPerfData["serviceCallLoadTime"]?.let { dqEvent.setServiceCallTime(it) }
        eventPerfData["chatClientInitLoadTime"]?.let { dqEvent.setChatClientInitTime(it) }
        eventPerfData["chatHistoryLoadTime"]?.let { dqEvent.setChatHistoryTime(it) }

        eventPerfData["loadTime"]?.let { dqEvent.setLoadTime(it) }

        eventTracker.recordEvent(dqEvent)

        // Clearing means the next DqLoaded reports only timings gathered after this one.
        eventPerfData.clear()
    }
}
