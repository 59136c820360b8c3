/*
 * Builds one speech performance event for each rendered speech result. Three timings are requested
 * from the base subscriber: recognition, XML parsing and rendering. The fields keep the data of
 * the latest VideoDetailLoaded, SpeechRecognizerResponded and SpeechXmlParseEnded events, plus the
 * context of the latest VideoSelected. SpeechResultRenderEnded triggers the report, which merges
 * these fields with the timings, sums the timings into a load time, records the event and clears
 * the timings. The stored event data is never reset, so a later report reuses it until newer
 * events replace it.
 */
package com.galteren.android.monitoring.eventsystem.player

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.player.PlayerSpeechPerformanceEvent

import javax.inject.Inject

class PlayerSpeechLoad @Inject constructor(
    private val eventTracker: EventTracker
) : BaseEventSubscriber() {

    /**
     * Context of the last VideoSelected event; it stays empty until one arrives.
     */
    private var context = ""
    /**
     * These four fields hold the latest event data of each kind. Only the render data is
     * overwritten when a null eventData arrives; the others keep their previous value.
     */
    private var videoEventData: EventData? = null
    private var speechRecognizerData: EventData? = null
    private var speechXmlParseData: EventData? = null
    private var speechResultRenderData: EventData? = null

    override val eventPerfRequestedList: List<EventPerf>
        get() {
            return listOf(
                EventPerf(
                    "recognitionTime",
                    arrayListOf("SpeechRecognizerRequested"),
                    arrayListOf("SpeechRecognizerResponded")
                ),
                EventPerf(
                    "parseTime",
                    arrayListOf("SpeechXmlParseStarted"),
                    arrayListOf("SpeechXmlParseEnded")
                ),
                EventPerf(
                    "renderTime",
                    arrayListOf("SpeechResultRenderStarted"),
                    arrayListOf("SpeechResultRenderEnded")
                )
            )
        }

    /**
     * VideoSelected and VideoDetailLoaded are added to the base subscriptions so their data can be
     * captured here. distinct removes any duplicate hash.
     */
    override val eventHashList: List<Int>
        get() = (super.eventHashList + "VideoSelected".hashCode() + "VideoDetailLoaded".hashCode()).distinct()

    override fun onEvent(hash: Int, eventData: EventData?) {
        // This is called first so the base class has processed SpeechResultRenderEnded before the
        // report reads eventPerfData.
        super.onEvent(hash, eventData)

        when (hash) {
            "VideoDetailLoaded".hashCode() -> {
                eventData?.let { videoEventData = eventData }
            }
            "VideoSelected".hashCode() -> {
                eventData?.let { context = eventData.context }
            }

            "SpeechResultRenderEnded".hashCode() -> {
                speechResultRenderData = eventData
                createEventTracker()
            }
            "SpeechXmlParseEnded".hashCode() -> {
                eventData?.let { speechXmlParseData = eventData }
            }
            "SpeechRecognizerResponded".hashCode() -> {
                eventData?.let { speechRecognizerData = eventData }
            }
        }
    }

    private fun createEventTracker() {
        // When no timing has been gathered, nothing is recorded and nothing is cleared.
        if (eventPerfData.isEmpty()) {
            return
        }

        val speechEvent = PlayerSpeechPerformanceEvent()
        speechEvent.setMetricCategory(InstanaEventMetricCategory.SPEECH)

        // The ids come from a VideoDetailLoaded event with data received before the rendered
        // result; without one they are left unset.
        videoEventData?.data?.let {
            it["dialogID"]?.let { dialogId ->
                speechEvent.setDialogId(dialogId.toString().toLong())
            }
            it["courseID"]?.let { courseId ->
                speechEvent.setCourseId(courseId.toString().toLong())
            }
            it["unitID"]?.let { unitId ->
                speechEvent.setUnitId(unitId.toString().toLong())
            }
        }
        speechEvent.setLoadContext(context)

        // The load time is the sum of whichever timings are present. For example, recognition 400,
        // parse 50 and render 30 give 480. A missing timing adds nothing, and with no timings the
        // sum stays 0.
        var totalTime = 0L

        eventPerfData["recognitionTime"]?.let {
            speechEvent.setRecognitionTime(it)
            totalTime += it
        }
        eventPerfData["parseTime"]?.let {
            speechEvent.setParseTime(it)
            totalTime += it
        }
        eventPerfData["renderTime"]?.let {
            speechEvent.setRenderTime(it)
            totalTime += it
        }

        speechEvent.setLoadTime(totalTime)

        // Speech Recognition
        speechRecognizerData?.data.let {
            it?.get("statusCode")?.let { statusCode ->
                speechEvent.setStatusCode(statusCode.toString().toInt())
            }
            it?.get("errorMessage")?.let { errorMessage ->
                speechEvent.setErrorMessage(errorMessage.toString())
            }
        }

        // Speech XML Parsing
        speechXmlParseData?.data.let {
            it?.get("recognitionStatus")?.let { recognitionStatus ->
                speechEvent.setRecognitionStatus(recognitionStatus.toString())
            }
            it?.get("recognitionErrorCode")?.let { recognitionErrorCode ->
                speechEvent.setRecognitionErrorCode(recognitionErrorCode.toString().toInt())
            }
            it?.get("recognitionWarningCode")?.let { recognitionWarningCode ->
                speechEvent.setRecognitionWarningCode(recognitionWarningCode.toString().toInt())
            }
            it?.get("recognitionRejectionCode")?.let { recognitionRejectionCode ->
                speechEvent.setRecognitionRejectionCode(recognitionRejectionCode.toString().toInt())
            }
            it?.get("xmlURL")?.let { xmlURL ->
                speechEvent.setXmlUrl(xmlURL.toString())
            }
            it?.get("recognizerType")?.let { recognizerType ->
                speechEvent.setRecognizerType(recognizerType.toString())
            }
            it?.get("dialogLineID")?.let { dialogLineId ->
                speechEvent.setDialogLineId(dialogLineId.toString().toLong())
            }
        }

        // Speech Render
        speechResultRenderData?.data.let {
            // The render errorMessage is set after the recognizer one. When both are present, the
            // event keeps the render message.
            it?.get("activityID")?.let { activityId ->
                speechEvent.setActivityId(activityId.toString().toLong())
            }
            it?.get("errorCode")?.let { errorCode ->
                speechEvent.setErrorCode(errorCode.toString())
            }
            it?.get("errorMessage")?.let { errorMessage ->
                speechEvent.setErrorMessage(errorMessage.toString())
            }
        }

        eventTracker.recordEvent(speechEvent)

        // Clearing means the next render end reports only timings measured after this one.
        eventPerfData.clear()
    }
}
