/*
 * Turns a font name into a Typeface, using the resource font name when the given name is null or
 * empty. Each result is stored in the shared custom font cache under its name, so every name is
 * loaded from assets only once.
 */
package com.galteren.android.core.newarchitecture.presentation.custom

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface

import com.galteren.android.core.R
import com.galteren.android.core.lib.presentation.view.text.FontCacheManager

object FontLoader {
    fun loadCachedFont(fontName: String? = "", context: Context?): Typeface? {
        val defaultFontName = context?.getString(R.string.font_helvetica_neue)
        val fontFullName = if (fontName.isNullOrEmpty()) defaultFontName else fontName
        val cache = FontCacheManager.getCustomFontCache()

        var typeface = cache?.get(fontFullName.toString())
        if (typeface == null) {
            // On a cache miss the file is read from the assets "fonts/" folder, so the name has to
            // include the file extension.
            typeface = Typeface.createFromAsset(context?.assets ?: null, "fonts/$fontFullName")
            cache?.put(fontFullName.toString(), typeface)
        }
        return typeface
    }
}
