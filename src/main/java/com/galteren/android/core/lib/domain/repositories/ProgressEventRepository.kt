/*
 * Defines a queue of progress events that are queued, read back per account, sent, updated or
 * deleted, with Single or Completable results.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import io.reactivex.Completable
import io.reactivex.Single

interface ProgressEventRepository {

    fun queueEvent(event: ProgressEventEntity): Completable

    fun getEvents(accountId: Long, limit: Int): Single<List<ProgressEventEntity>>

    /**
     * This overload selects events by status and a list of strategy values instead of by a count
     * limit.
     */
    fun getEvents(accountId: Long, status: Int, includedStrategy: List<Int>): Single<List<ProgressEventEntity>>

    fun sendEvents(events: List<ProgressEventEntity>): Completable

    fun updateEvents(events: List<ProgressEventEntity>): Completable

    fun updateErrorEventAs(accountId: Long, status: Int, retryStrategy: Int): Completable

    fun deleteEvents(events: List<ProgressEventEntity>): Completable

    fun deleteEvent(event: ProgressEventEntity): Completable

}
