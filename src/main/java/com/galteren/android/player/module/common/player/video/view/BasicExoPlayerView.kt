/*
 * A PlayerView that shows the ExoPlayer owned by an ExoPlayerAdapter, receives that adapter's
 * events, and polls the playback position on the main looper to forward times to a PlayerListener.
 * The nested BasicExoPlayer is the adapter: it builds a paused ExoPlayer when constructed and
 * loads URLs through buildMediaSource, using the app cache's media folder. It keeps isPlaying in
 * step with Player.Listener callbacks. The usual order is setPlayerAdapter, then the adapter's
 * setMediaSource, then play, pause or stop. Those three calls do nothing until a source has
 * loaded, and startListening needs the player to be set already.
 */
package com.galteren.android.player.module.common.player.video.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.adapter.ExoPlayerAdapter
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager
import java.io.File

class BasicExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr), ExoPlayerAdapter.EventListener {

    companion object {
        private val TAG: String = BasicExoPlayerView::class.java.simpleName
    }

    /**
     * Player listener will notify events
     */
    private var listener: PlayerListener? = null
    /**
     * Stays null until setPlayerAdapter is called; the play, pause and stop calls check it along
     * with hasBeenLoaded.
     */
    private var playerAdapter: ExoPlayerAdapter? = null
    /**
     * Bound to the main looper, so every poll of the player runs on the main thread.
     */
    private val checkTimeHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept so stopListening can remove the pending callback.
     */
    private var checkTimeRunnable: Runnable? = null

    init {
        init()
    }

