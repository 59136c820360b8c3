/*
 * Downloads remote media into a single shared disk cache. getSimpleCache lazily creates one
 * SimpleCache with LRU eviction and reuses it, and cacheAsset reads a URI over HTTP through a
 * cache-backed data source so that the bytes end up in that cache.
 */
package com.galteren.android.quiz.module.video

import android.content.Context
import android.net.Uri

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import java.io.File

object AssetQuizCacheManager {
  private const val MEDIA = "media"
  /**
   * An LRU limit of 10 MiB, after which the least recently used content is evicted.
   */
  private const val DEFAULT_MAX_BYTE_SIZE: Long = 10 * 1024 * 1024
  private const val USER_AGENT = "GalteRen"

  /**
   * Built on first use and then reused, so any later cacheFolder argument is ignored.
   */
  private var simpleCache: SimpleCache? = null

  /**
   * @see [getCacheDir]
   */
  fun getBaseMediaFolder(context: Context): File {
    // Only builds the path to a "media" subfolder of the app cache; the directory is not created
    // here.
    return File(context.cacheDir, MEDIA)
  }

  fun getSimpleCache(cacheFolder: File): SimpleCache {
    return simpleCache ?: buildSimpleCache(cacheFolder).also {
      simpleCache = it
    }
  }

  fun cacheAsset(cacheFolder: File, uriString: String) {
    val uri: Uri = Uri.parse(uriString)
    val uriDataSpec = DataSpec.Builder()
      .setUri(uri)
      .setFlags(DataSpec.FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN)
      .build()

    val dataSourceFactory =
      CacheDataSource.Factory().apply {
        setCache(getSimpleCache(cacheFolder))
        setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT))
        // FLAG_BLOCK_ON_CACHE waits while another reader or writer holds the span, and
        // FLAG_IGNORE_CACHE_ON_ERROR falls back to the network if the cache fails.
        setFlags(
          CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
      }

    // cache() blocks until the whole resource is read, so this call must not run on the main
    // thread.
    CacheWriter(
      dataSourceFactory.createDataSource(),
      uriDataSpec,
      null,
      null
    ).cache()
  }

  private fun buildSimpleCache(cacheFolder: File): SimpleCache {
    val evictor = LeastRecentlyUsedCacheEvictor(DEFAULT_MAX_BYTE_SIZE)
    return SimpleCache(cacheFolder, evictor)
  }
}
