/*
 * Declares the remote contract for discussions. It reads an activity's discussion progress for an
 * account and posts a transcription result that returns feedback, both as RxJava Observables.
 */
package com.galteren.android.core.lib.data.source.remote.store.discussion

import com.galteren.android.core.lib.data.source.remote.data.discussion.DiscussionProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import io.reactivex.Observable

interface CloudDiscussionDataStore {

    /* GET Discussions */
    fun getDiscussions(activityId: Long, accountId: Long): Observable<DiscussionProgressResponse>

    /* Post Transcription Result */
    fun saveTranscriptionResult(transcriptionResultPayload: TranscriptionResultPayload): Observable<FeedbackResponse>
}
