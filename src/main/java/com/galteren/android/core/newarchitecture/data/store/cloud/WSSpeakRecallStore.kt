/*
 * Uploads a speech recording to a recognizer host as a multipart POST and turns the XML reply into
 * a SpeakResult. postSpeakRecallRecording builds the URL from Config's recognizer host and a
 * string resource, adds a map of text parts plus one file part, and reports progress to the given
 * listener. Most text parts carry fixed values from the companion object. The account id and one
 * timestamp taken while the map is built feed both the sessionLineTimeKey part and the streamName
 * path.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud

import android.content.Context
import com.galteren.android.core.R
import com.galteren.android.core.newarchitecture.data.repository.RecognizerService
import com.galteren.android.core.newarchitecture.data.source.service.BaseService
import com.galteren.android.core.newarchitecture.data.source.service.RequestHeaderBuilder
import com.galteren.android.core.newarchitecture.data.store.contract.CloudSpeakRecallDataStore
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.RecognizerProcessListener
import com.galteren.android.core.speakresult.SpeakResult
import com.galteren.android.core.speakresult.SpeakResultXmlProcessor
import com.galteren.android.core.util.Config
import com.galteren.android.core.util.ECStringUtils
import io.reactivex.Observable
import retrofit2.HttpException
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class WSSpeakRecallStore @Inject constructor(
    var context: Context,
    var recognizerService: RecognizerService
) : BaseService(), CloudSpeakRecallDataStore {

    override fun postSpeakRecallRecording(accountId: Long, dialogLineText: String, fileName: String,
                                          recordingFile: File, recognizerProcessListener: RecognizerProcessListener)
    : Observable<SpeakResult> {
        val endpoint = context.getString(R.string.speak_recall_recognizer)
        val url = Config.getRecognizerHost(context) + endpoint

        val header = RequestHeaderBuilder()
            .addAcceptV2()
            .build()

        val partMap = createPostRecordingAdditionalPartMap(accountId, dialogLineText)
        val filePart = createPartForFile(fileName, recordingFile)

        // The listener hears onRecognizeCompleted before parsing and onResponseParseCompleted
        // after a result is emitted; on failure it hears onRecognizeCompleted, then onError.
        return recognizerService.postSpeakRecordingRecording(header, url, partMap, filePart)
            .map {
                recognizerProcessListener.onRecognizeCompleted()
                // The body is parsed synchronously inside map, so an exception thrown while
                // parsing also reaches the doOnError handler below.
                SpeakResultXmlProcessor().parseXml(it.byteStream())
            }
            .doOnNext {
                recognizerProcessListener.onResponseParseCompleted()
            }
            .doOnError{ exception ->
                recognizerProcessListener.onRecognizeCompleted()

                // HTTP failures report their status code, and any other failure reports 0; a null
                // message becomes an empty string. doOnError only observes, so the error still
                // reaches the subscriber.
                if (exception is HttpException) {
                    recognizerProcessListener.onError(exception.code(), exception.message ?: "")
                } else {
                    recognizerProcessListener.onError(0, exception.message ?: "")
                }
            }
    }

    private fun createPostRecordingAdditionalPartMap(accountId: Long,
                                                     dialogLineText: String)
    : MutableMap<String, RequestBody> {
        val partMap = HashMap<String, RequestBody>()
        // The clock is read once so the sessionLineTimeKey part and the stream name carry the same
        // instant; reading it twice could make them differ by milliseconds.
        val sessionLineTimeKey = System.currentTimeMillis()
        partMap[ACCOUNT_ID_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), accountId.toString())
        partMap[DIALOG_LINE_TEXT_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), dialogLineText)
        partMap[FILE_TYPE_PARAM_KEY] = RequestBody.create("text/plain".toMediaTypeOrNull(), MP4_FILE_TYPE)
        partMap[GAIN_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), DEFAULT_GAIN_ID_VALUE)
        partMap[MICROPHONE_PARAM_KEY] = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
        partMap[PREVIOUS_AUDIO_LEVEL_COUNT_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), "0")
        partMap[PREVIOUS_AVERAGE_VOICE_LEVEL_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), "0")
        partMap[RECOGNIZER_TYPE_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), DEFAULT_RECOGNIZER_TYPE_VALUE)
        partMap[SESSION_LINE_TIME_KEY_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), getCurrentTimeForRecording(sessionLineTimeKey))
        partMap[SESSION_TYPE_ID_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), DEFAULT_SESSION_TYPE_ID_VALUE)
        partMap[STREAM_NAME_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), getStreamName(accountId.toString(), sessionLineTimeKey, DEFAULT_SESSION_TYPE_ID_VALUE, false))
        partMap[TRANSLATION_PARAM_KEY] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), DEFAULT_TRANSLATION_VALUE)
        return partMap
    }

    private fun getCurrentTimeForRecording(sessionLineTimeKey: Long): String {
        // With this pattern the result is 17 digits: year, month, day, hour, minute, second and
        // milliseconds.
        return ECStringUtils.formatLongToDate(sessionLineTimeKey, "yyyyMMddHHmmssSSS")
    }

    private fun createPartForFile(fileName: String,
                                  file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(RECORDING_FILE_PARAM_KEY, fileName,
            createRequestBodyFromInputStream(file))
    }

    private fun createRequestBodyFromInputStream(file: File): RequestBody {
        // The body reads the file when the request is written, not now, so the file must still
        // exist when the upload runs.
        return RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
    }

    /**
     * Builds a path of the form <3-char prefix>/yyyy/MM/dd/<accountId>/<17-digit
     * time>_<accountId>_<sessionTypeID>. For example, account 12345 with session type 10 gives
     * 543/yyyy/MM/dd/12345/<time>_12345_10, with the date parts filled in from the timestamp.
     */
    private fun getStreamName(accountId: String, sessionLineTimeKey: Long, sessionTypeID: String, isChina: Boolean): String {
        val sessionLineTimeForDirectory = ECStringUtils.formatLongToDate(sessionLineTimeKey, "yyyyMMddHHmmssSSS")
        var pathString = ECStringUtils.formatLongToDate(sessionLineTimeKey, "/yyyy/MM/dd/")

        // Only the last three characters are kept, e.g. 12345 becomes 345, which is reversed to
        // 543; ids of three characters or fewer are used whole.
        val reversedAccountId =
            if (accountId.length > 3) {
                accountId.substring(accountId.length - 3)
            } else {
                accountId
            }
        var reversedAccountIdStringBuffer = StringBuffer(reversedAccountId).reverse().toString()

        // Short ids are padded with zeros on the right to reach three characters, e.g. 7 becomes
        // 700 and 42 becomes 240.
        while (reversedAccountIdStringBuffer.length < 3) {
            reversedAccountIdStringBuffer = "${reversedAccountIdStringBuffer}0"
        }

        // The date pattern's leading and trailing slashes separate it from the prefix and the
        // account id.
        pathString = "$reversedAccountIdStringBuffer${pathString}${accountId}/"

        if (isChina) {
            pathString += "china_"
        }

        pathString = "$pathString${sessionLineTimeForDirectory}_${accountId}_${sessionTypeID}"

        return pathString
    }

    /**
     * The keys are the multipart part names the recognizer receives; the DEFAULT_ and MP4 values
     * are sent unchanged on every upload.
     */
    companion object {
        private const val RECORDING_FILE_PARAM_KEY = "recordingFile"
        private const val DIALOG_LINE_TEXT_PARAM_KEY = "dialogLineText"
        private const val FILE_TYPE_PARAM_KEY = "fileType"
        private const val ACCOUNT_ID_PARAM_KEY = "accountID"
        private const val STREAM_NAME_PARAM_KEY = "streamName"
        private const val TRANSLATION_PARAM_KEY = "translation"
        private const val RECOGNIZER_TYPE_PARAM_KEY = "recognizerType"
        private const val SESSION_LINE_TIME_KEY_PARAM_KEY = "sessionLineTimeKey"
        private const val SESSION_TYPE_ID_PARAM_KEY = "sessionTypeID"
        private const val MICROPHONE_PARAM_KEY = "microphone"
        private const val PREVIOUS_AVERAGE_VOICE_LEVEL_PARAM_KEY = "previousAverageVoiceLevel"
        private const val GAIN_PARAM_KEY = "gain"
        private const val PREVIOUS_AUDIO_LEVEL_COUNT_PARAM_KEY = "previousAudioLevelCount"

        private const val MP4_FILE_TYPE = ".mp4"
        private const val DEFAULT_RECOGNIZER_TYPE_VALUE = "1"
        private const val DEFAULT_SESSION_TYPE_ID_VALUE = "10"
        private const val DEFAULT_GAIN_ID_VALUE = "75"
        private const val DEFAULT_TRANSLATION_VALUE = "false"
    }
}