    private fun init() {
        this.setBackgroundColor(Color.BLACK)
        this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    /**
     * Makes this view the adapter's event listener and shows the adapter's ExoPlayer; passing null
     * leaves no player attached.
     */
    fun setPlayerAdapter(adapter: ExoPlayerAdapter?) {
        playerAdapter = adapter
        adapter?.let { it.listener = this }
        player = adapter?.buildPlayer()
    }

    fun getCurrentTime(): Long {
        return player?.currentPosition ?: 0
    }

    /**
     * With the default interval of 100 ms, the listener gets about ten position updates a second.
     */
    fun startListening(interval: Long = 100, listener: PlayerListener?) {
        //Add check time
        this.listener = listener
        // Inside this lambda, listener is the parameter, not the field.
        checkTimeRunnable = Runnable {
            var duration = player!!.duration
            val currentTime = player!!.currentPosition
            // An unknown duration comes back negative, for example C.TIME_UNSET, so it is reported
            // as 0.
            if (duration < 0) duration = 0
            // Reposting before notifying keeps the loop running until stopListening removes it.
            checkTimeHandler.postDelayed(checkTimeRunnable!!, interval)
            listener?.onPlayerChangeTime(currentTime, duration)
        }
        checkTimeHandler.postDelayed(checkTimeRunnable!!, interval)
    }

    /**
     * Removing the callback is what stops the time updates, since the runnable holds its own
     * listener; clearing the field stops the ready and ended forwards.
     */
    fun stopListening() {
        listener = null
        checkTimeRunnable?.let { checkTimeHandler.removeCallbacks(it) }
    }

    fun isPlaying(): Boolean {
        // Throws if no adapter has been set.
        return playerAdapter!!.isPlaying
    }

    /**
     * With the default of 0, playback restarts from the beginning.
     */
    fun play(timeInMillis: Long = 0) {
        if (playerAdapter != null && playerAdapter!!.hasBeenLoaded) {
            playerAdapter!!.play(timeInMillis)
        }
    }

    fun pause() {
        if (playerAdapter != null && playerAdapter!!.hasBeenLoaded) {
            playerAdapter!!.pause()
        }
    }

    fun stop() {
        if (playerAdapter != null && playerAdapter!!.hasBeenLoaded) {
            playerAdapter!!.stop()
        }
    }

    fun destroy() {
        playerAdapter?.destroy()
    }

    override fun onFailedToPlay(error: Exception) {

    }

    /**
     * Sends the final position once more when the media ends, with a negative duration clamped to
     * 0.
     */
    override fun onMediaPlaybackEnded() {
        var duration = player!!.duration
        val currentTime = player!!.currentPosition
        if (duration < 0) duration = 0
        listener?.onPlayerChangeTime(currentTime, duration)
    }

    override fun onReady() {
        listener?.onVideoReady()
    }

    /**
     * Adapter that owns a single ExoPlayer for its whole life and listens to it for state changes.
     */
    class BasicExoPlayer constructor(var context: Context) : ExoPlayerAdapter(), Player.Listener {
        private var player: ExoPlayer? = null
        /**
         * Points to the media folder inside the app cache directory and is used as the cache
         * location for network sources.
         */
        private val mediaFolder: File = AssetCacheManager.getBaseMediaFolder(context)
        override var isPlaying: Boolean = false
        /**
         * Ensures onReady fires only once for each adapter; it is never reset, so loading a second
         * source does not report ready again.
         */
        private var isReady = false

        init {
            // The player starts paused at position 0 with video scaled to fit.
            player = ExoPlayer.Builder(context, DefaultRenderersFactory(context), DefaultMediaSourceFactory(context))
                .build()
            player?.playWhenReady = false
            player?.seekTo(0)
            player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            isPlaying = false
        }

        /**
         * If buildMediaSource returns null, the previous source stays in place and hasBeenLoaded
         * stays false. In both cases the player is left paused.
         */
        override fun setMediaSource(url: String) {
            val mediaSource: MediaSource? = buildMediaSource(context, mediaFolder, url)
            if (mediaSource != null) {
                player?.setMediaSource(mediaSource)
                player?.addListener(this)
                player?.prepare()
                hasBeenLoaded = true
            }
            player?.playWhenReady = false
            isPlaying = false
        }

        /**
         * Same as the other overload, except that true makes buildMediaSource read the URL as a
         * local file.
         */
        override fun setMediaSource(url: String, isFromLocalStorage: Boolean) {
            val mediaSource: MediaSource? = buildMediaSource(context, mediaFolder, url, isFromLocalStorage)
            if (mediaSource != null) {
                player?.setMediaSource(mediaSource)
                player?.addListener(this)
                player?.prepare()
                hasBeenLoaded = true
            }
            player?.playWhenReady = false
            isPlaying = false
        }

        /**
         * prepare is called before playing because a player that stop() has returned to idle must
         * be prepared again.
         */
        override fun play(timeInMillis: Long) {
            player?.seekTo(timeInMillis)
            player?.prepare()
            player?.playWhenReady = true
        }

        override fun pause() {
            player?.playWhenReady = false
        }

        /**
         * While playing, this only pauses and keeps the media loaded. Otherwise the player is
         * stopped, and play() prepares it again.
         */
        override fun stop() {
            if (isPlaying) {
                player?.playWhenReady = false
                return
            }
            player?.stop()
        }

        /**
         * The player is released here; buildPlayer and the other calls must not be used
         * afterwards.
         */
        override fun destroy() {
            player?.playWhenReady = false
            player?.release()
            player?.removeListener(this)
        }

        override fun buildPlayer(): ExoPlayer = player!!

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        /**
         * Sets a first value here, which onPlaybackStateChanged then narrows to the ready state.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            isPlaying = playWhenReady
        }

        /**
         * Example: with STATE_BUFFERING and playWhenReady set to true, isPlaying becomes false;
         * once STATE_READY arrives, it becomes true.
         */
        override fun onPlaybackStateChanged(state: Int) {
            // Reads the fields once, so the whole callback works with the same values.
            val localListener = listener
            val localPlayer = player
            when (state) {
                Player.STATE_ENDED -> {
                    localListener?.onMediaPlaybackEnded()
                }
                Player.STATE_READY -> {
                    if (!isReady) {
                        isReady = true
                        localListener?.onReady()
                    }
                }
            }
            isPlaying = state == Player.STATE_READY && localPlayer?.playWhenReady == true
        }
    }
}
