/*
 * Resolves the active account id and turns push tracking data into a NotificationInstanaEvent
 * recorded through EventTracker.
 */
package com.galteren.android.app.domain.cloudmessaging

import com.galteren.android.app.fcm.PushPayload
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.cloudmessaging.NotificationInstanaEvent
import io.reactivex.Single
import javax.inject.Inject

class NotificationWorkerInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val eventTracker: EventTracker
) : NotificationWorkerUseCase {

    /**
     * Emits only the id of the account the repository reports as active; repository errors pass
     * through unchanged.
     */
    override fun getActiveAccountId(): Single<Long> = accountRepository
        .getActiveAccount()
        .map { it.accountId }

    override fun onPushEvent(
        tracking: PushPayload.Tracking,
        postOfficeEventType: PostOfficeEventType,
        category: InstanaEventMetricCategory,
        errorMessage: String?
    ) {
        // Missing tracking fields become 0L or an empty platform string, so an event is still
        // built and recorded when the payload lacks ids.
        NotificationInstanaEvent(
            tracking.messageTemplateId ?: 0L,
            tracking.campaignHistoryId ?: 0L,
            tracking.messageTransactionId ?: 0L,
            tracking.campaignId ?: 0L,
            tracking.messageId ?: 0L,
            tracking.messageGroupId ?: 0L,
            tracking.platform ?: "",
            postOfficeEventType,
            category
        ).apply {
            // errorMessage defaults to null in the interface, and that null is passed here for
            // events without an error.
            setErrorMessage(errorMessage)
        }.also { eventTracker.recordEvent(it) }
    }
}
