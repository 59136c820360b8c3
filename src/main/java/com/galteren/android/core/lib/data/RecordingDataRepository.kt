/*
 * Sends one spoken recording, with its session, language and location details, to the cloud
 * recording store and returns the speak result it produces.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore
import com.galteren.android.core.lib.domain.repositories.RecordingRepository
import com.galteren.android.core.lib.enums.RecognizerType
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

/**
 * The database is passed only to BaseSpeakResultRepository; this class itself calls only the cloud
 * store.
 */
class RecordingDataRepository @Inject constructor(
    private var cloudRecordingDataStore: CloudRecordingDataStore,
    local: GalteRenDatabase
) : BaseSpeakResultRepository(local), RecordingRepository {

    override fun postSpeakModeRecording(
        partnerId: Long,
        accountId: Long,
        dialogId: Long,
        dialogLineId: Long,
        sessionTime: Long,
        nativeLanguage: String,
        siteLanguage: String,
        geoLocation: String,
        fileName: String,
        recordingFile: File,
        recognizerType: RecognizerType
    ): Observable<SpeakResult> {
        // All eleven arguments pass through unchanged and in order, and the result is returned
        // without any local caching.
        return cloudRecordingDataStore.postSpeakModeRecording(
            partnerId,
            accountId,
            dialogId,
            dialogLineId,
            sessionTime,
            nativeLanguage,
            siteLanguage,
            geoLocation,
            fileName,
            recordingFile,
            recognizerType
        )
    }

}
