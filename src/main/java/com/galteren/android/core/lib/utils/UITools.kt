/*
 * Changes how fast ValueAnimator animations run whenever the system animator duration scale is not
 * exactly 1.0.
 */
package com.galteren.android.core.lib.utils

import android.animation.ValueAnimator
import android.content.Context
import android.provider.Settings

object UITools {
    fun setValueAnimatorDurationScale(context: Context, scale: Float) {
        // An unset setting reads as 0.0, so the method still goes on to apply the scale.
        if (Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 0.0f
            ) == 1.0f
        ) {
            // Animations already run at normal speed, nothing to change
            return
        }
        try {
            // Looks up the static setDurationScale method by reflection and calls it with a null
            // receiver; any failure, such as the method not being found, is printed and ignored.
            ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType)
                .invoke(null, scale)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
