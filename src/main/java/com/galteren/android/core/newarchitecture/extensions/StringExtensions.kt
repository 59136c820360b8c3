/*
 * Case conversion for strings that always uses Locale.ROOT, so results never depend on the
 * device's default locale.
 */
package com.galteren.android.core.newarchitecture.extensions

import java.util.Locale

fun String.toLowerCase(): String {
    val locale = Locale.ROOT
    return this.lowercase(locale)
}

fun String.toUpperCase(): String {
    val locale = Locale.ROOT
    return this.uppercase(locale)
}
