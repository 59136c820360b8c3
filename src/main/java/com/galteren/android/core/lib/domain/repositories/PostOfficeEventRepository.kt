package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * sendEvent takes eventTypeId as a raw Int, and PostOfficeEventType.id supplies such values. Most
 * ids are Long, but appVersion is an Int and dateOccurred a String.
 */
interface PostOfficeEventRepository {

  /**
   * Method to save event to database.
   */
  fun queueEvent(event: PostOfficeEventEntity): Completable

  /**
   * Method to get all events from database.
   */
  fun getAllEvents(accountId: Long): Single<List<PostOfficeEventEntity>>

  /**
   * Method to delete events from database.
   */
  fun deleteEvents(events: List<PostOfficeEventEntity>): Completable

  /**
   * Method to send event data to post office.
   */
  fun sendEvent(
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
  ): Completable

  /**
   * This removes by account, while deleteEvents removes the given entities only.
   */
  fun deleteEventsByAccountId(accountId: Long): Completable
}
