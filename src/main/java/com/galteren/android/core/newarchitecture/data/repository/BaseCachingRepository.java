package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.util.CachedConnectibleObservable;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class that allows application repositories to cache their Observable streams so that
 * multiple consumers can have a shared stream;
 */
public class BaseCachingRepository {
    /**
     * Maps cache id to its shared stream. Every read and write happens while holding this map's
     * own monitor.
     */
    private Map<Long, CachedConnectibleObservable> cache = new HashMap<>();

    /**
     * Returns the cached Observable stream identified by the cacheID or adds the Observable grouping
     * to the internal cache and returns that new object.
     *
     * @param cacheId unique group id.
     * @param observableStream the stream to work with.
     * @param timeUntilExpiryMillis time in milliseconds until the cached stream expires.
     * @return the created or cached cache wrapped around the observer.
     */
    protected CachedConnectibleObservable getCache(long cacheId,
                                                   Observable observableStream, long timeUntilExpiryMillis) {
        // Prunes at most one stale entry per call. It runs before the lookup, under its own hold
        // of the lock.
        cleanup();

        synchronized (cache) {
            CachedConnectibleObservable cachedObservable = cache.get(cacheId);

            if (cachedObservable != null && !cachedObservable.isExpired()) {
                return cachedObservable;
            }

            CachedConnectibleObservable cachedEntity = new CachedConnectibleObservable<>(
                    observableStream, timeUntilExpiryMillis);

            cache.put(cacheId, cachedEntity);
            return cachedEntity;
        }
    }

    // removes the first missing or expired cached stream found.
    private void cleanup() {
        synchronized (cache) {
            for (Long key : cache.keySet()) {
                CachedConnectibleObservable value = cache.get(key);

                if (value == null) {
                    // Leaving the loop right after remove() matters: taking another step over
                    // keySet() after changing the map would throw ConcurrentModificationException.
                    cache.remove(key);
                    break;
                }

                if (value.isExpired()) {
                    cache.remove(key);
                    break;
                }
            }
        }
    }
}
