/*
 * Turns a broadcast carrying a notification's tracking payload into two IGNORED reports: a
 * monitoring event through the event tracker and a post-office event through its use case.
 * createIntent builds the explicit intent that carries the payload, and onReceive reads it back
 * under the same extra key. The fields are injected at the start of onReceive, so they stay unset
 * until a broadcast arrives.
 */
package com.galteren.android.app.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.cloudmessaging.NotificationInstanaEvent
import javax.inject.Inject

/** A [BroadcastReceiver] that reports a deleted notification as ignored. */
class NotificationDeletedBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var eventTracker: EventTracker
    @Inject lateinit var postOfficeEventUseCase: PostOfficeEventUseCase

    override fun onReceive(context: Context, intent: Intent) {
        Injector.inject(context, this)
        // Returning here means intents flagged as launched from history, and intents without the
        // tracking extra, never produce a report.
        if (isFromHistory(intent) || !intent.hasExtra(NOTIFICATION_TRACKING_PARAM)) {
            return
        }
        (intent.getParcelableExtra<PushPayload.Tracking>(NOTIFICATION_TRACKING_PARAM))?.also { tracking ->
            eventTracker.recordEvent(
                NotificationInstanaEvent(
                    messageTemplateId = tracking.messageTemplateId ?: 0L,
                    campaignHistoryId = tracking.campaignHistoryId ?: 0L,
                    messageTransactionId = tracking.messageTransactionId ?: 0L,
                    campaignId = tracking.campaignId ?: 0L,
                    messageId = tracking.messageId ?: 0L,
                    messageGroupId = tracking.messageGroupId ?: 0L,
                    platform = tracking.platform ?: "",
                    postOfficeEventType = PostOfficeEventType.IGNORED,
                    category = InstanaEventMetricCategory.IGNORED
                )
            )
            // This runs only after the monitoring event is recorded. That event had missing ids
            // replaced by 0 and the platform by an empty string, but this call gets the raw
            // tracking object.
            postOfficeEventUseCase.sendEvent(PostOfficeEventType.IGNORED, tracking)
        }
    }

    private fun isFromHistory(intent: Intent): Boolean =
        (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0

    companion object {
        private const val NOTIFICATION_TRACKING_PARAM = "notificationTracking"

        @JvmStatic
        fun createIntent(
            context: Context,
            pushTracking: PushPayload.Tracking?
        ): Intent = Intent(context, NotificationDeletedBroadcastReceiver::class.java).apply {
            // A null payload leaves the extra out, so onReceive later returns without reporting.
            pushTracking?.let {
                putExtra(NOTIFICATION_TRACKING_PARAM, it)
            }
        }
    }
}
