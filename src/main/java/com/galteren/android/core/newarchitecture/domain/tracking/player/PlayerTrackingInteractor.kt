/*
 * Tracks player performance events for video load, video detail load and speech recognition
 * through an injected PerformanceTracker. create stores the PlayerPerformanceData in a shared
 * TrackingEventDataHolder and registers all three events from it. The start methods either start
 * an existing event or, for video and speech, rebuild it from the holder's data. The stop and
 * record methods add result fields before the tracker records the event. Every tracker call is
 * wrapped so that its exceptions are only printed, never passed to the caller.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.player

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.PlayerSpeechPerformanceEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.PlayerVideoPerformanceEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent

import javax.inject.Inject

/**
 * Both collaborators are field-injected lateinit properties, so injection must set them before any
 * method here runs; only create and clear touch trackingEventDataHolder outside a try block.
 */
class PlayerTrackingInteractor @Inject constructor() : PlayerTrackingUseCase {

    @Inject lateinit var tracker: PerformanceTracker
    @Inject lateinit var trackingEventDataHolder: TrackingEventDataHolder

    /**
     * Starts as a default PlayerPerformanceData, so until create or retrieveInitialData replaces
     * it, hasRequiredData depends on that default's context and dialogID.
     */
    private var initialPlayerData = PlayerPerformanceData()

    companion object {
        // Key for the current player data in TrackingEventDataHolder, read back by
        // retrieveInitialData when a start method finds its event missing.
        const val PLAYER_TRACKING_DATA = "playerTrackingData"
    }

    // (Re)Initializes required data
    override fun create(playerPerformanceData: PlayerPerformanceData) {
        // initialPlayerData must be assigned before the three create calls, because each builds
        // its event from this field's context, dialog, course and unit ids.
        this.initialPlayerData = playerPerformanceData
        trackingEventDataHolder.put(PLAYER_TRACKING_DATA, playerPerformanceData)

        createVideoLoadEvent()
        createVideoDetailLoadEvent()
        createSpeechLoadEvent()
    }

    /**
     * This does not call the tracker, so events already upserted are left as they are.
     */
    override fun clear() {
        trackingEventDataHolder.remove(PLAYER_TRACKING_DATA)
    }

