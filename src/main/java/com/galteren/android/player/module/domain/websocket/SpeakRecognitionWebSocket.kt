/*
 * Client for recognizing one spoken dialog line. build creates the speak socket and connect opens
 * it. sendStartRecordingEvent describes the account and line, audio goes through sendFileBinary,
 * and sendEndRecordingEvent ends the input. observeResult turns each server message into
 * Validation for continue flags, EndSpeechSignal when end of speech is detected, or Result for a
 * parsed XML score. Named events on the EventSystem mark when recognition is requested, when it
 * responds and when XML parsing starts and ends.
 */
package com.galteren.android.player.module.domain.websocket

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.xmlparser.SpeakResultXmlProcessor
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import org.json.JSONObject

class SpeakRecognitionWebSocket @Inject constructor(private val rxWebSocketFactory: RxWebSocketFactory,
                                                    private val featureKnobUseCase: FeatureKnobUseCase,
                                                    private val accountRepository: AccountRepository,
                                                    private val eventSystem: EventSystem,
                                                    private val postExecutionThread: PostExecutionThread) :
        RecognizerWebSocket(rxWebSocketFactory, accountRepository, postExecutionThread),
        SpeakRecognitionWebSocketUseCase {
    /**
     * Must run before connect. Calling it again replaces the held socket.
     */
    override fun build() {
        create(RxWebSocketFactory.Type.SPEAK)
    }

    override fun connect(): Completable {
        return open()
    }

    /**
     * Feature knobs are read with blockingFirst inside the flatMap, so that thread waits for each
     * knob. One adjusted date feeds both time keys and the stream name, so all three match.
     */
    override fun sendStartRecordingEvent(dialogId: Long, dialogLineId: Long): Completable {
        return getActiveAccount()
            .flatMapCompletable { account ->
                val recognizerType = featureKnobUseCase.getMobileRecognizerType().blockingFirst()
                val speakScoreBucketClickable = featureKnobUseCase.getIsSpeakScoreBucketClickable().blockingFirst()
                val mlRecognizerEnabled = featureKnobUseCase.isOnnxClassifierEnabled().blockingFirst()

                val date = ProgressEventUtil.getAdjustedDate()
                val logicalClockTime = date.time.toDate("yyyyMMddHHmmssSSS")

                return@flatMapCompletable sendEvent(StartRecordingEvent(
                    geolocation = account.geolocatorCountry,
                    nativeLanguage = account.nativeLanguage,
                    partnerID = account.primaryPartnerId,
                    recognizerType = recognizerType.value,
                    siteLanguage = account.siteLanguage,
                    accountID = account.accountId,
                    activityTypeID = ActivityType.DIALOG_SPEAK.id,
                    dialogID = dialogId,
                    dialogLineID = dialogLineId,
                    sessionTimeKey = logicalClockTime,
                    sessionLineTimeKey = logicalClockTime,
                    streamName = getStreamName(account.accountId.toString(), date.time, false),
                    userAgent = GalteRenUserAgent.build(),
                    includeNativenessScore = speakScoreBucketClickable,
                    useOnnxClassifier = mlRecognizerEnabled))
            }.mapNetworkErrors()
    }

    /**
     * The requested event is logged when this method is called, not when the returned Completable
     * is subscribed.
     */
    override fun sendEndRecordingEvent(): Completable {
        eventSystem.onEvent("SpeechRecognizerRequested")
        return sendEvent(EndRecordingEvent())
    }

    /**
     * Clears the socket, so build is needed before connecting again.
     */
    override fun disconnect() {
        close()
    }

    override fun sendFileBinary(byteArray: ByteArray): Completable {
        return sendBinary(byteArray)
    }

    override fun observeResult(): Flowable<StreamResult> {
        return observe()
    }

    /**
     * Checks run in order: continue is used only when there is no xmlResult and no end of speech,
     * then end of speech, then xmlResult. Anything else is Ignore.
     */
    override fun processMessage(message: String): StreamResult {
        val json = convertToJson(message)

        // Holds true when eof is absent or false, and false when the message carries eof: true.
        var eofDetected = true
        if(json.has("eof")) {
            eofDetected = !json.getBoolean("eof")
        }

        // Example: {"recordingSession":{"result":{"eofDetected":true}}} gives EndSpeechSignal, but
        // adding "eof": true to it gives Ignore.
        val endOfSpeechDetected = eofDetected && isEndOfSpeechSignalDetected(json)

        // Example: {"continue":false} yields Validation(false), and when an xmlResult is also
        // present the XML branch runs instead.
        val continueExists = json.has("continue") &&
            !json.has("xmlResult") && !endOfSpeechDetected

        val xmlExists = json.has("xmlResult")

        if (continueExists) {
            return Validation(json.getBoolean("continue"))
        } else if (endOfSpeechDetected) {
            return EndSpeechSignal
        } else if(xmlExists) {
            eventSystem.onEvent("SpeechRecognizerResponded")
            eventSystem.onEvent("SpeechXmlParseStarted")

            // A null parse result returns Ignore, which observe filters out, so nothing reaches
            // subscribers.
            SpeakResultXmlProcessor().parseStringXml(json.getString("xmlResult"))?.let {
                // Missing codes and absent meta or request parts are reported as 0, 0L or an empty
                // string.
                var data = SimpleEventData()
                data.setData("recognitionErrorCode", it.score.errorCode ?: 0)
                data.setData("recognitionRejectionCode", it.score.rejectionCode ?: 0)
                data.setData("recognitionWarningCode", it.score.warningCode ?: 0)
                data.setData("recognitionStatus", it.score.status?.value ?: 0)
                data.setData("xmlURL", it.meta?.xmlUrl ?: "")
                data.setData("recognizerType", it.meta?.recognizerType ?: "")
                data.setData("dialogLineID", it.request?.dialogLineId ?: 0L)

                eventSystem.onEvent("SpeechXmlParseEnded", data)

                // Marked final and carries the whole parsed object.
                return Result(it, true)
            } ?: return Ignore
        }

        return Ignore
    }

    // Reads recordingSession.result.eofDetected, false when any part is missing
    private fun isEndOfSpeechSignalDetected(json: JSONObject): Boolean =
        json.has("recordingSession") &&
            json.getJSONObject("recordingSession")!!
                .let { if(it.has("result")) it.getJSONObject("result") else null }
                ?.let { if(it!!.has("eofDetected")) it.getBoolean("eofDetected") else null } ?: false
}
