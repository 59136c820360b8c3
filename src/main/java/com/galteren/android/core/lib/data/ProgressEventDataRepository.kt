/*
 * Keeps progress events in a local queue and posts lists of them to the remote store. Events enter
 * through queueEvent. They are read back either by account with a limit, or by account, status and
 * retry strategies. After sending, the caller updates or deletes them, since sendEvents changes
 * nothing locally. Every local call is deferred until subscription.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ProgressEventDataRepository @Inject constructor(
    val remote: CloudProgressEventDataStore,
    local: GalteRenDatabase
) :
    ProgressEventRepository {

    private val progressEventDao = local.progressEventDao

    /**
     * Only posts; sent events stay in the table until deleteEvents or deleteEvent removes them.
     */
    override fun sendEvents(events: List<ProgressEventEntity>): Completable {
        return remote.postEvents(events = events)
    }

    /**
     * Reads at most limit events of the given account.
     */
    override fun getEvents(
        accountId: Long,
        limit: Int
    ): Single<List<ProgressEventEntity>> {
        return toSingle {
            progressEventDao.getEvents(
                accountId = accountId,
                limit = limit
            )
        }
    }

    /**
     * Filters the account's events by one status and by the listed strategy values.
     */
    override fun getEvents(
        accountId: Long,
        status: Int,
        includedStrategy: List<Int>
    ): Single<List<ProgressEventEntity>> {
        return toSingle {
            progressEventDao.getEvents(
                accountId = accountId,
                status = status,
                includedStrategy = includedStrategy
            )
        }
    }

    override fun deleteEvents(events: List<ProgressEventEntity>) =
        Completable.fromCallable {
            progressEventDao.deleteEvents(events)
        }

    override fun deleteEvent(event: ProgressEventEntity): Completable =
        Completable.fromCallable {
            progressEventDao.delete(event)
        }

    override fun updateEvents(events: List<ProgressEventEntity>): Completable {
        return Completable.fromCallable {
            progressEventDao.updateEvents(events)
        }
    }

    /**
     * Goes through insertOrReplace, so queueing an event whose key is already stored follows the
     * DAO's replace rule rather than any check here.
     */
    override fun queueEvent(event: ProgressEventEntity): Completable {

        return Completable.fromCallable {
            progressEventDao.insertOrReplace(event)
        }
    }

    /**
     * Moves the account's error events to the given status and retry strategy in a single bulk DAO
     * call.
     */
    override fun updateErrorEventAs(accountId: Long, status: Int, retryStrategy: Int): Completable {
        return Completable.fromCallable {
            progressEventDao.updateErrorEventAs(accountId, status, retryStrategy)
        }
    }
}
