/*
 * Parses URL strings with Uri to check path segments and to read query parameters.
 */
package com.galteren.android.core.lib.utils.url

import android.net.Uri
import com.galteren.android.core.lib.utils.string.toLowerCase

fun String.hasPath(path: String): Boolean {
    // Segments are lowercased before matching, so a path argument containing capitals never
    // matches.
    val pathSegments = Uri.parse(this).pathSegments.map { it.toLowerCase() }
    return pathSegments.contains(path)
}

fun String.hasParam(paramKey: String): Boolean {
    // A parameter that is present but empty counts as absent.
    return getParamValue(paramKey).isNotEmpty()
}

fun String.getParamValue(paramKey: String): String {
    return Uri.parse(this).getQueryParameter(paramKey) ?: ""
}
