/*
 * Maps a state string to a GooglePlayInactiveState, ignoring case, and falls back to UNDEFINED for
 * any unrecognized value.
 */
package com.galteren.android.core.lib.data

enum class GooglePlayInactiveState constructor(val value: String) {
    UNDEFINED(value = "null"),
    ON_HOLD(value = "onHold"),
    PAUSE(value = "paused");

    companion object {
        fun parse(stringVal: String) : GooglePlayInactiveState {
            return values().firstOrNull {
                it.value.equals(stringVal, true)
            } ?: UNDEFINED
        }
    }
}
