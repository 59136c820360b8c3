package com.galteren.android.identity.module.presentation.view.pager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

/**
 * Round white button with a gray outline, a black arrow and its word (Up or Down) under it.
 */
class DirectionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Share of half the view's width and height that the arrow takes up.
         */
        private const val DIRECTION_IMAGE_SCALE = .7f
    }

    enum class Direction {
        UP, DOWN
    }

    var direction: Direction = Direction.UP
        set(value) {
            field = value
            invalidate()
        }

    private val innerRadius = PixelUtil.dpToPx(context, 5)

    private var bitmapRect: RectF? = null

    /**
     * Built once, on first use in onDraw, from the direction and view size at that moment. The
     * drawable is drawn at its intrinsic size, then scaled to half the view times 0.7: a 100x100
     * px view gives a 35x35 arrow.
     */
    private val directionBitmap: Bitmap by lazy {
        val drawable = ContextCompat.getDrawable(
                context,
                getDirectionImage()
        )
        // Tinted black whatever color the asset has.
        drawable?.setTint(Color.BLACK)

        val bitmap = Bitmap.createBitmap(
                drawable?.intrinsicWidth!!,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        Bitmap.createScaledBitmap(
                bitmap,
                ((width / 2).toFloat() * DIRECTION_IMAGE_SCALE).toInt(),
                ((height / 2).toFloat() * DIRECTION_IMAGE_SCALE).toInt(),
                false
        )
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    /** The direction's word, looked up once on first use in onDraw, as the arrow is. */
    private val label: String by lazy {
        context.getString(if (direction == Direction.UP) R.string.label_up else R.string.label_down)
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = PixelUtil.spToPx(context, 11f)
    }

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.lt_gray)
    }

    init {
        setup()
    }

    private fun setup() {
        invalidate()
    }

    @DrawableRes
    private fun getDirectionImage(): Int {
        return when(direction) {
            Direction.UP -> R.drawable.ic_keyboard_arrow_up_white_24dp
            Direction.DOWN -> R.drawable.ic_keyboard_arrow_down_white_24dp
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cX = width / 2f
        val cY = height / 2f
        // Radius uses width only, so the circle fits exactly when the view is square.
        val radius = width / 2f
        // The arrow sits above the centre, leaving the lower part of the circle to the word.
        val arrowY = cY - height / 8f
        val left = cX - (directionBitmap.width / 2f)
        val top = arrowY - (directionBitmap.height / 2f)
        val right = cX + (directionBitmap.width / 2f)
        val bottom = arrowY + (directionBitmap.height / 2f)

        // Reuses one RectF rather than allocating on every draw.
        if(bitmapRect == null) {
            bitmapRect = RectF(left, top, right, bottom)
        } else {
            bitmapRect!!.set(left, top, right, bottom)
        }

        // Fill first, then the outline stroke drawn over its edge.
        canvas.drawCircle(cX, cY, radius, paint)
        canvas.drawCircle(cX, cY, radius, shadowPaint)

        canvas.drawBitmap(directionBitmap, null, bitmapRect!!, bitmapPaint)
        canvas.drawText(label, cX, cY + height / 3.5f, labelPaint)
    }
}
