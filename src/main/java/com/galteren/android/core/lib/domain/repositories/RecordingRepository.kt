/*
 * Uploads a spoken recording for one dialog line and returns the speech result as a SpeakResult
 * stream.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.RecognizerType
import io.reactivex.Observable
import java.io.File

/**
 * The recording is sent as a File with a separate fileName, together with its ids, session time,
 * languages, location and recognizer type.
 */
interface RecordingRepository {

  /**
   * Method to post speaking layer recording.
   */
  fun postSpeakModeRecording(partnerId: Long,
                             accountId: Long,
                             dialogId: Long,
                             dialogLineId: Long,
                             sessionTime: Long,
                             nativeLanguage: String,
                             siteLanguage: String,
                             geoLocation: String,
                             fileName: String,
                             recordingFile: File,
                             recognizerType: RecognizerType): Observable<SpeakResult>
}
