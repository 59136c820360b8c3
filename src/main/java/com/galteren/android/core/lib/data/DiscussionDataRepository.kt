/*
 * Reads comprehension questions from the local database and fetches discussion history remotely.
 * The history is stored through a transaction, and the combined progress is then read back from
 * the local DAO. Transcription results go straight to the remote store, and its feedback is
 * returned unchanged. Only getQuestions is purely local, and it reports an empty query as a domain
 * exception.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplDiscussionProgressEntity
import com.galteren.android.core.lib.data.source.local.transaction.SaveDiscussionProgressTransaction
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.data.source.remote.store.discussion.CloudDiscussionDataStore
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.utils.isQueryResultEmpty

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Discussion data repository in order to provide data communication with the data layer
 *
 */
class DiscussionDataRepository @Inject constructor(
    private val cloudDiscussionDataStore: CloudDiscussionDataStore,
    private val saveDiscussionProgressTransaction: SaveDiscussionProgressTransaction,
    local: GalteRenDatabase
) : DiscussionRepository {

    private val testQuizDao = local.comprehensionQuestionDao
    private val discussionProgressDao = local.discussionProgressDao

    override fun getQuestions(activityId: Long): Observable<List<TestQuestionEntity>> {
        return toSingle { testQuizDao.getTestQuestions(activityId) }
            .onErrorResumeNext {
                        // An empty query result becomes a DataNotFoundException whose message
                        // carries the activity id, so callers can tell "no questions" apart from
                        // other database errors. Those other errors pass through unchanged.
                        if(it.isQueryResultEmpty())
                            Single.error(DataNotFoundException(Error("No Questions Found using CQ Activity Id:  $activityId")))
                        else
                            Single.error(it)
                    }
            .toObservable()
    }

    override fun getDiscussionHistory(activityId: Long, accountId: Long): Observable<ComplDiscussionProgressEntity> {
        return cloudDiscussionDataStore.getDiscussions(activityId, accountId)
            .map {
                // Each remote emission is stored before the read, so the emitted progress reflects
                // the database. The DAO takes accountId first, while this method takes activityId
                // first.
                saveDiscussionProgressTransaction.saveDiscussionProgress(it)

                discussionProgressDao.getComplDiscussionProgress(accountId, activityId)
            }
    }

    override fun getTranscriptionResultFeedback(transcriptionResultPayload: TranscriptionResultPayload):
            Observable<FeedbackResponse> {
        // Nothing is cached locally here; the remote Observable is returned as it is.
        return cloudDiscussionDataStore.saveTranscriptionResult(transcriptionResultPayload)
    }
}
