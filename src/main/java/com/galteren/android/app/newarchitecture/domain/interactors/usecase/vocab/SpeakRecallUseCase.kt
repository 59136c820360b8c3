/*
 * Contract for sending a spoken recording of a word's orthography and receiving recognition
 * results as an Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.core.newarchitecture.domain.tracking.vocab.RecognizerProcessListener
import com.galteren.android.core.speakresult.SpeakResult

import io.reactivex.Observable

import java.io.File

interface SpeakRecallUseCase {
    fun uploadRecording(orthography: String, recordingFile: File, recognizerProcessListener: RecognizerProcessListener): Observable<SpeakResult>
}
