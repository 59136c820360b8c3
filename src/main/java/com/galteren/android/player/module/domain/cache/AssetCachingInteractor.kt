/*
 * Wraps the blocking cache write in a Completable, so it runs only on subscription and on the
 * subscriber's scheduler. An exception from AssetCacheManager becomes the Completable's error.
 */
package com.galteren.android.player.module.domain.cache

import android.content.Context
import com.galteren.android.player.module.common.player.video.cache.AssetCacheManager
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Writes the asset into the media cache the audio players read through.
 */
class AssetCachingInteractor @Inject constructor(private val context: Context) : AssetCachingUseCase {

    override fun cache(url: String): Completable = Completable.fromAction {
        AssetCacheManager.cacheAsset(AssetCacheManager.getBaseMediaFolder(context), url)
    }
}
