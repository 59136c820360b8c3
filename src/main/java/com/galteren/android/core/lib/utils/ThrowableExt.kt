package com.galteren.android.core.lib.utils

/**
 * True only for an IllegalStateException whose message contains "empty" in any letter case; a null
 * message gives false.
 */
fun Throwable.isQueryResultEmpty(): Boolean {
    return this is IllegalStateException && this.message?.contains("empty", true) == true
}
