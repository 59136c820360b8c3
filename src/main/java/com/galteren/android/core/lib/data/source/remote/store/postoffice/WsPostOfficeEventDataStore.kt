/*
 * Sends one event to PostOfficeService. Account id, event type id, date and app version are always
 * set. Each of the six optional ids is added only when non-zero, and platform and message data
 * only when non-empty, so the request carries only the fields actually supplied. The service's
 * Completable is returned with no error mapping or retry.
 */
package com.galteren.android.core.lib.data.source.remote.store.postoffice

import com.galteren.android.core.lib.data.source.remote.PostOfficeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder

import io.reactivex.Completable

import javax.inject.Inject

class WsPostOfficeEventDataStore @Inject constructor(private val postOfficeService: PostOfficeService) : CloudPostOfficeEventDataStore {
    override fun sendEvent(accountId: Long, eventTypeId: Int, messageTemplateId: Long, messageTransactionId: Long, campaignHistoryId: Long, messageId: Long, campaignId: Long, messageGroupId: Long,
                           platform: String, messageData: String, dateOccurred: String, appVersion: Int): Completable {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        // The conditional calls below do not reassign paramsBuilder, so they rely on each setter
        // adding to this same builder before build().
        val paramsBuilder = RequestParamBuilder()
                .setAccountID(accountId)
                .setEventId(eventTypeId)
                .setDateOccurred(dateOccurred)
                .setMobileAppVersion(appVersion)
        // Zero marks an absent id: campaignId = 0 leaves the campaign id out of the params, while
        // campaignId = 42 adds it.
        if (messageTemplateId != 0L)
            paramsBuilder.setMessageTemplateId(messageTemplateId)
        if (messageTransactionId != 0L)
            paramsBuilder.setMessageTransactionId(messageTransactionId)
        if (campaignHistoryId != 0L)
            paramsBuilder.setCampaignHistoryId(campaignHistoryId)
        if (messageId != 0L)
            paramsBuilder.setMessageId(messageId)
        if (campaignId != 0L)
            paramsBuilder.setCampaignId(campaignId)
        if (messageGroupId != 0L)
            paramsBuilder.setMessageGroupId(messageGroupId)
        // An empty platform or message data string is omitted rather than sent as an empty value.
        if (platform.isNotEmpty())
            paramsBuilder.setPlatform(platform)
        if (messageData.isNotEmpty())
            paramsBuilder.setMessageData(messageData)

        // build() runs only after every optional field has been decided, so the params include all
        // the fields set above.
        return postOfficeService.postEvent(headers, paramsBuilder.build())
    }

}
