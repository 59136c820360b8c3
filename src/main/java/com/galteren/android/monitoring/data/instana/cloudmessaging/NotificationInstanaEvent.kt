/*
 * Builds a push notification session event entirely from constructor arguments, with no setters.
 * The caller picks the metric category, and the init block records the post office event type ID
 * and whichever message and campaign identifiers are present. Any Long ID equal to 0, and an empty
 * platform string, is skipped, so only real values become attributes. The attribute key names are
 * public constants so other code can use them.
 */
package com.galteren.android.monitoring.data.instana.cloudmessaging

import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType
import com.galteren.android.monitoring.config.TrackingEventConstants
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class NotificationInstanaEvent (
    messageTemplateId: Long,
    campaignHistoryId: Long,
    messageTransactionId: Long,
    campaignId: Long,
    messageId: Long,
    messageGroupId: Long,
    platform: String,
    postOfficeEventType: PostOfficeEventType,
    category: InstanaEventMetricCategory
): InstanaEvent<NotificationInstanaEvent>() {

    companion object {
        const val EVENT_TYPE_ID_ATTR_KEY = "eventTypeID"

        const val MSG_TEMPLATE_ID_ATTR_KEY = "messageTemplateID"

        const val MSG_CAMPAIGN_ID_ATTR_KEY = "campaignHistoryID"

        const val MSG_TRANSACTION_ID_ATTR_KEY = "messageTransactionID"

        const val CAMPAIGN_ID_ATTR_KEY = "campaignID"

        const val MSG_ID_ATTR_KEY = "messageID"

        const val MSG_GROUP_ID_ATTR_KEY = "messageGroupID"

        const val PLATFORM_ATTR_KEY = "platform"
    }

    override val name: InstanaEventName
        get() = InstanaEventName.SESSION

    init {
        setSubType(InstanaEventSubType.NOTIFICATION)
        setMetricName(InstanaEventMetricName.STATE)
        setMetricCategory(category)
        setIdentifier(TrackingEventConstants.PUSH_NOTIFICATION)

        // This attribute is written unconditionally, so every notification event carries the event
        // type ID even when all the other identifiers are zero.
        setAttribute(EVENT_TYPE_ID_ATTR_KEY, postOfficeEventType.id)

        // Zero counts as absent: for example, a messageTemplateId of 0 adds no messageTemplateID
        // key, while 15 adds it.
        if (messageTemplateId != 0L) {
            setAttribute(MSG_TEMPLATE_ID_ATTR_KEY, messageTemplateId)
        }

        if (campaignHistoryId != 0L) {
            setAttribute(MSG_CAMPAIGN_ID_ATTR_KEY, campaignHistoryId)
        }

        if (messageTransactionId != 0L) {
            setAttribute(MSG_TRANSACTION_ID_ATTR_KEY, messageTransactionId)
        }

        if (campaignId != 0L) {
            setAttribute(CAMPAIGN_ID_ATTR_KEY, campaignId)
        }

        if (messageId != 0L) {
            setAttribute(MSG_ID_ATTR_KEY, messageId)
        }

        if (messageGroupId != 0L) {
            setAttribute(MSG_GROUP_ID_ATTR_KEY, messageGroupId)
        }

        // An empty platform is left out, just as the zero IDs are.
        if (platform.isNotEmpty()) {
            setAttribute(PLATFORM_ATTR_KEY, platform)
        }
    }
}
