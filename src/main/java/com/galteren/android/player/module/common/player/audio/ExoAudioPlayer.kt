/*
 * Plays one audio URL through a media3 ExoPlayer, reading the progressive source through a disk
 * cache from AssetCacheManager. The object registers itself as the player's listener in
 * loadAudioUrl. From then on, playback callbacks update isPlaying and isPlayerReady and pass each
 * playWhenReady change to the status listeners. play seeks to the start and enables playWhenReady;
 * a main-thread runnable then polls the position every 100 ms and stops the player and calls
 * onFinish once the end time is reached. loadAudioUrl must come before play, because prepare only
 * acts once a media source has been built.
 */
package com.galteren.android.player.module.common.player.audio

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager

class ExoAudioPlayer(context: Context) : AudioPlayer, Player.Listener {
    /**
     * Set once in init; every call goes through a safe call, so a null player would turn each call
     * into a no-op.
     */
    private var audioPlayer: ExoPlayer? = null
    var context = context
    /**
     * Written by onPlaybackStateChanged (true only in STATE_READY) and by onPlayWhenReadyChanged
     * (the playWhenReady flag), so it holds whichever of the two callbacks ran last.
     */
    private var isPlaying = false
    private var isPlayerReady = false
    private var mediaSource: MediaSource? = null

    /**
     * Stored by play and checked by playUntilEnd: while the last play call passed a non-null
     * callback, playUntilEnd does nothing.
     */
    private var onFinish: (() -> Unit)? = null

    private var url = ""

    private val statusChangeListeners = mutableListOf<(String, Boolean) -> Unit>()

    private val stopAudioHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Replaced by each play call; until then the no-op default makes the posts from playback
     * callbacks harmless.
     */
    private var stopAudioRunnable = Runnable { }

    init {
        // Playback never starts on its own here, since playWhenReady stays false until play or
        // playUntilEnd sets it.
        audioPlayer = ExoPlayer.Builder(context, DefaultRenderersFactory(context)).build()
        audioPlayer?.playWhenReady = false
        audioPlayer?.seekTo(0)
        isPlaying = false
    }

    override fun reset() {

    }

    override fun loadAudioUrl(url: String) {
        this.url = url
        // If buildMediaSource returns null, the player keeps its previous source and this object
        // is not added as a listener.
        mediaSource = buildMediaSource(url)
        mediaSource?.let {
            audioPlayer?.setMediaSource(it)
            audioPlayer?.addListener(this)
            prepare(onFinish)
        }
        isPlaying = false
    }

    override fun destroy() {
        // Removing the pending poll first keeps the end-time runnable from reading the position of
        // a released player.
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
        audioPlayer?.playWhenReady = false
        audioPlayer?.release()
        audioPlayer?.removeListener(this)
        isPlaying = false
    }

    /**
     * Sets the source again before preparing, so a player moved to STATE_IDLE by stop() or by the
     * end-of-range poll can be prepared again with the same URL.
     */
    override fun prepare(listener: (() -> Unit)?) {
        mediaSource?.let { source ->
            audioPlayer?.setMediaSource(source)
            audioPlayer?.prepare()
        }
    }

    override fun play(startTime: Long, endTime: Long, onFinish: (() -> Unit)?) {
        this.onFinish = onFinish
        // Cancels any poll left from an earlier play before the new range's runnable replaces it.
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
        // Reschedules itself every 100 ms until the position reaches endTime; with startTime 2000
        // and endTime 5000 it stops on the first check at or after 5000 ms. It is first posted by
        // onPlayWhenReadyChanged or onPlaybackStateChanged, not here.
        stopAudioRunnable = Runnable {
            if ((audioPlayer?.currentPosition ?: 0L) >= endTime) {
                audioPlayer?.stop()
                stopAudioHandler.removeCallbacks(stopAudioRunnable)
                onFinish?.invoke()
            } else {
                stopAudioHandler.postDelayed(stopAudioRunnable, DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS)
            }
        }
        // After stop() the player is in STATE_IDLE and has to be prepared again before the seek
        // and play take effect.
        if (audioPlayer?.playbackState == Player.STATE_IDLE) {
            prepare(onFinish)
        }
        audioPlayer?.seekTo(startTime)
        audioPlayer?.playWhenReady = true
    }

