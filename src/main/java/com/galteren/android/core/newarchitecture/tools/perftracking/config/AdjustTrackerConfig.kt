/*
 * A tracker configuration whose filter accepts every event identifier, including null.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.config

class AdjustTrackerConfig : TrackerConfig {
    override fun allowEvent(identifier: String?): Boolean = true
}
