package com.galteren.android.app.domain.crash

/**
 * Interface definition for the Crash Tracking used for this project.
 */
interface CrashTrackingConfig {
    /**
     * Configures crash tracking; may return before that work finishes.
     */
    fun setup()
}