    //Player Video Load tracking
    private fun createVideoLoadEvent() {
        try {
            // Registers the template event with load context and ids but no results;
            // startVideoPlayerPerformanceTracking later starts it by identifier.
            tracker.upsertEvent(PlayerVideoPerformanceEvent(PerformanceEvent())
                    .setIdentifier("PlayerVideo")
                    .setMetricCategory(NewRelicEventMetricCategory.VIDEO)
                    .setLoadContext(initialPlayerData.context)
                    .setDialogId(initialPlayerData.dialogID)
                    .setCourseId(initialPlayerData.courseID)
                    .setUnitId(initialPlayerData.unitID))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startVideoPlayerPerformanceTracking() {
        try {
            val identifier = "PlayerVideo"
            val playerVideoEvent =
                    PlayerVideoPerformanceEvent(PerformanceEvent()).setIdentifier(identifier)

            // If the event is already registered, an identifier-only event is upserted and started
            // in one chain. Otherwise the data is reloaded from the holder and the full event is
            // rebuilt, a step that is skipped when context is empty or dialogID is 0.
            if (tracker.eventExist(identifier)) {
                tracker.upsertEvent(playerVideoEvent).startEvent(identifier)
            } else {
                retrieveInitialData()
                if (hasRequiredData()) {
                    createVideoLoadEvent()
                    tracker.startEvent(identifier)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopVideoPlayerPerformanceTracking(data: PlayerPerformanceData) {
        try {
            val identifier = "PlayerVideo"

            // A stop is ignored unless the event is running, so a stop without a matching start
            // adds no result fields and records nothing.
            if (tracker.isEventRunning(identifier)) {
                val playerVideoEvent =
                        PlayerVideoPerformanceEvent(PerformanceEvent()).setIdentifier(identifier)
                                .setActivityId(data.activityID)
                                .setFromNetwork(data.fromNetwork)
                                .setErrorCode(data.errorCodeStr)
                                .setErrorMessage(data.errorMessage)

                tracker.upsertEvent(playerVideoEvent)
                stopTracking(identifier)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //Player Video Detail Load tracking
    private fun createVideoDetailLoadEvent() {
        try {
            tracker.upsertEvent(PlayerVideoPerformanceEvent(PerformanceEvent())
                    .setIdentifier("PlayerVideoDetail")
                    .setMetricCategory(NewRelicEventMetricCategory.VIDEO_DETAIL)
                    .setLoadContext(initialPlayerData.context)
                    .setDialogId(initialPlayerData.dialogID)
                    .setCourseId(initialPlayerData.courseID)
                    .setUnitId(initialPlayerData.unitID))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startVideoDetailPerformanceTracking() {
        try {
            val identifier = "PlayerVideoDetail"
            val playerVideoEvent =
                    PlayerVideoPerformanceEvent(PerformanceEvent()).setIdentifier(identifier)

            // Unlike the video event, there is no rebuild here: if PlayerVideoDetail is not
            // registered, nothing is started.
            if (tracker.eventExist(identifier)) {
                tracker.upsertEvent(playerVideoEvent).startEvent(identifier)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopVideoDetailPerformanceTracking(data: PlayerPerformanceData) {
        try {
            val identifier = "PlayerVideoDetail"
            if (tracker.isEventRunning(identifier)) {
                val playerVideoEvent =
                        PlayerVideoPerformanceEvent(PerformanceEvent()).setIdentifier(identifier)
                                .setActivityId(data.activityID)
                                .setFromNetwork(data.fromNetwork)
                                .setErrorCode(data.errorCodeStr)
                                .setErrorMessage(data.errorMessage)

                tracker.upsertEvent(playerVideoEvent)
                stopTracking(identifier)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //Player Speech Load tracking
    private fun createSpeechLoadEvent() {
        try {
            tracker.upsertEvent(PlayerSpeechPerformanceEvent(PerformanceEvent())
                    .setLoadContext(initialPlayerData.context)
                    .setDialogId(initialPlayerData.dialogID)
                    .setCourseId(initialPlayerData.courseID)
                    .setUnitId(initialPlayerData.unitID))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startSpeechPerformanceTracking() {
        try {
            val identifier = "PlayerSpeech"
            // This only registers the speech event when it is missing and never starts it;
            // recordSpeechPerformanceTracking records it directly, without a stop.
            if (!tracker.eventExist(identifier)) {
                retrieveInitialData()
                if (hasRequiredData()) {
                    createSpeechLoadEvent()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun recordSpeechPerformanceTracking(playerSpeechData: PlayerPerformanceData) {
        try {
            val identifier = "PlayerSpeech"
            val playerSpeechEvent = PlayerSpeechPerformanceEvent(PerformanceEvent())
                    .setIdentifier(identifier)
                    .setStatusCode(playerSpeechData.statusCode)
                    .setErrorMessage(playerSpeechData.errorMessage)
                    .setRecognitionTime(playerSpeechData.recognitionTime)
                    .setParseTime(playerSpeechData.parseTime)
                    .setRenderTime(playerSpeechData.renderTime)
                    .setRecognitionStatus(playerSpeechData.recognitionStatus)
                    .setRecognitionErrorCode(playerSpeechData.recognitionErrorCode)
                    .setRecognitionWarningCode(playerSpeechData.recognitionWarningCode)
                    .setRecognitionRejectionCode(playerSpeechData.recognitionRejectionCode)
                    .setXmlUrl(playerSpeechData.xmlURL)
                    .setRecognizerType(playerSpeechData.recognizerType)
                    .setDialogLineId(playerSpeechData.dialogLineID)

            // The event carries the recognition timings, status codes, XML URL and recognizer type
            // from the given data, and is recorded in a single upsert-then-record chain.
            tracker.upsertEvent(playerSpeechEvent).recordEvent(identifier)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopTracking(identifier: String) {
        try {
            // Stops and then records the event by identifier; any exception from either call is
            // printed and dropped.
            tracker.stopEvent(identifier).recordEvent(identifier)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun retrieveInitialData() {
        // The stored value is cast to PlayerPerformanceData. A value of another type would throw
        // ClassCastException, which the calling start method catches and prints. A null entry
        // leaves initialPlayerData unchanged.
        val initialData = trackingEventDataHolder.get(PLAYER_TRACKING_DATA)
        if (initialData != null) {
            this.initialPlayerData = initialData as PlayerPerformanceData
        }
    }

    /**
     * True only with a non-empty context and a non-zero dialogID; for example, an empty context or
     * a dialogID of 0L makes it false, and the missing event is not rebuilt.
     */
    private fun hasRequiredData() = initialPlayerData.context.length > 0 && initialPlayerData.dialogID != 0L

}
