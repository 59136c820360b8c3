/*
 * Contract for uploading a speaking recording. The account id, dialog line text, file name and
 * recorded file go up with a RecognizerProcessListener, and the outcome arrives as an Observable
 * of SpeakResult.
 */
package com.galteren.android.core.newarchitecture.data.store.contract

import com.galteren.android.core.newarchitecture.domain.tracking.vocab.RecognizerProcessListener
import com.galteren.android.core.speakresult.SpeakResult
import io.reactivex.Observable
import java.io.File

interface CloudSpeakRecallDataStore {

    fun postSpeakRecallRecording(accountId: Long,
                                 dialogLineText: String,
                                 fileName: String,
                                 recordingFile: File,
                                 recognizerProcessListener: RecognizerProcessListener
    ): Observable<SpeakResult>
}
