/*
 * Resolves a font file name to a Typeface, using the name in the font_open_sans string resource
 * when none is given. Results are kept in the shared FontCacheManager cache so a repeated name
 * reuses the loaded typeface.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Typeface
import com.galteren.android.core.lib.R

object FontLoader {

    fun loadCachedFont(fontName: String? = "", context: Context?): Typeface? {
        val defaultFont = context?.getString(R.string.font_open_sans)

        val font =
            if (fontName.isNullOrEmpty()) {
                defaultFont
            } else {
                fontName
            }

        val cache = FontCacheManager.getCustomFontCache()

        val foundFount = cache?.get(font.toString())

        if (foundFount == null) {
            // On a miss the typeface is loaded from assets/fonts/<name>, so the name must match
            // the asset file name exactly, extension included.
            val typeface =
                Typeface.createFromAsset(context?.assets, "fonts/$font")

            cache?.put(font.toString(), typeface)
            return typeface
        }

        return foundFount
    }
}
