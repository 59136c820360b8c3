/*
 * Button that takes its typeface from FontLoader by font name and can swap a plain background for
 * a rounded GradientDrawable of the same color. Font name and corner radius are read from the
 * AppFontButton styleable in init. Setting fontName reloads the typeface, and setting cornerRadius
 * calls invalidate, which does the rounding. Disabled buttons are dimmed through alpha.
 */
package com.galteren.android.core.lib.presentation.view.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.FontLoader

open class AppFontButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    var fontName: String? = ""
        set(fontName) {
            field = fontName
            typeface = FontLoader.loadCachedFont(fontName, context)
        }

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            // This is what triggers the background rounding in invalidate below, including during
            // init.
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AppFontButton).let {
            // getString gives null when the attribute is absent, so fontName can be null.
            fontName = it?.getString(R.styleable.AppFontButton_fontName)
            cornerRadius = it?.getDimension(R.styleable.AppFontButton_cornerRadius, 0f)!!
            it.recycle()
        }
        typeface = FontLoader.loadCachedFont(fontName, context)
    }

    override fun setEnabled(enabled: Boolean) {
        // Disabled draws at half opacity, enabled at full.
        alpha = if (enabled) 1.0f else 0.5f
        super.setEnabled(enabled)
    }

    override fun invalidate() {
        super.invalidate()
        // Replace a plain background with a rounded one keeping its color
        if (background !is GradientDrawable && cornerRadius > 0f) {
            // Afterwards the background is a GradientDrawable, so later invalidate calls skip this
            // and a later radius change is not applied.
            background = GradientDrawable().apply {
                // During init, width and height are still 0, but the background is stretched to
                // the view bounds when drawn.
                setSize(width, height)
                setCornerRadius(cornerRadius)
                setColor(getBackgroundColor())
            }
        }
    }

    /**
     * Takes the fill color of a ColorDrawable or ShapeDrawable background. Any other kind, or a
     * null background, yields gray.
     */
    @ColorInt
    private fun getBackgroundColor() =
            when (background) {
                is ColorDrawable -> (background as ColorDrawable).color
                is ShapeDrawable -> (background as ShapeDrawable).paint.color
                else -> Color.GRAY
            }

}
