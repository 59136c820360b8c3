/*
 * Wraps a media3 PlayerView so quiz screens can play cached, streamed or local media through an
 * ExoPlayerQuizAdapter and poll the playback position. setPlayerAdapter must be called first: it
 * binds the adapter's ExoPlayer to the view and registers the view as the adapter's event
 * listener. The nested BasicQuizExoPlayer owns the ExoPlayer, builds sources with
 * buildMediaSource, and reports the first ready state and the end of playback. The view passes
 * only readiness on to its PlayerListener. play, pause and stop do nothing until a source has
 * loaded, and startListening polls the position on the main looper until stopListening.
 */
package com.galteren.android.quiz.module.video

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
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.galteren.android.quiz.module.video.adapter.ExoPlayerQuizAdapter
import java.io.File

class BasicQuizExoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PlayerView(context, attrs, defStyleAttr), ExoPlayerQuizAdapter.EventListener {

    companion object {
        private val TAG = BasicQuizExoPlayer::class.java.simpleName
    }

    private val checkTimeHandler: Handler
    private var checkTimeRunnable: Runnable? = null
    private var listener: PlayerListener? = null
    private var playerAdapter: ExoPlayerQuizAdapter? = null

    init {
        // Bound to the main looper, so the polling runnable reads the player on the UI thread.
        this.checkTimeHandler = Handler(Looper.getMainLooper())
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setBackgroundColor(Color.BLACK)
        // FILL stretches the video to the view's bounds and ignores its aspect ratio.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    fun setPlayerAdapter(adapter: ExoPlayerQuizAdapter?) {
        this.playerAdapter = adapter
        this.playerAdapter?.listener = this
        // The PlayerView renders whatever ExoPlayer the adapter returns, and a null adapter
        // detaches it.
        player = adapter?.buildPlayer()
    }

    val currentTime: Long
        get() {
            val player = player
            return player?.currentPosition ?: 0;
        }

    @JvmOverloads
    fun startListening(interval: Long = 100, listener: PlayerListener?) {
        this.listener = listener

        checkTimeRunnable = Runnable {
            val duration = player?.duration ?: 0L
            val currentTime = player?.currentPosition ?: 0L
            // Duration is C.TIME_UNSET, a negative value, until the media length is known, so it
            // is reported as 0.
            val progressDuration = if (duration < 0) 0L else duration

            // The runnable posts itself again before it notifies, so polling repeats every
            // interval until stopListening removes it.
            checkTimeHandler.postDelayed(checkTimeRunnable!!, interval)
            listener?.onPlayerChangeTime(currentTime, progressDuration)
        }
        checkTimeHandler.postDelayed(checkTimeRunnable!!, interval)
    }

    fun stopListening() {
        if (checkTimeRunnable != null) {
            // This removes only the pending post, and the stored listener stays set.
            checkTimeHandler.removeCallbacks(checkTimeRunnable!!)
        }
    }

    fun isPlaying(): Boolean {
        return playerAdapter?.isPlaying!!
    }

    @JvmOverloads
    fun play(timeInMillis: Long = 0) {
        // An adapter whose last setMediaSource produced no source leaves hasBeenLoaded false, so
        // the call is ignored.
        if (playerAdapter != null && playerAdapter!!.hasBeenLoaded) {
            playerAdapter?.play(timeInMillis)
        }
    }

    fun pause() {
        if (playerAdapter != null && playerAdapter!!.hasBeenLoaded) {
            playerAdapter?.pause()
        }
    }

    fun stop() {
        if (playerAdapter != null && playerAdapter!!.hasBeenLoaded) {
            playerAdapter?.stop()
        }
    }

    fun destroy() {
        if (playerAdapter != null) {
            playerAdapter?.destroy()
        }
    }

    /**
     * The view forwards only readiness, while failures and the end of playback stop here.
     */
    override fun onReady() {
        listener?.onVideoReady()
    }

    override fun onFailedToPlay(error: Exception) {}

    override fun onMediaPlaybackEnded() {

    }

    class BasicQuizExoPlayer(var context: Context) : ExoPlayerQuizAdapter(), Player.Listener {

        private var player: ExoPlayer? = null
        private var mediaFolder: File? = null
        /**
         * Makes sure onReady fires once, on the first STATE_READY after this player is created.
         */
        private var isReady: Boolean = false
        override var isPlaying: Boolean = false

        init {
            this.player = ExoPlayer.Builder(context, DefaultRenderersFactory(context), DefaultMediaSourceFactory(context)).build()
            mediaFolder = AssetQuizCacheManager.getBaseMediaFolder(context)
            // The player starts paused at position 0 and plays only after play() sets
            // playWhenReady.
            player?.playWhenReady = false
            player?.seekTo(0)
            player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            isPlaying = false
        }

        override fun setMediaSource(url: String) {
            // build the media source
            val mediaSource = buildMediaSource(mediaFolder!!, url)
            // buildMediaSource clears hasBeenLoaded first, so a null source leaves the adapter
            // unloaded.
            if (mediaSource != null) {
                player?.prepare(mediaSource)
                player?.addListener(this)
                hasBeenLoaded = true
            }
            player?.playWhenReady = false
            isPlaying = false
        }

        override fun setMediaSource(url: String, isFromLocalStorage: Boolean) {
            // build the media source
            val mediaSource = buildMediaSource(mediaFolder!!, url, isFromLocalStorage)
            if (mediaSource != null) {
                player?.prepare(mediaSource)
                player?.addListener(this)
                hasBeenLoaded = true
            }
            player?.playWhenReady = false
            isPlaying = false
        }

        override fun play(timeInMillis: Long) {
            player?.seekTo(timeInMillis)
            player?.playWhenReady = true
        }

        override fun pause() {
            player?.playWhenReady = false
        }

        override fun stop() {
            // While playing, stop only pauses and keeps the prepared media. Otherwise it stops the
            // player.
            if (isPlaying) {
                player?.playWhenReady = false
            } else {
                player?.stop()
            }
        }

        override fun destroy() {
            player?.playWhenReady = false
            player?.release()
            player?.removeListener(this)
        }

        override fun buildPlayer(): ExoPlayer {
            return player!!
        }

        @Deprecated("Deprecated in Java")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> if (!isReady) {
                    isReady = true
                    listener?.onReady()
                }
                Player.STATE_ENDED -> listener?.onMediaPlaybackEnded()
            }
            // isPlaying is true only when the player is ready and set to play. For example,
            // buffering with playWhenReady true gives false.
            isPlaying = playbackState == Player.STATE_READY && playWhenReady
        }

        override fun onRepeatModeChanged(repeatMode: Int) {

        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

        }
    }
}
