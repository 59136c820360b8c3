/*
 * Holds one process-wide `PerformanceTracker` that uses `AdjustTrackerConfig`.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker
import com.galteren.android.core.newarchitecture.tools.perftracking.config.AdjustTrackerConfig

object AdjustTracker {

    /**
     * `lazy` builds the tracker on first access only, and its default mode synchronises that first
     * initialisation.
     */
    val tracker: PerformanceTracker by lazy {
        PerformanceTracker(AdjustTrackerConfig())
    }

}
