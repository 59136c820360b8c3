/*
 * Checks the account id of post office events, then either sends an event straight to the cloud
 * store or queues it in the local event table. The queue can be read and deleted by account or by
 * list. The queue methods only touch the DAO and nothing here sends queued events, so a caller
 * reads them with getAllEvents, sends them, and removes them with deleteEvents.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity
import com.galteren.android.core.lib.data.source.remote.store.postoffice.CloudPostOfficeEventDataStore
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository
import com.galteren.android.core.lib.exceptions.validation.ValidationException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PostOfficeEventDataRepository @Inject constructor(
    private val cloudPostOfficeStore: CloudPostOfficeEventDataStore,
    local: GalteRenDatabase
) :
    PostOfficeEventRepository {

    private val eventDao = local.postOfficeEventDao

    /**
     * Any id of zero or more passes; a negative one such as -1 yields an error Completable and the
     * cloud store is never called. All other arguments go through unchecked and in the same order.
     */
    override fun sendEvent(
        accountId: Long,
        eventTypeId: Int,
        messageTemplateId: Long,
        messageTransactionId: Long,
        campaignHistoryId: Long,
        messageId: Long,
        campaignId: Long,
        messageGroupId: Long,
        platform: String,
        messageData: String,
        dateOccurred: String,
        appVersion: Int
    ): Completable = if (accountId >= 0) cloudPostOfficeStore.sendEvent(
        accountId,
        eventTypeId,
        messageTemplateId,
        messageTransactionId,
        campaignHistoryId,
        messageId,
        campaignId,
        messageGroupId,
        platform,
        messageData,
        dateOccurred,
        appVersion
    )
    else Completable.error(ValidationException("PostOfficeEvent Send: Invalid Account Id"))

    /**
     * Same rule as sendEvent: a negative id fails before any insert, and the insert itself waits
     * for subscription.
     */
    override fun queueEvent(event: PostOfficeEventEntity): Completable =
        if (event.accountId >= 0) Completable.fromCallable {
            eventDao.insert(event)
        }
        else Completable.error(ValidationException("PostOfficeEvent Queue: Invalid Account Id"))

    /**
     * Removes the account's whole queue, with no id check.
     */
    override fun deleteEventsByAccountId(accountId: Long): Completable {
        return Completable.fromCallable {
            eventDao.deleteByAccountId(accountId)
        }
    }

    override fun getAllEvents(accountId: Long): Single<List<PostOfficeEventEntity>> =
        toSingle { eventDao.getAccountEventsEvents(accountId) }

    override fun deleteEvents(events: List<PostOfficeEventEntity>): Completable =
        Completable.fromCallable {
            eventDao.deleteEvents(events)
        }
}
