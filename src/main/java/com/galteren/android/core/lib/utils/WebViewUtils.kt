package com.galteren.android.core.lib.utils

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage

object WebViewUtils {

    /**
     * Clears web storage and cookies for every WebView in the app. From API 22 cookies are removed
     * and flushed; below that CookieSyncManager syncs the removals.
     */
    @Suppress("DEPRECATION")
    fun clearCookies(context: Context) {
        WebStorage.getInstance().deleteAllData()
        val cookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(context)
            cookieSyncManager.startSync()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
    }
}
