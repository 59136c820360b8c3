package com.galteren.android.player.module.domain.cache

import io.reactivex.Completable

/**
 * Caches the asset at the given [url].
 */
interface AssetCachingUseCase {
    /**
     * Completes once the asset is cached, or emits an error if caching fails.
     */
    fun cache(url: String): Completable
}
