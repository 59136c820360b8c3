/*
 * Stores the app's values in the SharedPreferences supplied by injection. Each getter reads one
 * key straight from it; each put opens a fresh editor, writes one key and calls apply. Because
 * apply commits to memory at once and writes to disk in the background, a read right after a put
 * sees the new value, but the write can be lost if the process dies first.
 */
package com.galteren.android.core.newarchitecture.data.source.local.sharedpreference;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Keeps the app's own values in the Android SharedPreferences it is given. Writes are applied asynchronously.
 */
public class AppSharedPreferences implements SharedPreference {
    private final SharedPreferences sharedPreferences;

    @Inject
    public AppSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // As with every getter here, a key stored under another type makes the SharedPreferences
        // getter throw ClassCastException.
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // Each put uses its own editor, so two puts are two separate applies and are never
        // grouped.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public void clear() {
        // This clears every key in the preferences file behind the injected instance, not only the
        // keys written through this class.
        sharedPreferences.edit().clear().apply();
    }
}
