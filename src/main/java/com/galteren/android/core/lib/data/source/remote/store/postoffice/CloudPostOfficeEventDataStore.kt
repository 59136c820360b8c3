/*
 * Contract for sending one message event for an account to a remote post-office service. The event
 * carries message, campaign and platform identifiers plus the event date and app version.
 */
package com.galteren.android.core.lib.data.source.remote.store.postoffice

import io.reactivex.Completable

interface CloudPostOfficeEventDataStore {
    /**
     * WsPostOfficeEventDataStore treats zero ids and empty strings as absent and leaves them out
     * of the request.
     */
    fun sendEvent(accountId: Long,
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
                  appVersion: Int): Completable
}
