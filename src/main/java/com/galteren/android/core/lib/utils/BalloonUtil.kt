/*
 * Returns a Balloon builder preset to a white, content-sized tooltip with black text, which
 * callers can keep configuring before building.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.graphics.Color

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec

object BalloonUtil {

        fun createDefaultBalloonBuilder(context: Context, forceLtr: Boolean = true): Balloon.Builder {
                val builder = Balloon.Builder(context)
                // By default right-to-left mirroring is turned off, so placement stays the same in
                // RTL locales.
                if (forceLtr) {
                        builder.isRtlLayout = false
                        builder.supportRtlLayoutFactor = 1
                }
                // Both dismiss flags are false, so touches outside the balloon or on its overlay
                // leave it showing.
                return builder.setArrowSize(10)
                        .setWidth(BalloonSizeSpec.WRAP)
                        .setHeight(BalloonSizeSpec.WRAP)
                        .setCornerRadius(4f)
                        .setPadding(4)
                        .setTextSize(14f)
                        .setTextColor(Color.BLACK)
                        .setBackgroundColor(Color.WHITE)
                        .setDismissWhenOverlayClicked(false)
                        .setDismissWhenTouchOutside(false)
        }
}
