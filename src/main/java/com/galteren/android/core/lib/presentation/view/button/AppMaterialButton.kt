/*
 * MaterialButton variant whose typeface comes from FontLoader by a font name, read in init from
 * the AppMaterialButton styleable. Assigning fontName later reloads the typeface at once through
 * its setter.
 */
package com.galteren.android.core.lib.presentation.view.button

import android.content.Context
import android.util.AttributeSet
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.FontLoader
import com.google.android.material.button.MaterialButton

open class AppMaterialButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    var fontName: String? = ""
        set(fontName) {
            field = fontName
            typeface = FontLoader.loadCachedFont(fontName, context)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AppMaterialButton).let {
            // The name is null when the attribute is absent.
            fontName = it?.getString(R.styleable.AppMaterialButton_fontName)
            it?.recycle()
        }
        typeface = FontLoader.loadCachedFont(fontName, context)
    }

}
