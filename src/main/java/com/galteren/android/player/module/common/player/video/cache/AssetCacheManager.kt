/*
 * Keeps one process-wide SimpleCache of media, capped at 10 MiB with least-recently-used eviction,
 * and can download a URI into it ahead of playback. getSimpleCache builds the cache on first use
 * in the folder it is given. After that, cacheAsset and ExoPlayerAdapter.buildMediaSource both
 * read and write through that same instance.
 */
package com.galteren.android.player.module.common.player.video.cache

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object AssetCacheManager {

    private const val USER_AGENT = "GalteRen"
    private const val MEDIA = "media"
    /**
     * 1024 × 1024 × 10 = 10,485,760 bytes; the evictor drops the least recently used spans once
     * the cache grows past this.
     */
    private const val DEFAULT_MAX_BYTE_SIZE = 1024L * 1024L * 10

    private var simpleCache: SimpleCache? = null

    fun getBaseMediaFolder(context: Context): File {
        return File(context.cacheDir, MEDIA)
    }

    /**
     * Only the first call's folder is used; later calls return the same instance whatever folder
     * they pass.
     */
    fun getSimpleCache(cacheFolder: File): SimpleCache {
        return if (simpleCache == null) {
            simpleCache = buildSimpleCache(cacheFolder)
            simpleCache!!
        } else {
            simpleCache!!
        }
    }

    /**
     * Downloads the whole resource into the shared cache through CacheWriter.cache(), which blocks
     * the calling thread until the data is written or an exception is thrown.
     */
    fun cacheAsset(cacheFolder: File, uriString: String) {
        val uri = Uri.parse(uriString)
        val dataSpec = DataSpec.Builder()
            .setUri(uri)
            .setFlags(DataSpec.FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN)
            .build()

        val cache = getSimpleCache(cacheFolder)
        val upstreamFactory = CacheDataSource.Factory().apply {
            setCache(cache)
            setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT))
            setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
        // No cache key factory and no progress listener are given to the writer.
        val defaultCacheKeyFactory = null
        val progressListener = null
        val cacheWriter = CacheWriter(
            upstreamFactory.createDataSource(),
            dataSpec,
            defaultCacheKeyFactory,
            progressListener
        )
        cacheWriter.cache()
    }

    private fun buildSimpleCache(mediaFolder: File): SimpleCache {
        val evictor = LeastRecentlyUsedCacheEvictor(DEFAULT_MAX_BYTE_SIZE)
        return SimpleCache(mediaFolder, evictor)
    }

}
