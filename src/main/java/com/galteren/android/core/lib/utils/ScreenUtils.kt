/*
 * Classifies the device screen to pick a VideoSize. Tablet status, cached after its first
 * computation, gives LARGE_VIDEO; otherwise screen density decides between MEDIUM_VIDEO and
 * SMALL_VIDEO.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import com.galteren.android.core.lib.R
import kotlin.math.sqrt

object ScreenUtils {
    /**
     * declared tablet to hold the result of function isTablet
     */
    var tablet: Boolean? = null

    /**
     * Checks if the current device is a tablet, according to the screen-diagonal.
     *
     */
    fun isTablet(context: Context): Boolean {
        // Computed once; later calls return the cached value even if a different Context is
        // passed. Both the is_tablet resource and a diagonal above 6.5 inches are needed:
        // 1200x1920 pixels at 240 dpi is 5x8 inches, about 9.4 inches diagonally, so the result is
        // true.
        if (tablet == null) {
            tablet = (context.getString(R.string.is_tablet).toBoolean() &&
                    context.resources.displayMetrics.let {
                        val widthInches = (it.widthPixels / it.xdpi).toDouble()
                        val heightInches = (it.heightPixels / it.ydpi).toDouble()
                        val diagonalInchesSquared =
                            widthInches * widthInches + heightInches * heightInches
                        sqrt(diagonalInchesSquared) > 6.5
                    })
        }
        return tablet!!
    }

    fun getDetectedVideoSize(context: Context): VideoSize {
        val videoSize = if (isTablet(context)) {
            VideoSize.LARGE_VIDEO
        } else if (isLargeScreen(context)) {
            VideoSize.MEDIUM_VIDEO
        } else {
            VideoSize.SMALL_VIDEO
        }
        return videoSize;
    }

    private fun isLargeScreen(context: Context): Boolean {
        val displaymetrics = context.resources.displayMetrics
        val smallerDimension: Int = displaymetrics.densityDpi
        // Compares screen density, not a dimension: 480 dpi gives true, while any value up to 319
        // gives false.
        if (smallerDimension <= 300) {
            return false
        }
        return smallerDimension >= 320
    }
}
