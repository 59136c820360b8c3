package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.asset.AssetManagerConfig;

/**
 * Caches remote assets: URLs map to cached paths, with lookups, removal and a blocking variant.
 */
public interface AssetCachingUseCase {
    void init();

    AssetManagerConfig getConfig();

    String getOrCreateCache(String url, String uuid);

    /**
     * Unlike getOrCreateCache, it takes a MIME type and no uuid.
     */
    String getOrCreateCacheBlocking(String mime, String url);

    String getOrCreateCacheForAvatar(String url, String uuid);

    boolean removeCache(String url);

    boolean removeCache(String uuid, String dialogId);

    boolean isCached(String uuid, String videoId);

    void cachePartnerLogos();
}
