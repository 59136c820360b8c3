package com.galteren.android.app.domain.cloudmessaging

import com.galteren.android.app.fcm.PushPayload
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import io.reactivex.Single

/**
 * Contract for reading the active account id as a Single and recording a push tracking event with
 * its event type and metric category.
 */
interface NotificationWorkerUseCase {
    fun getActiveAccountId(): Single<Long>
    /**
     * errorMessage defaults to null, so callers reporting an event without an error can omit it.
     */
    fun onPushEvent(
        tracking: PushPayload.Tracking,
        postOfficeEventType: PostOfficeEventType,
        category: InstanaEventMetricCategory,
        errorMessage: String? = null
    )
}
