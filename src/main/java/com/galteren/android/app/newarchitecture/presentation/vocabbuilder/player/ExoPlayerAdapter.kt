/*
 * Base for the player wrappers. It holds the playback event listener and the load and playing
 * flags, declares the control methods that subclasses implement, and turns a URL string into an
 * ExoPlayer MediaSource. For remote media the source type is picked from the URI's last path
 * segment. Local storage always uses a file data source. Subclasses call buildMediaSource and set
 * hasBeenLoaded once they have prepared a source.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player

import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory

abstract class ExoPlayerAdapter {

    /**
     * Callback for the owner of the player, told when playback fails or reaches its end.
     */
    interface EventListener {
        fun onFailedToPlay(error: Exception)

        fun onMediaPlaybackEnded()
    }

    var listener: EventListener? = null
    /**
     * Reset to false by every buildMediaSource call. Subclasses set it back to true only after
     * preparing a non-null source.
     */
    var hasBeenLoaded = false
    open var isPlaying: Boolean = false

    abstract fun setMediaSource(url: String)

    abstract fun setMediaSource(url: String, isFromLocalStorage: Boolean)

    abstract fun play()

    abstract fun pause()

    abstract fun stop()

    abstract fun destroy()

    abstract fun buildPlayer(): ExoPlayer

    /**
     * Returns null when the URI has no last path segment, because the !! then throws a
     * NullPointerException that is caught and printed.
     */
    internal fun buildMediaSource(uriString: String, isFromLocalStorage: Boolean = false): MediaSource? {
        var mediaSource: MediaSource? = null
        hasBeenLoaded = false
        try {
            val uri = Uri.parse(uriString)
            val path = uri.lastPathSegment!!

            if (!isFromLocalStorage) {
                // These are substring checks on the last segment, and the first match wins.
                // "word.mp3" or "clip.mp4" gives a progressive extractor source and "list.m3u8"
                // gives an HLS source. Any other name, such as "manifest.mpd", falls through to
                // DASH.
                when {
                    path.contains("mp3") || path.contains("mp4") -> mediaSource = ExtractorMediaSource.Factory(DefaultHttpDataSourceFactory(USER_AGENT))
                            .createMediaSource(uri)
                    path.contains("m3u8") -> mediaSource = HlsMediaSource.Factory(DefaultHttpDataSourceFactory(USER_AGENT))
                            .createMediaSource(uri)
                    else -> {
                        val dashChunkSourceFactory = DefaultDashChunkSource.Factory(DefaultHttpDataSourceFactory("ua", DefaultBandwidthMeter()))
                        val manifestDataSourceFactory = DefaultHttpDataSourceFactory(USER_AGENT)
                        mediaSource = DashMediaSource.Factory(dashChunkSourceFactory, manifestDataSourceFactory).createMediaSource(uri)
                    }
                }
            } else {
                // Local paths skip the name checks and are read through a file data source with
                // the default extractors.
                mediaSource = ExtractorMediaSource(uri, FileDataSourceFactory(), DefaultExtractorsFactory(), null, null)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return mediaSource
    }

    companion object {
        private const val USER_AGENT = "GalteRen"
    }

}
