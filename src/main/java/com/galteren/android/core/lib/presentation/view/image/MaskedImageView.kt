/*
 * Draws the image as usual and then masks it to a circle. A circle path drawn with a DST_IN paint
 * keeps only the already-drawn pixels that fall inside the circle.
 */
package com.galteren.android.core.lib.presentation.view.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** Image view that masks its content with a circle. */
class MaskedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val paint: Paint by lazy { Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    } }

    private val path: Path by lazy { Path() }

    init {
        // DST_IN needs the view drawn into its own layer so the mask only removes this view's
        // pixels, not what lies beneath it.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        this.setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val x = (width / 2).toFloat()
        val y = (height / 2).toFloat()
        // The larger half-dimension is used, so a 200x100 view gets a radius of 100 centered at
        // (100, 50). The circle spans the full width and passes the top and bottom, but the
        // corners are still cut off.
        val radius = Math.max(x, y)

        // The path is reused across draws, so it must be reset or circles from earlier sizes would
        // pile up.
        path.reset()
        path.addCircle(x, y, radius, Path.Direction.CCW)

        canvas.drawPath(path, paint)
    }

    companion object {
        private const val TAG = "MaskedImageView"
    }
}
