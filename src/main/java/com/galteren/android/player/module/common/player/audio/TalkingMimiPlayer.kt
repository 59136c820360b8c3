/*
 * Plays audio URLs through a single process-wide ExoPlayer that reads from a disk cache, and
 * queues URLs that arrive while one is already playing. When isPaused is true, loadAudioUrl builds
 * a cached progressive source, prepares it, registers this object as the player listener and plays
 * to the end. Otherwise the URL is added to audioUrls. When ExoPlayer reports STATE_ENDED, the
 * default onFinish marks the player idle and loads the head of that queue, so queued URLs play in
 * order. Status listeners receive the current URL and a playing flag on every state change.
 */
package com.galteren.android.player.module.common.player.audio

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager

/**
 * The constructor is private, so instances come only from getInstance. As a Player.Listener, the
 * same object receives ExoPlayer state callbacks once loadAudioUrl registers it.
 */
class TalkingMimiPlayer private constructor(private var context: Context) : AudioPlayer, Player.Listener {
    /**
     * Set on STATE_READY and cleared by stop and STATE_ENDED; while it is true, prepare skips
     * calling ExoPlayer.prepare.
     */
    private var isPlayerReady = false

    /**
     * The media source used by the player
     */
    private var mediaSource: MediaSource? = null

    /**
     * URLs waiting behind the one playing. A URL already present is not added again, and pause and
     * destroy empty the list.
     */
    private val audioUrls = mutableListOf<String>()

    /**
     * Whether the audio player has been paused or not
     */
    private var isPaused = true

    private var playingUrl = ""

    private var onPlayerStatusChangeQueue = mutableListOf<((_url: String, _isPlay: Boolean) -> Unit)>()

    /**
     * Placeholder so that removeCallbacks in play and stop has a target before play installs a
     * polling runnable.
     */
    private var stopAudioRunnable: Runnable = object : Runnable {
        override fun run() {}
    }
    private val stopAudioHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun addPlayerStatusChangeListener(listener: (_url: String, _isPlay: Boolean) -> Unit) {
        onPlayerStatusChangeQueue.add(listener)
    }

    override fun removePlayerStatusChangeListener(listener: (_url: String, _isPlay: Boolean) -> Unit) {
        onPlayerStatusChangeQueue.remove(listener)
    }

    private var audioPlayer: ExoPlayer? = null

    init {
        val exoRendererFactory = DefaultRenderersFactory(context)
        audioPlayer = ExoPlayer.Builder(context, exoRendererFactory).build().apply {
            playWhenReady = false
        }
        audioPlayer?.seekTo(0)
    }

    override fun playUntilEnd(startTime: Long) {
        audioPlayer?.seekTo(startTime)
        audioPlayer?.playWhenReady = true
        audioPlayer?.pauseAtEndOfMediaItems = true
    }

    override fun reset() {

    }

    @Synchronized
    override fun loadAudioUrl(url: String) {
        // isPaused true means nothing is playing, so the URL starts now; otherwise it is queued
        // for onFinish to pick up.
        if (isPaused) {
            isPaused = false

            // On failure buildMediaSource returns null and resets isPaused, so the apply block is
            // skipped and the next call starts at once instead of queuing.
            mediaSource = buildMediaSource(url)
            mediaSource?.apply {
                this@TalkingMimiPlayer.prepare()
                audioPlayer?.setMediaSource(this)
                audioPlayer?.addListener(this@TalkingMimiPlayer)

                playUntilEnd(0)
            }
            playingUrl = url
        } else {
            if (url !in audioUrls) audioUrls.add(url)
        }
    }

    override fun prepare(listener: (() -> Unit)?) {
        if (!isPlayerReady && mediaSource != null) {
            audioPlayer?.prepare()
        }
    }

