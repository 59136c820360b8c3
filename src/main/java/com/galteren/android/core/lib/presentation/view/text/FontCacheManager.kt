/*
 * Holds one LRU cache of typefaces keyed by font name, created on the first getCustomFontCache
 * call and shared by every FontLoader lookup.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.graphics.Typeface
import android.util.LruCache

object FontCacheManager {

    private var fontCache: FontCache? = null

    fun getCustomFontCache(): FontCache? {
        if (fontCache == null) {
            fontCache = FontCache(DEFAULT_CACHE_SIZE)
        }
        return fontCache
    }

    class FontCache(maxSize: Int) : LruCache<String, Typeface>(maxSize)

    /**
     * LruCache counts each entry as one unless sizeOf is overridden, so this number caps the count
     * of typefaces.
     */
    private const val DEFAULT_CACHE_SIZE = 1024 * 1024 * 4
}
