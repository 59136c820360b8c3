/*
 * Reports playback position with duration, and readiness, from the player view.
 */
package com.galteren.android.player.module.common.player.video

interface PlayerListener {
    fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long)
    fun onVideoReady()
}
