/*
 * Draws a round answer marker whose look follows `state`: a state-colored oval background with a
 * centered check or cross bitmap, or, when unanswered, a transparent background with a dashed gray
 * outline. Assigning `state` calls `invalidate()`, and each `onDraw` pass recomputes the radii
 * from the current height before drawing. The lazy bitmaps read `innerRadius` and the view size
 * when first accessed, so they take their size from the first drawing pass that needs them.
 */
package com.galteren.android.core.lib.presentation.view.mark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

import kotlin.math.max

class MarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

  companion object {
    private const val TAG = "MarkView"

    private const val IMAGE_SCALE = 0.85f
  }

  enum class State(val state: Int) {
    CORRECT(1),
    INCORRECT(0),
    UNANSWERED(-1);

    companion object {
      /**
       * Returns null when no constant matches `value`, which lets the `init` block fall back to
       * CORRECT.
       */
      fun getByValue(value: Int): State? = values().firstOrNull { it.state == value }
    }
  }

  private var bitmapRect: Rect? = null
  private var circleRect: RectF? = null

  private var outerRadius: Float = 20f
  private var innerRadius: Float = 10f

  private val dashPath by lazy { DashPathEffect(floatArrayOf(5f, 5f), 1f) }

  private val circlePaint: Paint = Paint().apply {
    style = Paint.Style.STROKE
    strokeWidth = PixelUtil.dpToPx(context, 1)
    color = Color.LTGRAY
    pathEffect = dashPath
  }

  private val checkBitmap by lazy {
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_check_white_24dp)!!
    val bitmap =
        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    // Example: a 40px square view on a 2x screen gives innerRadius 20 - 8 = 12, so the scaled
    // bitmap is (20 + 12) * 0.85 = 27.2, truncated to 27px per side.
    Bitmap.createScaledBitmap(bitmap, ((width / 2 + innerRadius) * IMAGE_SCALE).toInt(),
        ((height / 2 + innerRadius) * IMAGE_SCALE).toInt(), false)
  }

  private val crossBitmap by lazy {
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_cross_white_24dp)!!
    val bitmap =
        Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    Bitmap.createScaledBitmap(bitmap, ((width / 2 + innerRadius) * IMAGE_SCALE).toInt(),
        ((height / 2 + innerRadius) * IMAGE_SCALE).toInt(), false)
  }

  var state: State = State.CORRECT
    set(value) {
      field = value
      invalidate()
    }

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarkView)
    // An absent attribute yields CORRECT's value, and an unknown integer is mapped to CORRECT
    // below, so `state` always ends up set.
    val integer = typedArray.getInt(R.styleable.MarkView_state, State.CORRECT.state)
    State.getByValue(integer)?.let {
      state = it
    } ?: run {
      state = State.CORRECT
    }

    typedArray.recycle()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // The oval drawable is sized to the larger side of the view.
    val minDimension = max(width, height)
    val shapeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_level_oval) as GradientDrawable
    val centerX = width / 2
    val centerY = height / 2
    val sideMargin = PixelUtil.dpToPx(context, 4)
    // Both radii come from the height alone, so a square view gives a true circle.
    outerRadius = height / 2f
    innerRadius = outerRadius - sideMargin

    // Example: with innerRadius 12 and center 20, the offset is 10.2, giving an integer rect from
    // 9 to 30 on each axis.
    val imgOffset = innerRadius * IMAGE_SCALE
    val imgOffsetLeft = centerX - imgOffset
    val imgOffsetTop = centerY - imgOffset
    val imgOffsetRight = centerX + imgOffset
    val imgOffsetBottom = centerY + imgOffset

    shapeDrawable.setSize(minDimension, minDimension)
    shapeDrawable.setColor(getStateColor())
    background = shapeDrawable
    // The rect is built once, from the size seen on the first draw.
    if (bitmapRect == null) {
      bitmapRect = Rect(imgOffsetLeft.toInt(), imgOffsetTop.toInt(), imgOffsetRight.toInt(),
          imgOffsetBottom.toInt())
    }

    when (state) {
      State.CORRECT -> canvas.drawBitmap(checkBitmap, null, bitmapRect!!, null)
      State.INCORRECT -> canvas.drawBitmap(crossBitmap, null, bitmapRect!!, null)
      State.UNANSWERED -> {
        val left = width.toFloat()
        val top = height.toFloat()
        if (circleRect == null) {
          circleRect = RectF(0f, 0f, left, top)
        }
        // A corner radius of half the height turns the rectangle into a circle or pill outline.
        canvas.drawRoundRect(circleRect!!, outerRadius, outerRadius, circlePaint)
      }
    }
  }

  private fun getStateColor(): Int {
    return when (state) {
      State.CORRECT -> ContextCompat.getColor(context, R.color.mid_blue)
      State.INCORRECT -> ContextCompat.getColor(context, R.color.lipstick_red)
      // Transparent, so the UNANSWERED state shows only the dashed outline.
      State.UNANSWERED -> Color.TRANSPARENT
    }
  }
}
