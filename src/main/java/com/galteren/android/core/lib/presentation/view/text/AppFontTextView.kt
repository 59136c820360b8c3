/*
 * Extends the AppCompat text view with a typeface loaded by font file name, an optional underline
 * along the bottom edge, an optional black glow shadow and an optional text size given as a
 * dimension. Construction reads these from the AppFontTextView styleable. Later changes go through
 * the property setters, which update the shared underline paint and request a redraw. onDraw
 * paints the underline after the normal text.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

open class AppFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Setting any name, null or empty included, reloads the typeface through FontLoader, which
     * falls back to its default font when the name is null or empty.
     */
    var fontName: String? = ""
        set(value) {
            field = value
            typeface = FontLoader.loadCachedFont(value, context)
        }

    var underlined: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var underlineColor: Int = Color.BLACK
        set(value) {
            field = value
            underlinePaint.color = value
            invalidate()
        }

    var underlineWidth: Float = PixelUtil.dpToPx(getContext(), 2f)
        set(value) {
            field = value
            underlinePaint.strokeWidth = value
            invalidate()
        }

    private val underlinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = underlineWidth
        color = underlineColor
    }

    var hasShadow: Boolean = false

    private var dpToSp: Int = -1

    /**
     * This block sits after underlinePaint because Kotlin runs initialisers and init blocks in
     * declaration order, and the underline setters called here write to that paint.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppFontTextView)
        this.fontName = typedArray?.getString(R.styleable.AppFontTextView_fontName)
        this.underlined = typedArray!!.getBoolean(R.styleable.AppFontTextView_underlined, false)
        this.underlineColor =
            typedArray.getColor(R.styleable.AppFontTextView_underlineColor, Color.BLACK)
        this.underlineWidth = typedArray.getDimension(
            R.styleable.AppFontTextView_underlineWidth,
            PixelUtil.dpToPx(getContext(), 2f)
        )
        this.hasShadow = typedArray.getBoolean(R.styleable.AppFontTextView_shadow, false)

        // getDimensionPixelSize turns the attribute into whole pixels, while textSize is set in
        // sp, so the value is converted back with PixelUtil.pxToSp before use.
        this.dpToSp = typedArray.getDimensionPixelSize(
            R.styleable.AppFontTextView_dpToSp,
            -1
        )

        typedArray.recycle()

        typeface = FontLoader.loadCachedFont(fontName, context)

        // A negative value means no explicit size was given
        if (dpToSp > -1)
            textSize = PixelUtil.pxToSp(context, dpToSp).toFloat()

        // The layout editor preview reports isInEditMode, so the shadow (10 px radius, no offset,
        // black) is added only at runtime.
        if (!isInEditMode && hasShadow)
            setShadowLayer(10f, 0f, 0f, Color.BLACK)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The line runs across the full width at y = height. The current underline fields are
        // applied to the paint again on every draw, so the paint always matches them.
        if (underlined) {
            canvas.drawLine(
                0f, height.toFloat(), width.toFloat(), height.toFloat(), underlinePaint.apply {
                    strokeWidth = underlineWidth
                    color = underlineColor
                }
            )
        }
    }
}
