package com.galteren.android.player.module.common.player.video.adapter

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager
import java.io.File

/**
 * Base for player wrappers. hasBeenLoaded stays false until a media source is built, and the view
 * ignores play, pause and stop until then.
 */
abstract class ExoPlayerAdapter {
    var listener: EventListener? = null
    var hasBeenLoaded: Boolean = false

    /**
     * Sets media source (sets the URL and prepares the player)
     *
     * Before calling this (or play) you might want to:
     * Make sure that the app isn't receiving audio focus from another app
     */
    abstract fun setMediaSource(url: String)
    abstract fun setMediaSource(url: String, isFromLocalStorage: Boolean)

    /**
     * Will play (or resume playing) the current media source
     *
     * Before calling this you might want to:
     * Make sure that the app is receiving audio focus
     *
     * @param timeInMillis Time that the player will start in milliseconds. Defaults to zero
     */
    abstract fun play(timeInMillis: Long = 0)

    /**
     * Pauses the media source
     */
    abstract fun pause()

    /**
     * Stops the media source
     */
    abstract fun stop()

    /**
     * Releases the player; the object will not be used again
     */
    abstract fun destroy()

    open var isPlaying: Boolean = false

    /**
     * This method returns the exo player.
     * Is required to get the exo player instance so we can perform
     * any operation with it.
     */
    abstract fun buildPlayer(): ExoPlayer

    /**
     * Builds a media source based on the uri string
     *
     * @param uriString url used to build the MediaSource
     * @return [MediaSource] to be used, or null if it could not be built
     */
    internal fun buildMediaSource(context: Context, cacheFolder: File, uriString: String, isFromLocalStorage: Boolean = false): MediaSource? {
        return try {
            // Reset before building, so a failed build leaves the adapter marked unloaded.
            // Subclasses set it true only after prepare.
            hasBeenLoaded = false
            val uri = Uri.parse(uriString)
            val streamItem = MediaItem.fromUri(uri)
            // Throws NullPointerException for a URI with no path segment, and the catch below
            // turns that into a null result.
            val lastPathSegment = uri.lastPathSegment!!
            when {
                isFromLocalStorage -> {
                    // Local files are always read as progressive media, whatever their extension.
                    val backwardFactory = FileDataSource.Factory()
                    ProgressiveMediaSource.Factory(backwardFactory).createMediaSource(streamItem)
                }
                else -> {
                    // This is the MediaSourceFactory that reads/writes data from the cache
                    val cacheDataSourceFactory = CacheDataSource.Factory()
                        .setCache(AssetCacheManager.getSimpleCache(cacheFolder))
                        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
                        .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    // Matched by substring in this order, so "clip.mp4.m3u8" goes progressive
                    // rather than HLS. Anything without mp3, mp4 or m3u8 is treated as DASH.
                    when (true) {
                        lastPathSegment.contains("mp3") -> {
                            ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(streamItem)
                        }
                        lastPathSegment.contains("mp4") -> {
                            ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(streamItem)
                        }
                        lastPathSegment.contains("m3u8") -> {
                            HlsMediaSource.Factory(cacheDataSourceFactory).createMediaSource(streamItem)
                        }
                        else -> {
                            // DASH chunks come through a plain HTTP source, while only the
                            // manifest goes through the cache factory.
                            val dashChunkSourceFactory = DefaultDashChunkSource.Factory(DefaultHttpDataSource.Factory())
                            DashMediaSource.Factory(dashChunkSourceFactory, cacheDataSourceFactory).createMediaSource(streamItem)
                        }
                    }
                }
            }
        } catch (nullPointerException: NullPointerException) {
            // Only NullPointerException is caught, so other build errors reach the caller.
            nullPointerException.printStackTrace()
            null
        }
    }

    interface EventListener {
        fun onFailedToPlay(error: Exception)
        fun onMediaPlaybackEnded()
        fun onReady()
    }

    companion object {
        private const val USER_AGENT = "GalteRen"
    }
}
