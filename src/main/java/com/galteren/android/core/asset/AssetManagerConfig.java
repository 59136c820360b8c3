package com.galteren.android.core.asset;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The configuration class for the manager
 * 
 * 
 */

public class AssetManagerConfig {

    private SharedPreferences preference;

    // use 1 hour as default keep alive time.
	private static final long DEFAULT_CACHE_MAX_KEEP_ALIVE_SEC = 3600;
    

    // In byte. 5MB.
    private static final long DEFAULT_CACHE_SIZE_BYTE_SIZE = (1024 * 1024 * 5);

    public AssetManagerConfig(Context context) {

        // MODE_PRIVATE keeps the file private to the app. Stored values are read when AssetManager.init
        // builds the cache, so later changes only affect caches built afterwards.
        preference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

    }

    private static final String PREFERENCE_NAME = AssetManager.class.getName()
            + ".preference";

    private static final String PREFERENCE_CACHE_SIZE = AssetManagerConfig.class
            .getName() + ".cache_size";

    public void setCacheSize(long cacheMaxSize) {
        SharedPreferences.Editor edit = preference.edit();

        // commit writes to disk synchronously and blocks the caller until the write ends.
        edit.putLong(PREFERENCE_CACHE_SIZE, cacheMaxSize);

        edit.commit();
    }

    public long getCacheSize() {

        // Until a value is stored, the limits are 5 * 1024 * 1024 = 5,242,880 bytes and 3600
        // seconds.
        return preference.getLong(PREFERENCE_CACHE_SIZE,
                DEFAULT_CACHE_SIZE_BYTE_SIZE);

    }

    private static final String PREFERENCE_CACHE_MAX_KEEP_ALIVE_SEC = AssetManagerConfig.class
            .getName() + ".cache_max_keep_alive";

    public long getCacheMaxKeepAliveSec() {

        return preference.getLong(PREFERENCE_CACHE_MAX_KEEP_ALIVE_SEC,
                DEFAULT_CACHE_MAX_KEEP_ALIVE_SEC);

    }

    public void setCacheMaxKeepAliveSec(long cacheMaxKeepAlive) {

        SharedPreferences.Editor edit = preference.edit();

        edit.putLong(PREFERENCE_CACHE_MAX_KEEP_ALIVE_SEC, cacheMaxKeepAlive);

        edit.commit();

    }


}
