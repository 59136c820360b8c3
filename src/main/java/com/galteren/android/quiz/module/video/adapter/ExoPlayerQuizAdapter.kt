package com.galteren.android.quiz.module.video.adapter

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashChunkSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.galteren.android.quiz.module.video.AssetQuizCacheManager
import java.io.File

abstract class ExoPlayerQuizAdapter {

    /**
     * TRUE: if has been loaded (a media source has been set).
     * FALSE: not.
     */
    var hasBeenLoaded = false

    /**
     * TRUE: if is playing at the moment.
     * FALSE: if is not playing at the moment.
     */
    open var isPlaying: Boolean = false

    var listener: EventListener? = null

    interface EventListener {
        fun onReady()
        fun onMediaPlaybackEnded()
        fun onFailedToPlay(error: Exception)
    }

    /**
     * Set the media source and start buffering.
     * @param url String value that represents the url.
     */
    abstract fun setMediaSource(url: String)

    /**
     * Set the media source and start buffering.
     * @param url String value that represents the url.
     * @param isFromLocalStorage Indicates if the file is in local storage.
     */
    abstract fun setMediaSource(url: String, isFromLocalStorage: Boolean)


    /**
     * Start a player by seeking to the specified time (in millis).
     * @param timeInMillis Seek position (in millis).
     */
    abstract fun play(timeInMillis: Long = 0)

    /**
     * Pause player and set playWhenReady to false.
     */
    abstract fun pause()

    /**
     * Stop the playback.
     */
    abstract fun stop()

    /**
     * Stop the player and release it.
     */
    abstract fun destroy()

    /**
     * Return the player.
     */
    abstract fun buildPlayer(): ExoPlayer?

    /**
     * Create a media source.
     * @param uriString String value that represents the url.
     * @return a DashMediaSource, HlsMediaSource or ProgressiveMediaSource, or null on failure.
     */
    internal fun buildMediaSource(cacheFolder: File, uriString: String, isFromLocalStorage: Boolean = false): MediaSource? {
        // Cleared first so a failed build leaves the adapter unloaded. The callers set it back
        // only on success.
        hasBeenLoaded = false

        return try {
            val parsedUri = Uri.parse(uriString)
            // A URI without a path yields no segment. The resulting NullPointerException is caught
            // below and null is returned.
            val lastSegment = parsedUri.lastPathSegment!!
            val mediaItem = MediaItem.fromUri(parsedUri)

            if (isFromLocalStorage) {
                // Local files are read directly, with no cache, whatever their extension.
                val mediaSource: MediaSource = ProgressiveMediaSource.Factory(FileDataSource.Factory()).createMediaSource(mediaItem)
                mediaSource
            } else {
                // Remote reads go through the shared cache in cacheFolder. They wait on a locked
                // cache entry, and on cache errors they read from the network instead.
                val httpDataSourceFactory: DataSource.Factory = CacheDataSource.Factory()
                    .setCache(AssetQuizCacheManager.getSimpleCache(cacheFolder)).setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                // Matched by substring, checked in this order: "a.mp4" is progressive, "list.m3u8"
                // is HLS, and any other name such as "x.mpd" is treated as DASH.
                if (lastSegment.contains("mp3") || lastSegment.contains("mp4")) {
                    val videoSource: MediaSource = ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)
                    videoSource
                } else if (lastSegment.contains("m3u8")) {
                    val videoSource: MediaSource = HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(mediaItem)
                    videoSource
                } else {
                    // DASH segments use a plain HTTP source. Only the manifest passes through the
                    // cache.
                    val dashChunkSourceFactory: DashChunkSource.Factory = DefaultDashChunkSource.Factory(DefaultHttpDataSource.Factory())
                    val manifestDataSourceFactory: DataSource.Factory = httpDataSourceFactory
                    val videoSource: MediaSource = DashMediaSource.Factory(dashChunkSourceFactory, manifestDataSourceFactory).createMediaSource(mediaItem)
                    videoSource
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val USER_AGENT = "GalteRen"
    }
}