    override fun addPlayerStatusChangeListener(listener: (String, Boolean) -> Unit) {
        statusChangeListeners.add(listener)
    }

    override fun removePlayerStatusChangeListener(listener: (String, Boolean) -> Unit) {
        statusChangeListeners.remove(listener)
    }

    override fun playUntilEnd(startTime: Long) {
        // Acts only when no onFinish is stored. The empty runnable means the callbacks post
        // nothing that could stop playback at an earlier endTime, and setPauseAtEndOfMediaItems
        // pauses at the item's end instead of ending.
        if (onFinish == null) {
            stopAudioHandler.removeCallbacks(stopAudioRunnable)
            stopAudioRunnable = Runnable { }
            audioPlayer?.seekTo(startTime)
            audioPlayer?.playWhenReady = true
            audioPlayer?.setPauseAtEndOfMediaItems(true)
        }
    }

    override fun stop() {
        stopAudioHandler.removeCallbacks(stopAudioRunnable)
        // While playing, clearing playWhenReady pauses and keeps the player prepared; otherwise
        // stop() moves it to STATE_IDLE, which makes the next play prepare again.
        if (isPlaying) {
            audioPlayer?.playWhenReady = false
        } else {
            audioPlayer?.stop()
        }
    }

    override fun pause() {

    }

    override fun isPlaying(): Boolean {
        return isPlaying
    }

    override fun isPlayerReady(): Boolean {
        return isPlayerReady
    }

    /**
     * Only the ready flag is tracked here: STATE_READY sets it and STATE_ENDED clears it, while
     * other states leave it unchanged.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                isPlayerReady = true
            }

            Player.STATE_ENDED -> {
                isPlayerReady = false
            }
        }
    }

    /**
     * Wraps DefaultDataSource in a CacheDataSource over the shared cache, so data is read from
     * disk once cached. FLAG_BLOCK_ON_CACHE waits for a locked cache span instead of bypassing it,
     * and FLAG_IGNORE_CACHE_ON_ERROR falls back to the upstream source after a cache error. Only a
     * NullPointerException is caught, in which case null is returned.
     */
    private fun buildMediaSource(uriString: String): MediaSource? {
        try {
            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(uriString))
            val baseFolder = AssetCacheManager.getBaseMediaFolder(context)

            val dataSourceFactory = CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
                .setCache(AssetCacheManager.getSimpleCache(baseFolder))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)

            return ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

        } catch (e: NullPointerException) {
            e.printStackTrace()
            return null
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Entering STATE_READY also starts the end-time poll, which covers the case where
        // playWhenReady was already true before buffering finished.
        isPlaying = playbackState == Player.STATE_READY
        if (isPlaying) {
            stopAudioHandler.postDelayed(stopAudioRunnable, DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS)
        }
        // Reaching the end of the media stops the player and fires onFinish even when endTime was
        // never reached.
        if (playbackState == Player.STATE_ENDED) {
            audioPlayer?.stop()
            stopAudioHandler.removeCallbacks(stopAudioRunnable)
            onFinish?.invoke()
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Status listeners receive the current url and the new playWhenReady value on every
        // change, including the pause done by stop().
        isPlaying = playWhenReady
        statusChangeListeners.forEach { it(url, playWhenReady) }
        if (playWhenReady) {
            stopAudioHandler.postDelayed(stopAudioRunnable, DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS)
        }
    }

    companion object {
        private const val TAG = "ExoAudioPlayer"
        private const val USER_AGENT = "GalteRen"
        /**
         * Polling period for the end-time check, used by play and by both playback callbacks.
         */
        private const val DEFAULT_STOP_AUDIO_TIME_INTERVAL_MILLIS = 100L
    }

}
