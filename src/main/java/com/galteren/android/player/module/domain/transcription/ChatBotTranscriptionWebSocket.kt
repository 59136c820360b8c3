/*
 * Speaks the discussion recognizer protocol over a websocket managed by the RecognizerWebSocket
 * base. build creates a DISCUSSION socket and connect opens it. sendStartRecordingEvent announces
 * a recording with account and activity details, audio bytes go out through sendFileBinary, and
 * sendEndRecordingEvent marks the end. processMessage overrides the base class and turns each
 * incoming message string into a Validation, Result, EndSpeechSignal or Ignore for observeResult
 * subscribers.
 */
package com.galteren.android.player.module.domain.transcription

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory
import com.galteren.android.player.module.domain.websocket.EndRecordingEvent
import com.galteren.android.player.module.domain.websocket.EndSpeechSignal
import com.galteren.android.player.module.domain.websocket.Ignore
import com.galteren.android.player.module.domain.websocket.RecognizerWebSocket
import com.galteren.android.player.module.domain.websocket.Result
import com.galteren.android.player.module.domain.websocket.StreamResult
import com.galteren.android.player.module.domain.websocket.Validation
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

class ChatBotTranscriptionWebSocket @Inject constructor(
    rxWebSocketFactory: RxWebSocketFactory,
    private val featureKnobUseCase: FeatureKnobUseCase,
    accountRepository: AccountRepository,
    postExecutionThread: PostExecutionThread
) : RecognizerWebSocket(rxWebSocketFactory, accountRepository, postExecutionThread), DiscussionRecognitionWebSocketUseCase {

    override fun build() {
        create(RxWebSocketFactory.Type.DISCUSSION)
    }

    override fun connect(): Completable {
        return open()
    }

    override fun sendStartRecordingEvent(
        activityId: Long,
        activityType: ActivityType,
        questionId: Long?,
        activitySourceId: Long?
    ): Completable {
        // The active account supplies the ids, geolocation and site language. mapNetworkErrors
        // covers the whole chain, including the account lookup and the send.
        return getActiveAccount()
            .flatMapCompletable {
                // Blocks on the recognizer-type knob and sends it as recognizerType. A null value throws
                // at !!, and non-numeric text fails toInt.
                val fileName = featureKnobUseCase.sttRecognizerType().blockingFirst()!!.toInt()
                // One adjusted timestamp feeds both the stream name and the session time key, so
                // the two refer to the same instant; the key is formatted down to milliseconds.
                val dateMs = ProgressEventUtil.getAdjustedDate().time
                val createdAt = dateMs.toDate("yyyyMMddHHmmssSSS")
                val streamName = getStreamName(it.accountId.toString(), dateMs, false)
                sendEvent(
                    StartTranscriptionEvent(
                        accountID = it.accountId,
                        activityID = activityId,
                        activityTypeID = activityType.id,
                        recognizerType = fileName,
                        geolocation = it.geolocatorCountry,
                        partnerID = it.primaryPartnerId,
                        questionID = questionId,
                        sessionLineTimeKey = createdAt,
                        streamName = streamName,
                        siteLanguage = it.siteLanguage,
                        userAgent = GalteRenUserAgent.build(),
                        activitySourceID = activitySourceId
                    )
                )

            }.mapNetworkErrors()
    }

    override fun sendEndRecordingEvent(): Completable {
        return sendEvent(EndRecordingEvent())
    }

    override fun disconnect() {
        close()
    }

    override fun sendFileBinary(byteArray: ByteArray): Completable {
        return sendBinary(byteArray)
    }

    override fun observeResult(): Flowable<StreamResult> {
        return observe()
    }

    override fun processMessage(message: String): StreamResult {
        val messageJson = convertToJson(message)
        // Classification depends only on which keys exist. continue alone is a validation reply,
        // continue plus transcriptionResult is a recognition result, and a message without
        // continue is ignored.
        val isValidation = messageJson.has("continue")
                && !messageJson.has("transcriptionResult")
        val isResult = messageJson.has("continue")
                && messageJson.has("transcriptionResult")

        return when {
            isValidation -> {
                val isOpen = messageJson.getBoolean("continue")
                Validation(isOpen)
            }
            isResult -> {
                // The transcriptionResult value is read as a string and parsed a second time, with
                // Gson, into TranscriptionResult.
                val result = Gson().fromJson(
                    messageJson.getString("transcriptionResult"),
                    TranscriptionResult::class.java
                )
                val canContinue = messageJson.getBoolean("continue")
                // The server's continue flag is inverted into finality, so continue false marks
                // the last result.
                val isFinal = !canContinue

                // Handle possible EOF
                if (result.eofDetected && canContinue)
                    EndSpeechSignal
                else Result(result, isFinal)
            }
            else -> Ignore
        }
    }
}
