package com.galteren.android.core.lib.presentation.view.utils

import android.content.Context
import android.util.TypedValue

/**
 * px = dp * density. At density 2.0, 10dp gives 20px and 20px gives 10dp. scaledDensity also
 * includes the user font scale. With density 2.0 and font scale 1.5, scaledDensity is 3.0, so
 * dpToSp turns 12dp into 24px and then into 8sp. Results are unrounded Floats, and callers
 * truncate them as needed.
 */
object PixelUtil {
    /**
     * Converts pixel to dp
     *
     * @param context the context.
     * @param px      the pixel.
     * @return corresponding dp.
     */
    fun pxToDp(context: Context, px: Float): Float {
        val metrics = context.resources.displayMetrics
        return px / metrics.density
    }

    /**
     * Converts dp to pixel
     *
     * @param context the context.
     * @param dp      the dp.
     * @return corresponding pixel.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        val metrics = context.resources.displayMetrics
        return dp * metrics.density
    }

    /**
     * Converts pixel to dp
     *
     * @param context the context.
     * @param px      the pixel.
     * @return corresponding dp.
     */
    fun pxToDp(context: Context, px: Int): Float =
        px / context.resources.displayMetrics.density

    /**
     * Converts dp to pixel
     *
     * @param context the context.
     * @param dp      the dp.
     * @return corresponding pixel.
     */
    fun dpToPx(context: Context, dp: Int): Float =
        dp * context.resources.displayMetrics.density


    /**
     * Converts sp to pixel
     *
     * @param context the context.
     * @param sp      the sp.
     * @return corresponding pixel.
     */
    fun spToPx(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)


    /**
     * Converts dp to sp
     *
     * @param context the context.
     * @param dp      the dp.
     * @return corresponding sp.
     */
    fun dpToSp(context: Context, dp: Float): Float =
        dpToPx(context, dp) / context.resources.displayMetrics.scaledDensity

    /**
     * Converts pixel to sp
     *
     * @param context the context.
     * @param px      the pixel.
     * @return corresponding sp.
     */
    fun pxToSp(context: Context, px: Float): Float =
        px / context.resources.displayMetrics.scaledDensity


    /**
     * Converts pixel to sp
     *
     * @param context the context.
     * @param px      the pixel.
     * @return corresponding sp.
     */
    fun pxToSp(context: Context, px: Int): Float =
        px / context.resources.displayMetrics.scaledDensity

}
