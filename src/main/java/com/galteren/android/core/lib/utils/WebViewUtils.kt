/*
 * Wipes WebView state shared across the app; the Context argument is ignored, which the
 * suppression acknowledges.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage

object WebViewUtils {

    /**
     * Clears web storage and cookies for every WebView in the app; the removals are flushed so
     * they persist.
     */
    @Suppress("UNUSED_PARAMETER")
    fun clearCookies(context: Context) {
        WebStorage.getInstance().deleteAllData()
        // The null callback means the caller is not told when removal finishes or whether any
        // cookies existed.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }
}
