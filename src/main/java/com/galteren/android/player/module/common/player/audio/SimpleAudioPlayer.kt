/*
 * Plays an audio URL with android.media.MediaPlayer, running player calls on a dedicated
 * HandlerThread and delivering callbacks and listener notifications on the main thread. Duration
 * and position are copied into cached fields on the background thread, so the getters read them
 * without touching the player. The expected order is loadAudioUrl, then prepare, whose listener
 * fires once preparation completes, then play; reset makes the player ready for another
 * loadAudioUrl. During play, a main-thread runnable hops to the background thread every 100 ms to
 * read the position, report it through onPlayerChangeTime and stop at endTime.
 */
package com.galteren.android.player.module.common.player.audio

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

class SimpleAudioPlayer : AudioPlayer {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    
    /**
     * Started lazily on first use of backgroundHandler; once destroy quits it, later posts to
     * backgroundHandler are dropped.
     */
    private val backgroundThread by lazy { 
        HandlerThread("SimpleAudioPlayer").apply { 
            start() 
        } 
    }
    private val backgroundHandler by lazy { 
        Handler(backgroundThread.looper) 
    }
    private var stopAudioRunnable = Runnable { }

    /**
     * Created lazily and never reassigned, so the same MediaPlayer serves every URL after reset;
     * STREAM_MUSIC routes it through the media volume.
     */
    private val soundPlayer: MediaPlayer? by lazy {
        MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }
    private var url = ""
    private var isPrepared = false
    private val statusChangeListeners = mutableListOf<(String, Boolean) -> Unit>()
    /**
     * Set true when playback stops at endTime or completes, and false on each poll that is still
     * before endTime.
     */
    var finishedPlaying = false
    /**
     * Called on the main thread with the position in milliseconds on each poll and once at the
     * end.
     */
    var onPlayerChangeTime: ((Long) -> Unit)? = null

    // Cached values updated from background thread
    private var cachedDuration = 0
    /**
     * cachedDuration stays 0 until prepare completes.
     */
    private var cachedCurrentPosition = 0

    companion object {
        private const val TAG = "SimpleAudioPlayer"
        private const val DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS = 100L
    }

    // Getters that return cached values
    fun getDuration(): Int = cachedDuration
    fun getCurrentTime(): Int = cachedCurrentPosition

    /**
     * If a read throws because the player is in an invalid state, the assignment is skipped and
     * the previous values are kept.
     */
    private fun refreshCachedValues() {
        backgroundHandler.post {
            try {
                cachedDuration = soundPlayer?.duration ?: cachedDuration
                cachedCurrentPosition = soundPlayer?.currentPosition ?: cachedCurrentPosition
            } catch (e: IllegalStateException) {
                // Player might be in invalid state
            }
        }
    }


    override fun reset() {
        // Clearing isPrepared first makes isPlayerReady return false until the next prepare
        // completes.
        isPrepared = false
        soundPlayer?.reset()
    }

    override fun loadAudioUrl(url: String) {
        this.url = url
        // MediaPlayer accepts a data source only in its idle state, so after an earlier load,
        // reset must run first.
        soundPlayer?.setDataSource(url)
    }

    override fun prepare(listener: (() -> Unit)?) {
        // The prepared listener is registered right after prepareAsync. Its body runs on the
        // background thread, and the caller's listener is posted to the main thread whether or not
        // the seek and duration read succeed.
        soundPlayer?.prepareAsync()        // Non-blocking
        soundPlayer?.setOnPreparedListener {
            backgroundHandler.post {
                try {
                    isPrepared = true
                    soundPlayer?.seekTo(0)
                    cachedDuration = soundPlayer?.duration ?: 0
                    cachedCurrentPosition = 0
                    mainHandler.post { listener?.invoke() }
                } catch (e: IllegalStateException) {
                    mainHandler.post { listener?.invoke() }
                }
            }
        }
    }

