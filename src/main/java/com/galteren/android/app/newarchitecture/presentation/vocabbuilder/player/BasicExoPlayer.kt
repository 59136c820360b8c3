/*
 * Wraps one SimpleExoPlayer, created at construction, behind the ExoPlayerAdapter contract:
 * callers load a URL, then play, pause, stop or destroy. setMediaSource builds a source with the
 * inherited buildMediaSource, prepares the player with it and registers this object as the
 * player's event listener, always leaving playback paused. Player callbacks then flow back. Errors
 * and the ended state are forwarded to the adapter's listener, and every state change recomputes
 * isPlaying. buildPlayer hands out the same player instance rather than creating a new one.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player

import android.content.Context

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

import javax.inject.Inject

class BasicExoPlayer
@Inject constructor(context: Context) : ExoPlayerAdapter(), Player.EventListener {

    private var player: SimpleExoPlayer? = null
    override var isPlaying = false

    init {
        // The player starts paused at position 0 with fit scaling. isPlaying stays false until
        // onPlayerStateChanged reports a ready state with playWhenReady set.
        player = ExoPlayerFactory.newSimpleInstance(context, DefaultRenderersFactory(context), DefaultTrackSelector())
        player?.playWhenReady = false
        player?.seekTo(0)
        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        isPlaying = false
    }

    override fun setMediaSource(url: String) {

        val mediaSource = buildMediaSource(url)

        // When the URL cannot be turned into a source, buildMediaSource returns null. The player
        // is then not prepared, and hasBeenLoaded stays false because buildMediaSource reset it.
        // Playback is still forced off below.
        if (mediaSource != null) {
            player?.prepare(mediaSource)
            player?.addListener(this)
            hasBeenLoaded = true
        }
        player?.playWhenReady = false
        isPlaying = false
    }

    override fun setMediaSource(url: String, isFromLocalStorage: Boolean) {

        val mediaSource = buildMediaSource(url, isFromLocalStorage)

        if (mediaSource != null) {
            player?.prepare(mediaSource)
            player?.addListener(this)
            hasBeenLoaded = true
        }
        player?.playWhenReady = false
        isPlaying = false
    }

    override fun play() {
        // Each play restarts from position 0 rather than resuming where pause left off.
        player?.seekTo(0)
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun stop() {
        // While playing, stop only pauses and keeps the prepared media. Otherwise it calls the
        // player's own stop.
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
        // Throws if player is null. It is assigned in init, so every call returns that same
        // instance.
        return player!!
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Only failures and the ended state reach the adapter's listener, and each is dropped when
        // no listener is set. The other callbacks below do nothing.
        listener?.onFailedToPlay(error as Exception)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            listener?.onMediaPlaybackEnded()
        }
        // isPlaying is true only when playback is both requested and ready. For example,
        // playWhenReady true with STATE_BUFFERING gives false, and STATE_ENDED also gives false.
        isPlaying = playWhenReady && playbackState == Player.STATE_READY
    }

    override fun onSeekProcessed() {
        //NO OP
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        //NO OP
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        //NO OP
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        //NO OP
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        //NO OP
    }

    override fun onPositionDiscontinuity(reason: Int) {
        //NO OP
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        //NO OP
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        //NO OP
    }
}
