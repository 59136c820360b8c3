/*
 * Shortcuts over SharedPreferences: each save call opens its own editor, writes one key and
 * commits asynchronously with apply(). getStringValue turns a null stored string into the given
 * default.
 */
package com.galteren.android.core.lib.utils

import android.content.SharedPreferences

fun SharedPreferences.saveString(key: String, value: String) {
    this.edit().putString(key, value).apply()
}

fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    this.edit().putBoolean(key, value).apply()
}

fun SharedPreferences.saveLong(key: String, value: Long) {
    this.edit().putLong(key, value).apply()
}

fun SharedPreferences.saveInt(key: String, value: Int) {
    this.edit().putInt(key, value).apply()
}

fun SharedPreferences.getStringValue(key: String, defaultValue: String = ""): String {
    return getString(key, defaultValue) ?: defaultValue
}
