package com.galteren.android.monitoring.strategy

import android.app.Application
import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials

/**
 * Interface for tracking implementations.
 * Follows the Strategy pattern to allow for different tracking implementations.
 */
interface TrackerSync {
    /**
     * Initialize the tracking strategy with the application context and credentials.
     *
     * @param application Application instance
     * @param credential Vendor-specific credentials
     */
    fun initialize(
        application: Application,
        credential: VendorCredential
    )

    /**
     * Set user identification credentials for tracking.
     *
     * @param credentials User credentials to be used for tracking
     */
    fun setCredential(credentials: TrackerCredentials)

    /**
     * Record an event to the tracking system.
     *
     * @param event The event to be recorded
     */
    fun record(event: BaseEvent<*>)
}
