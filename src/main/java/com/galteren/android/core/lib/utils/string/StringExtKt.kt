/*
 * Adds locale-independent case helpers, comma splitting, and a check of the first non-blank
 * character that tells whether text looks like a JSON object or array.
 */
package com.galteren.android.core.lib.utils.string

import java.util.Locale

fun String.toLowerCase():String = this.lowercase(Locale.ROOT)

fun String.toUpperCase(): String = this.uppercase(Locale.ROOT)

fun String.toList(): List<String> = split(",")

private fun String.isCharAtZero(character: Char): Boolean = try {
    // A blank string throws at index 0, and the catch turns that into false.
    this.trim().toCharArray()[0] == character
} catch (e: Exception) {
    e.printStackTrace()
    false
}

fun String.isJsonObject(): Boolean = this.isCharAtZero('{')

fun String.isJsonArray(): Boolean = this.isCharAtZero('[')
