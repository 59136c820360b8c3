/*
 * Declares the callbacks a playback control surface sends for seeking, speed, pausing, playing and
 * subtitles.
 */
package com.galteren.android.player.module.common.player.video

interface ControlsListener {
    fun onFastForward()
    fun onRewind()
    fun onPauseControl()
    fun onPlaySlow()
    fun onPlay()
    fun onHoldFastForward()
    fun onHoldRewind()
    fun onShowSubtitles()
}
