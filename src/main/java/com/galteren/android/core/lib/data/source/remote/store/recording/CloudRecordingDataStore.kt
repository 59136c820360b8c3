/*
 * Declares the remote upload of a speak-mode recording: identifiers, languages, location and
 * session time travel with the audio file, and the recognizer's result comes back as a SpeakResult
 * stream.
 */
package com.galteren.android.core.lib.data.source.remote.store.recording

import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.RecognizerType

import io.reactivex.Observable

import java.io.File

interface CloudRecordingDataStore {

    fun postSpeakModeRecording(
            partnerId: Long, accountId: Long, dialogId: Long, dialogLineId: Long,
            sessionTime: Long, nativeLanguage: String,
            siteLanguage: String, geoLocation: String,
            fileName: String, recordingFile: File, recognizerType: RecognizerType
    ): Observable<SpeakResult>

}
