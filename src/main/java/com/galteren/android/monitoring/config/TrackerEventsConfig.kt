package com.galteren.android.monitoring.config

import io.reactivex.Observable

/**
 * Returns a stream rather than a plain Boolean, so an implementation can produce its answer
 * asynchronously.
 */
interface TrackerEventsConfig {

    /**
     * Returns whether the tracker is active to track this identifier
     */
    fun allowEvent(identifier: String): Observable<Boolean>
}