    override fun play(startTime: Long, endTime: Long, onFinish: (() -> Unit)?) {
        // The caller's callback replaces the default queue-advancing onFinish, so a later
        // STATE_ENDED runs this one instead.
        this.onFinish = onFinish
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
        stopAudioRunnable = object : Runnable {
            override fun run() {
                // Checked every 100 ms. With endTime 5000, playback stops at the first check where
                // the position is at least 5000, so it can run up to about 100 ms past it. A null
                // player counts as position 0.
                if ((audioPlayer?.currentPosition ?: 0) >= endTime) {
                    audioPlayer?.stop()
                    stopAudioHandler.removeCallbacks(this)
                    onFinish?.invoke()
                } else {
                    stopAudioHandler.postDelayed(this, DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS)
                }
            }
        }
        audioPlayer?.seekTo(startTime)
        audioPlayer?.playWhenReady = true
        stopAudioHandler.post(stopAudioRunnable)
    }

    override fun stop() {
        isPlayerReady = false
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
        // While the flag says playing, only playWhenReady is cleared so the loaded media stays;
        // otherwise the player is fully stopped.
        if (isPlaying()) {
            audioPlayer?.playWhenReady = false
        } else {
            audioPlayer?.stop()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Marking the player idle lets the next loadAudioUrl play at once instead of queuing
        // behind the failed item.
        isPaused = true
    }

    override fun pause() {
        audioPlayer?.pause()
        audioUrls.clear()
        isPaused = true
    }

    /**
     * @return Whether the audio player is currently playing or not
     */
    override fun isPlaying(): Boolean {
        // Reflects the isPaused flag kept by this class, not ExoPlayer's own playback state.
        return !isPaused
    }

    override fun isPlayerReady(): Boolean {
        return isPlayerReady
    }

    override fun destroy() {
        audioUrls.clear()
        audioPlayer?.pause()
        isPaused = true
        audioPlayer?.playWhenReady = false
        // With the listener removed, neither the status listeners nor onFinish run for later state
        // changes.
        audioPlayer?.removeListener(this)
    }

    /**
     * Listeners get the current URL with true on STATE_READY and false on any other state; only
     * STATE_ENDED also runs onFinish.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                isPlayerReady = true
                onPlayerStatusChangeQueue.forEach {
                    it.invoke(playingUrl, true)
                }
            }
            Player.STATE_ENDED -> {
                isPlayerReady = false
                onFinish?.invoke()
                onPlayerStatusChangeQueue.forEach {
                    it.invoke(playingUrl, false)
                }
            }
            else -> {
                onPlayerStatusChangeQueue.forEach {
                    it.invoke(playingUrl, false)
                }
            }
        }
    }

    /**
     * Creates and return a MediaSource using a cache data source
     * @param uriString Uri in string
     * @return An instance that implements MediaSource
     */
    private fun buildMediaSource(uriString: String): MediaSource? {
        return try {
            val item: MediaItem = MediaItem.fromUri(Uri.parse(uriString))

            val rootFolder = AssetCacheManager.getBaseMediaFolder(context)
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(
                    DefaultDataSource.Factory(context)
                )
                .setCache(AssetCacheManager.getSimpleCache(rootFolder))
                .setFlags(
                    CacheDataSource.FLAG_BLOCK_ON_CACHE
                            or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
                )
            ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(item)
        } catch (e: Exception) {
            Log.d("", e.toString())
            isPaused = true
            null
        }
    }

    /**
     * Default completion step. With queue [a, b], it sets isPaused so loadAudioUrl(a) starts a at
     * once, then removes the head, leaving [b].
     */
    private var onFinish: (() -> Unit)? = {
        isPaused = true
        if (audioUrls.isNotEmpty()) {
            loadAudioUrl(audioUrls[0])
            audioUrls.removeAt(0)
        }
    }

    companion object {
        private const val TAG = "TalkingMimiPlayer"
        private const val USER_AGENT = "GalteRen"
        private const val DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS = 100L

        /**
         * Singleton instance
         */
        @Volatile
        private var instance: TalkingMimiPlayer? = null

        /**
         * Gives you an instance of this class
         * @param context: Context of the application
         * @return The instance of this class
         */
        fun getInstance(context: Context): TalkingMimiPlayer {
            // Double-checked locking over the volatile field creates a single instance. It stores
            // the application context so no Activity is held.
            return instance ?: synchronized(this) {
                val incomingInstance = instance

                if (incomingInstance != null) {
                    incomingInstance
                } else {
                    instance = TalkingMimiPlayer(context.applicationContext)

                    instance!!
                }
            }
        }
    }
}
