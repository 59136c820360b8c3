/*
 * Gives org.json objects nullable getters that check has(key) first and return null for an absent
 * key instead of throwing. A present key still goes through the typed getter, which throws
 * JSONException if the value cannot be converted.
 */
package com.galteren.android.core.lib.utils

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getStringOrNull(key: String): String? {
    return if (has(key)) {
        getString(key)
    } else {
        null
    }
}

fun JSONObject.getLongOrNull(key: String): Long? {
    return if (has(key)) {
        getLong(key)
    } else {
        null
    }
}

fun JSONObject.getObjectOrNull(key: String): JSONObject? {
    return if (has(key)) {
        getJSONObject(key)
    } else {
        null
    }
}

fun JSONObject.getArrayOrNull(key: String): JSONArray? {
    return if (has(key)) {
        getJSONArray(key)
    } else {
        null
    }
}
