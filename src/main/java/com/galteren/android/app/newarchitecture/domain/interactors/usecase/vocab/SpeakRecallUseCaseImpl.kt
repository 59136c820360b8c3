/*
 * Implements SpeakRecallUseCase by handing the upload straight to the vocab builder repository.
 * The account id is read from the current user session on each call. The recording file's own name
 * is sent as the upload name alongside the file and the listener.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.RecognizerProcessListener
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase
import com.galteren.android.core.speakresult.SpeakResult

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

class SpeakRecallUseCaseImpl @Inject
constructor() : BaseUseCase(), SpeakRecallUseCase {

    @Inject
    lateinit var vocabBuilderRepository: VocabBuilderRepository

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    override fun uploadRecording(orthography: String, recordingFile: File,
                                 recognizerProcessListener: RecognizerProcessListener): Observable<SpeakResult> =
            vocabBuilderRepository.postSpeakRecallRecording(userSessionRepository.getCurrentUserAccount().accountId, orthography, recordingFile.name, recordingFile, recognizerProcessListener)
}
