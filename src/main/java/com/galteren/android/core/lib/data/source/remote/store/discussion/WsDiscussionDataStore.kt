/*
 * Implements the discussion contract over two remote services. Progress reads go to
 * ReportCardService and transcription results go to RecognizerService. Each call builds a new
 * header map with the V1 accept and JSON content-type headers, then maps network errors on the
 * returned stream.
 */
package com.galteren.android.core.lib.data.source.remote.store.discussion

import com.galteren.android.core.lib.data.source.remote.RecognizerService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.discussion.DiscussionProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Observable
import javax.inject.Inject

class WsDiscussionDataStore @Inject constructor(
    private val reportCardService: ReportCardService,
    private val recognizerService: RecognizerService
) : CloudDiscussionDataStore {

    /* GET Discussions */
    override fun getDiscussions(activityId: Long, accountId: Long): Observable<DiscussionProgressResponse> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeJson()
            .build()

        // Retries with a count of 3 after error mapping, so retried failures are already in mapped
        // form.
        return reportCardService.getDiscussions(headersMap, activityId, accountId)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    /* Post Transcription Result */
    override fun saveTranscriptionResult(transcriptionResultPayload: TranscriptionResultPayload): Observable<FeedbackResponse> {
        val headersMap = RequestHeaderBuilder()
            .addAcceptV1()
            .addContentTypeJson()
            .build()

        // The post has no retry, so any failure is reported once, as a mapped error, to the
        // subscriber.
        return recognizerService.postDiscussionResult(headersMap, transcriptionResultPayload)
            .mapNetworkErrors()

    }
}
