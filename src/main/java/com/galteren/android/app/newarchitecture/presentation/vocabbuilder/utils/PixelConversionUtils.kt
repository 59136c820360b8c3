/*
 * Converts between dp, sp and pixels with the display metrics of the given context's resources.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.utils

import android.content.Context
import android.util.TypedValue

/**
 * Unit conversions for views sized in code. Pixel results are whole pixels (truncated), as
 * layout params take them; sp results stay fractional, as TextView.setTextSize takes them.
 */
object PixelConversionUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    /**
     * toInt truncates, so 3 dp at a density of 1.5 gives 4.5 and returns 4.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()

    /**
     * Divides by scaledDensity, which includes the font scale: 30 px at a scaledDensity of 3.0
     * gives 10 sp.
     */
    @JvmStatic
    fun pxToSp(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity
}
