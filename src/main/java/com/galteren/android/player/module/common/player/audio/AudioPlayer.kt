/*
 * Declares the playback contract both players implement: load a URL, prepare, play a range or to
 * the end, stop and pause, and report playing and ready state to listeners that receive the URL
 * and a playing flag.
 */
package com.galteren.android.player.module.common.player.audio

interface AudioPlayer {
    fun loadAudioUrl(url: String)
    fun destroy()
    fun prepare(listener: (() -> Unit)? = null)
    fun play(startTime: Long, endTime: Long, onFinish: (() -> Unit)? = null)
    fun addPlayerStatusChangeListener(listener: (String, Boolean) -> Unit)
    fun removePlayerStatusChangeListener(listener: (String, Boolean) -> Unit)
    fun playUntilEnd(startTime: Long)

    fun stop()
    fun pause()
    fun reset()
    fun isPlaying(): Boolean
    fun isPlayerReady(): Boolean
}
