/*
 * Checks that VUMeterView2 never draws its bar shorter as the volume rises. Its first child is
 * laid out 10 by 300 px, updated for each volume from 2 to 80, and drawn into a Canvas that
 * records only the height of the rounded rectangle drawn. A list that equals its sorted copy is
 * non-decreasing.
 */
package com.galteren.android.core.lib.presentation.view.vumeter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VUMeterView2Test {

    @Test
    fun aLouderVolumeNeverDrawsAShorterBar() {
        val meter = VUMeterView2(ApplicationProvider.getApplicationContext())
        val bar = meter.getChildAt(0).apply { layout(0, 0, 10, 300) }
        val heights = (2..80).map { volume ->
            meter.update(volume)
            var height = 0f
            // A bar that draws no rounded rectangle leaves its height at 0.
            bar.draw(object : Canvas() {
                override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { height = rect.height() }
            })
            height
        }

        assertEquals(heights.sorted(), heights)
    }
}
