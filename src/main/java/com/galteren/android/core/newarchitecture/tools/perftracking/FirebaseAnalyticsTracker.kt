/*
 * Exposes one PerformanceTracker built with FirebaseTrackerConfig, created lazily on the first
 * read of tracker.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking

import com.galteren.android.core.newarchitecture.tools.perftracking.config.FirebaseTrackerConfig

object FirebaseAnalyticsTracker {

    val tracker: PerformanceTracker by lazy {
        PerformanceTracker(FirebaseTrackerConfig())
    }
}
