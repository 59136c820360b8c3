/*
 * Abstracts a typed key/value store with a get and a put for boolean, int, long and String, so
 * callers need not depend on Android SharedPreferences.
 */
package com.galteren.android.core.newarchitecture.data.source.local.sharedpreference;

/**
 * A store of key/value settings: a getter returns the given default when the key holds no value.
 */
public interface SharedPreference {

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    /**
     * A caller may pass null as the default, in which case a missing key yields null.
     */
    String getString(String key, String defaultValue);

    void putString(String key, String value);

    /**
     * Remove every key of the store.
     */
    void clear();
}
