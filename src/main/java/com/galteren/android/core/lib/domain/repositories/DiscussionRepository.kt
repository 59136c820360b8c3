/*
 * Reads a discussion activity's questions, an account's discussion history, and feedback on a
 * transcription result, each as an RxJava Observable.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplDiscussionProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import io.reactivex.Observable

interface DiscussionRepository {

  fun getQuestions(activityId: Long): Observable<List<TestQuestionEntity>>

  /**
   * Needs both activity and account ids, while getQuestions needs only the activity id.
   */
  fun getDiscussionHistory(activityId: Long, accountId: Long): Observable<ComplDiscussionProgressEntity>

  fun getTranscriptionResultFeedback(transcriptionResultPayload: TranscriptionResultPayload): Observable<FeedbackResponse>
}
