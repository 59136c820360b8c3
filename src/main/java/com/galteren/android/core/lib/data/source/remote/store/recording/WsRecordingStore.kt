/*
 * Uploads a speak-mode recording to RecognizerService as a multipart form and turns the XML reply
 * into a SpeakResult. postSpeakModeRecording builds the text parts, wraps the audio file as a
 * binary part, then maps the response through mapNetworkErrors and SpeakResultXmlProcessor.
 * EventSystem is told when the request is built, when a response arrives, and when parsing begins
 * and ends; the last event carries score codes and metadata. getStreamName derives a storage path
 * from the account id and session time, and that same time value also fills the session time keys.
 */
package com.galteren.android.core.lib.data.source.remote.store.recording

import com.galteren.android.core.lib.data.source.remote.RecognizerService
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.RecognizerType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.xmlparser.SpeakResultXmlProcessor
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData

import io.reactivex.Observable

import java.io.File
import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class WsRecordingStore @Inject constructor(
        private var recognizerService: RecognizerService,
        private val eventSystem: EventSystem
) : CloudRecordingDataStore {

    companion object {

        /**
         * Form field names of the multipart request; renaming a constant renames the field that is
         * sent.
         */
        private const val PART_KEY_PARTNER_ID = "partnerID"
        private const val PART_KEY_FLUSH_CACHE = "flushCache"
        private const val PART_KEY_CMS = "cms"
        private const val PART_KEY_ACCOUNT_ID = "accountID"
        private const val PART_KEY_DIALOG_LINE_IDS = "dialogLineIDs"
        private const val PART_KEY_STREAM_NAME = "streamName"
        private const val PART_KEY_FILE_TYPE = "fileType"
        private const val PART_KEY_NATIVE_LANGUAGE = "nativeLanguage"
        private const val PART_KEY_SITE_LANGUAGE = "siteLanguage"
        private const val PART_KEY_TRANSCRIPT = "transcript"
        private const val PART_KEY_TRANSLATION = "translation"
        private const val PART_KEY_GEOLOCATION = "geoLocation"
        private const val PART_KEY_GAIN = "gain"

        private const val PART_KEY_ACTIVITY_TYPE_ID = "activityTypeID"
        private const val PART_KEY_SESSION_TIME_KEY = "sessionTimeKey"
        private const val PART_KEY_DIALOG_ID_PARAM_KEY = "dialogID"
        private const val PART_KEY_DIALOG_LINE_ID = "dialogLineID"
        private const val PART_KEY_SESSION_LINE_TIME_KEY = "sessionLineTimeKey"
        private const val PART_KEY_RECOGNIZER_TYPE = "recognizerType"
        private const val PART_KEY_SESSION_TYPE_ID = "sessionTypeID"
        private const val PART_KEY_CLIENT_IP_PARAM_KEY = "clientIP"
        private const val PART_KEY_TUNNELING_PARAM_KEY = "tunneling"
        private const val PART_KEY_OS = "os"
        private const val PART_KEY_RECORDING_FILE = "recordingFile"

        private const val MEDIA_TYPE_MULTI_PART_TEXT_PLAIN = "text/plain"

        /**
         * Fixed text values sent in place of caller input; session type "1" is also reused as the
         * last segment of the stream name.
         */
        private const val VALUE_DEFAULT_GAIN_ID = "75"
        private const val VALUE_MP4_FILE_TYPE = ".mp4"
        private const val PART_KEY_PREVIOUS_VOICE_LEVEL_COUNT = "previousAverageVoiceLevel"
        private const val PART_KEY_PREVIOUS_AUDIO_LEVEL_COUNT = "previousAudioLevelCount"
        private const val VALUE_DEFAULT_SESSION_TYPE_ID_VALUE = "1"
        private const val VALUE_DEFAULT_TRANSLATION = "true"
        private const val VALUE_DEFAULT_TRANSCRIPT = "true"
        private const val VALUE_DEFAULT_TUNNELING = "false"
        private const val VALUE_DEFAULT_IP = "127.0.0.1"
        private const val VALUE_DEFAULT_OS = "Android"
    }

    /**
     * Headers, text parts and the file part are all built eagerly when this method is called,
     * before the returned Observable is subscribed.
     */
    override fun postSpeakModeRecording(
            partnerId: Long, accountId: Long, dialogId: Long, dialogLineId: Long,
            sessionTime: Long, nativeLanguage: String,
            siteLanguage: String, geoLocation: String, fileName: String,
            recordingFile: File, recognizerType: RecognizerType
    ): Observable<SpeakResult> {
        // Asks for Accept version 2, unlike the purchase store's calls, which use version 1.
        val requestHeaderFields = RequestHeaderBuilder()
                .addAcceptV2()
                .build()
        // Arguments go by position into the nine-parameter overload, where dialogLineId lands in
        // dialogVideoId and siteLanguage in currentLanguage.
        val formDataPartsMap = createSpeakModePartForFile(
                partnerId,
                accountId,
                dialogId,
                dialogLineId,
                nativeLanguage,
                siteLanguage,
                geoLocation,
                sessionTime,
                recognizerType
        )
        // The audio goes in a separate part named recordingFile, carrying fileName as its file
        // name, so it is not a member of the text map.
        val recordingFilePart = createPartForFile(fileName, recordingFile)

        // This event fires when the method is called, not when the Observable is subscribed, so it
        // is sent even if the request never runs.
        eventSystem.onEvent("SpeechRecognizerRequested")

        return recognizerService.postRecording(requestHeaderFields, formDataPartsMap, recordingFilePart)
                .mapNetworkErrors()
                .map {
                    // Runs only when the service emits a response; an error skips this block, so
                    // none of these events fire for failed calls.
                    eventSystem.onEvent("SpeechRecognizerResponded")
                    eventSystem.onEvent("SpeechXmlParseStarted")
                    // The whole response body is consumed as a stream by the XML processor inside
                    // map, on whatever thread delivers the response.
                    val speakResult = SpeakResultXmlProcessor().parseXml(it.byteStream())
                    // SpeechXmlParseEnded is sent only when parsing gave a result; absent score
                    // codes and status become 0, and absent meta fields become empty strings, so a
                    // null rejectionCode is reported as 0.
                    speakResult?.let {
                        val eventData = SimpleEventData()
                        eventData.setData("recognitionErrorCode", it.score.errorCode?.toInt() ?: 0)
                        eventData.setData("recognitionRejectionCode", it.score.rejectionCode?.toInt() ?: 0)
                        eventData.setData("recognitionWarningCode", it.score.warningCode?.toInt() ?: 0)
                        eventData.setData("recognitionStatus", it.score.status?.value ?: 0)
                        eventData.setData("xmlURL", it.meta?.xmlUrl ?: "")
                        eventData.setData("recognizerType", it.meta?.recognizerType ?: "")
                        // dialogLineID in the event is the caller's dialogLineId, not a value read
                        // from the XML.
                        eventData.setData("dialogLineID", dialogLineId)
                        eventSystem.onEvent("SpeechXmlParseEnded", eventData)
                    }
                    return@map speakResult
                }
    }

    private fun createSpeakModePartForFile(
            accountId: Long, dialogLineId: Long, startTime: Long, nativeLanguage: String
    ): HashMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        partMap[PART_KEY_ACCOUNT_ID] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                accountId.toString()
        )
        partMap[PART_KEY_DIALOG_LINE_IDS] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                dialogLineId.toString()
        )
        partMap[PART_KEY_FILE_TYPE] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_MP4_FILE_TYPE
        )
        partMap[PART_KEY_GAIN] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_DEFAULT_GAIN_ID
        )
        partMap[PART_KEY_NATIVE_LANGUAGE] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                nativeLanguage
        )

        partMap[PART_KEY_PREVIOUS_AUDIO_LEVEL_COUNT] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                0.toString()
        )
        partMap[PART_KEY_PREVIOUS_VOICE_LEVEL_COUNT] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                0.toString()
        )
        partMap[PART_KEY_STREAM_NAME] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                getStreamName(
                        accountId.toString(),
                        startTime,
                        VALUE_DEFAULT_SESSION_TYPE_ID_VALUE,
                        false
                )
        )
        return partMap
    }

    /**
     * Builds one text/plain part per field, keyed by the PART_KEY names; all three time-based
     * parts derive from startTime, so they stay consistent for one recording.
     */
    private fun createSpeakModePartForFile(
            partnerId: Long, accountId: Long,
            dialogId: Long, dialogVideoId: Long,
            nativeLanguage: String, currentLanguage: String,
            geoLocation: String, startTime: Long, recognizerType: RecognizerType
    ): HashMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        partMap[PART_KEY_FILE_TYPE] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_MP4_FILE_TYPE
        )
        // Formats startTime with a 17-digit pattern running from year down to milliseconds; the
        // session line time key below gets the identical string.
        partMap[PART_KEY_SESSION_TIME_KEY] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                startTime.toDate("yyyyMMddHHmmssSSS")
        )
        // The stream name reuses the account id and startTime, with session type "1" and no china_
        // prefix.
        partMap[PART_KEY_STREAM_NAME] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                getStreamName(
                        accountId.toString(),
                        startTime,
                        VALUE_DEFAULT_SESSION_TYPE_ID_VALUE,
                        false
                )
        )
        partMap[PART_KEY_SESSION_LINE_TIME_KEY] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                startTime.toDate("yyyyMMddHHmmssSSS")
        )
        partMap[PART_KEY_ACCOUNT_ID] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                accountId.toString()
        )
        partMap[PART_KEY_SESSION_TYPE_ID] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_DEFAULT_SESSION_TYPE_ID_VALUE
        )
        // The value here is dialogVideoId, which postSpeakModeRecording fills with its
        // dialogLineId.
        partMap[PART_KEY_DIALOG_LINE_ID] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                dialogVideoId.toString()
        )
        partMap[PART_KEY_DIALOG_ID_PARAM_KEY] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                dialogId.toString()
        )
        // Tunneling, client IP, OS, transcript and translation are fixed constants and ignore the
        // caller.
        partMap[PART_KEY_TUNNELING_PARAM_KEY] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_DEFAULT_TUNNELING
        )
        partMap[PART_KEY_CLIENT_IP_PARAM_KEY] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_DEFAULT_IP
        )
        partMap[PART_KEY_OS] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_DEFAULT_OS
        )
        partMap[PART_KEY_TRANSCRIPT] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_DEFAULT_TRANSCRIPT
        )
        partMap[PART_KEY_TRANSLATION] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                VALUE_DEFAULT_TRANSLATION
        )
        partMap[PART_KEY_NATIVE_LANGUAGE] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                nativeLanguage
        )
        // The recognizer type is sent as recognizerType.value in text form, not as the enum
        // constant's name.
        partMap[PART_KEY_RECOGNIZER_TYPE] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                recognizerType.value.toString()
        )
        partMap[PART_KEY_PARTNER_ID] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                partnerId.toString()
        )
        partMap[PART_KEY_SITE_LANGUAGE] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                currentLanguage
        )
        partMap[PART_KEY_GEOLOCATION] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                geoLocation
        )
        // The activity type is fixed to the DIALOG_SPEAK id regardless of the arguments.
        partMap[PART_KEY_ACTIVITY_TYPE_ID] = RequestBody.create(
                MEDIA_TYPE_MULTI_PART_TEXT_PLAIN.toMediaTypeOrNull(),
                ActivityType.DIALOG_SPEAK.id.toString()
        )
        return partMap
    }

    /**
     * Creates the form-data part for the audio under the recordingFile field, with the caller's
     * fileName and a binary body from createRequestBodyFromInputStream.
     */
    private fun createPartForFile(fileName: String, file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
                PART_KEY_RECORDING_FILE,
                fileName,
                createRequestBodyFromInputStream(file)
        )
    }

    /**
     * The body is built from the File itself, so its bytes are read when the request is written;
     * the file must still exist at that point, which comes after subscription.
     */
    private fun createRequestBodyFromInputStream(
            file: File
    ) = RequestBody.create(
            "application/octet-stream".toMediaTypeOrNull(),
            file
    )

    // Storage path: reversed last three digits of the account id (zero padded), date folders,
    // account folder, then "<time>_<accountId>_<sessionType>".
    private fun getStreamName(
            accountId: String, sessionLineTimeKey: Long,
            sessionTypeID: String, isChina: Boolean
    ): String {
        // Both strings come from the same timestamp: the first is the 17-digit time segment of the
        // name, the second is the date folders with leading and trailing slashes.
        val streamTime = sessionLineTimeKey.toDate("yyyyMMddHHmmssSSS")
        val streamDate = sessionLineTimeKey.toDate("/yyyy/MM/dd/")
        // Keeps the last three characters of the id, and shorter ids are kept whole, so "12345"
        // gives "345" and "42" stays "42".
        val lastThreeIdsOfAccountId = if (accountId.length > 3) accountId.substring(accountId.length - 3) else accountId
        // Reversing and then padding on the right with "0" always yields three characters, so
        // "345" becomes "543", "42" becomes "240" and an empty id becomes "000".
        val directoryNamePrefix = StringBuffer(lastThreeIdsOfAccountId).reverse().let {
            buffer ->
            var converted = buffer.toString()
            while (converted.length < 3) converted += "0"

            return@let converted
        }
        // For account "12345" and session type "1", the result is "543" + date folders + "12345/"
        // + time + "_12345_1"; isChina only inserts "china_" before the time.
        var streamName = ""
        streamName += directoryNamePrefix + streamDate + accountId + "/"
        if (isChina) streamName += "china_"
        streamName += "${streamTime}_"
        streamName += "${accountId}_"
        streamName += sessionTypeID
        return streamName
    }

}
