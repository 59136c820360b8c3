package com.galteren.android.monitoring.config

import io.reactivex.Observable

/**
 * Tells whether the event with the given identifier may be tracked.
 */
interface TrackerConfig {
    /**
     * The answer comes as an Observable, so callers subscribe before tracking.
     */
    fun allowEvent(identifier: String): Observable<Boolean>
}