    override fun play(
        startTime: Long,
        endTime: Long,
        onFinish: (() -> Unit)?
    ) {
        // Cancels the pending poll of an earlier play before the runnable is replaced.
        mainHandler.removeCallbacks(stopAudioRunnable)

        // Create runnable on main thread but do heavy work in background
        stopAudioRunnable = Runnable {
            backgroundHandler.post {
                try {
                    val currentPosition = soundPlayer?.currentPosition ?: 0
                    cachedCurrentPosition = currentPosition
                    println("SimpleAudioPlayer currentTime: $currentPosition")
                    // With startTime 1000 and endTime 4000 this runs roughly thirty times before a
                    // position of at least 4000 pauses the player. Pausing instead of stopping
                    // lets a later play seek and start again without preparing.
                    if (currentPosition.toLong() >= endTime) {
                        soundPlayer?.pause()
                        finishedPlaying = true
                        mainHandler.post {
                            onPlayerChangeTime?.invoke(currentPosition.toLong())
                            notifyStatus(false)
                            onFinish?.invoke()
                        }
                        // Returning here ends the chain, so no further poll is posted after the
                        // end is reached.
                        return@post
                    }
                    finishedPlaying = false
                    // Post UI updates back to main thread
                    mainHandler.post {
                        onPlayerChangeTime?.invoke(currentPosition.toLong())
                        // The next poll is scheduled only after the current one finished, so polls
                        // do not overlap; the real interval is 100 ms plus the time of the
                        // background hop.
                        mainHandler.postDelayed(
                            stopAudioRunnable,
                            DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS
                        )
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }

        // Perform player operations on background thread
        backgroundHandler.post {
            try {
                // MediaPlayer.seekTo takes an Int, so startTime is narrowed with toInt.
                // cachedCurrentPosition is set before the seek completes, so getCurrentTime
                // reports the start at once.
                soundPlayer?.seekTo(startTime.toInt())
                cachedCurrentPosition = startTime.toInt()
                soundPlayer?.start()
                mainHandler.post { notifyStatus(true) }
                
                // Update cached values
                refreshCachedValues()

                // Completion fires when the media's own end comes before endTime, as in
                // playUntilEnd. It reports the full duration as the final position and cancels the
                // poll.
                soundPlayer?.setOnCompletionListener {
                    finishedPlaying = true
                    backgroundHandler.post {
                        try {
                            cachedDuration = soundPlayer?.duration ?: cachedDuration
                            mainHandler.post {
                                onPlayerChangeTime?.invoke(cachedDuration.toLong())
                                mainHandler.removeCallbacks(stopAudioRunnable)
                                notifyStatus(false)
                                onFinish?.invoke()
                            }
                        } catch (e: IllegalStateException) {
                            mainHandler.post {
                                notifyStatus(false)
                                onFinish?.invoke()
                            }
                        }
                    }
                }
                // First poll, posted after start so the first position read reflects running
                // playback.
                mainHandler.postDelayed(stopAudioRunnable, DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS)
            } catch (e: IllegalStateException) {
            }
        }
    }

    override fun addPlayerStatusChangeListener(listener: (String, Boolean) -> Unit) {
        statusChangeListeners.add(listener)
    }

    override fun removePlayerStatusChangeListener(listener: (String, Boolean) -> Unit) {
        statusChangeListeners.remove(listener)
    }

    private fun notifyStatus(isPlaying: Boolean) {
        statusChangeListeners.forEach { it(url, isPlaying) }
    }

    /**
     * Plays from startTime to the end of the audio.
     */
    override fun playUntilEnd(startTime: Long) {
        // Long.MAX_VALUE as endTime keeps the poll from ever stopping playback, so only the
        // completion listener ends it, and no onFinish is passed.
        play(startTime, Long.MAX_VALUE, null)
    }

    override fun stop() {
        // The player stop is queued on the background thread, while the poll cancellation and the
        // status notification run at once on the caller's thread. A stopped MediaPlayer needs
        // prepare before it can play again.
        backgroundHandler.post {
            try {
                soundPlayer?.stop()
            } catch (e: IllegalStateException) {
            }
        }
        mainHandler.removeCallbacks(stopAudioRunnable)
        notifyStatus(false)
    }

    override fun pause() {
        backgroundHandler.post {
            try {
                // Only a playing player is paused and reported, so pausing an idle or already
                // paused player notifies nobody.
                if (soundPlayer?.isPlaying == true) {
                    soundPlayer?.pause()
                    mainHandler.post { notifyStatus(false) }
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Reads the player directly instead of a cached flag, and returns false when the player is in
     * a state where isPlaying throws.
     */
    override fun isPlaying(): Boolean {
        return try {
            soundPlayer?.isPlaying ?: false
        } catch (e: IllegalStateException) {
            false
        }
    }

    override fun isPlayerReady(): Boolean = isPrepared

    /**
     * Release is queued before quitSafely, which still runs messages already due, so the release
     * happens before the thread ends.
     */
    override fun destroy() {
        mainHandler.removeCallbacks(stopAudioRunnable)
        
        backgroundHandler.post {
            try {
                soundPlayer?.release()
            } catch (e: IllegalStateException) {
            }
        }
        
        // Stop the background thread
        backgroundThread.quitSafely()
    }
}
