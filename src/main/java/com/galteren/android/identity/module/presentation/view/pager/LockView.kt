/*
 * Draws a single lock icon stretched to fill the view. The icon drawable is turned into a bitmap
 * and scaled to the view's size the first time onDraw needs it. onDraw also fixes the destination
 * rectangle on that first pass, so both come from the size the view has at its first draw.
 */
package com.galteren.android.identity.module.presentation.view.pager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.galteren.android.identity.module.R

class LockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    // region Attributes
    private var lockRect: Rect? = null
    private val lockPaint: Paint
    /**
     * The drawable is rendered at its intrinsic size into an ARGB_8888 bitmap, then scaled without
     * filtering to this view's width and height. Because the property is lazy, this runs once, on
     * first use in onDraw.
     */
    private val lockBitmap: Bitmap by lazy {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_lock_gray_24dp)
        val width = drawable?.intrinsicWidth!!
        val height = drawable.intrinsicHeight
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        Bitmap.createScaledBitmap(bmp, this.width, this.height, false)
    }
    // endregion

    // region Inits
    init {
        lockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
        }
        invalidate()
    }
    // endregion

    // region Override Methods
    override fun onDraw(canvas: Canvas) {
        Log.d(TAG, "onDraw")
        super.onDraw(canvas)

        val x: Int = this.width
        val y: Int = this.height

        // The rectangle is built once; later draws reuse it.
        if (lockRect == null) {
            lockRect = Rect(0, 0, x, y)
        }

        canvas.drawBitmap(lockBitmap, null, lockRect!!, lockPaint)
    }
    // endregion

    companion object {
        private const val TAG: String = "LockView"
    }
}
