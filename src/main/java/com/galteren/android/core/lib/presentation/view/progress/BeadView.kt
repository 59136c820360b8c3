/*
 * Draws a circular progress bead whose look depends on a BeadState: an outlined white circle for
 * DEFAULT and READY, or a filled circle with a white icon for ONGOING, WRONG, OKAY and FINISHED,
 * plus an optional ring when highlighted. setState records the old state, cancels any running fade
 * and restarts the alpha animator. Each animator frame stores its fraction and invalidates, and
 * onDraw turns that fraction into the fill alpha. onDraw also recomputes both radii from the view
 * height, and its first icon draw fixes the icon bitmaps' pixel sizes and the shared target
 * rectangle. Several Paint objects are shared and changed on every draw, so each branch sets every
 * Paint property it relies on.
 */
package com.galteren.android.core.lib.presentation.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class BeadView : View {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Kotlin runs the property initializers after the super call and before this body, so
        // alphaAnimator and the paints already exist when setup() uses them.
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * The attribute set is accepted but not read, so no XML attributes reach this view. Only the
     * animator is configured here.
     */
    private fun init(attrs: AttributeSet?) {
        setup()
    }

    /**
     * This paint is shared by every state branch. Each branch sets its style, stroke width, color
     * and sometimes alpha before drawing with it.
     */
    private val innerCirclePaintFill: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = Color.WHITE
        }
    /**
     * This paint stays an opaque white fill. DEFAULT and READY draw it under the coloured ring so
     * the inside of the bead is white.
     */
    private val innerCircleWhitePaintFill: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }

    /**
     * This paint draws the highlight ring. Its 1.5dp stroke is converted to pixels once, when the
     * view is created.
     */
    private val outerCirclePaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.GREEN
            strokeWidth = PixelUtil.dpToPx(context, 1.5f).toFloat()
        }

    /**
     * This paint only carries the fade alpha for the FINISHED check icon. The other icons are
     * drawn with a null paint and stay opaque.
     */
    private val alphaBitmapPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
        }

    /**
     * onDraw overwrites this value from the view height on every pass, so a value set from outside
     * lasts only until the next draw.
     */
    var innerRadius: Float = 20f
        set(value) {
            field = value
            invalidate()
        }

    var outerRadius: Float = 35f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This holds the animator's current fraction, from 0 to 1. It is read only while the animator
     * is running, and full alpha is used otherwise.
     */
    private var alphaAnimatingFraction: Float = 0f
    private var hasAlphaStarted: Boolean = false
    private var duration: Long = DEFAULT_DUATION
    /**
     * The interpolator makes the fade start slowly and speed up. setup() sets the same
     * interpolator again.
     */
    private val alphaAnimator: ValueAnimator =
        ValueAnimator().apply {
            interpolator =
                AccelerateInterpolator()
        }
    var stateReadyColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    var stateFinishedColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    var stateOngoingColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    var stateWrongColor: Int = Color.GREEN
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Assigning this directly neither invalidates nor animates. setState does both and also
     * updates prevState.
     */
    var state: BeadState = BeadState.DEFAULT
    var prevState: BeadState = BeadState.DEFAULT

    var highlight: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    // Icon bitmaps are rendered from the vector drawables on first use and scaled to the current view size
    private val checkBitmap: Bitmap by lazy {
        val drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_check_white_24dp)
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth!!,
            drawable?.intrinsicHeight!!,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        // The view dimension is integer-divided before innerRadius is added. The result only sets
        // the bitmap's resolution, because drawBitmap stretches it into bitmapRect.
        Bitmap.createScaledBitmap(
            bitmap,
            ((width / 2 + innerRadius) * CHECK_IMAGE_SCALE).toInt(),
            ((height / 2 + innerRadius) * CHECK_IMAGE_SCALE).toInt(),
            false
        )
    }

    private val rightBitmap: Bitmap by lazy {
        val drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_white_24dp)
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth!!,
            drawable?.intrinsicHeight!!,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        Bitmap.createScaledBitmap(
            bitmap,
            ((width / 2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(),
            ((height / 2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(),
            false
        )
    }

    private val crossBitmap: Bitmap by lazy {
        val drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_cross_white_24dp)
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth!!,
            drawable?.intrinsicHeight!!,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        // The cross uses the arrow scale of 0.75, but it is still stretched into the same
        // bitmapRect as the check. The scale changes only its resolution, not its drawn size.
        Bitmap.createScaledBitmap(
            bitmap,
            ((width / 2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(),
            ((height / 2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(),
            false
        )
    }

    private val exclamationBitmap: Bitmap by lazy {
        val drawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_exclamation_white_24)
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth!!,
            drawable?.intrinsicHeight!!,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        Bitmap.createScaledBitmap(
            bitmap,
            ((width / 2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(),
            ((height / 2 + innerRadius) * RIGHT_ARROW_IMAGE_SCALE).toInt(),
            false
        )
    }

    /**
     * Built on the first icon-state draw and then reused by all icon states. It is never rebuilt,
     * so a later change in size or radius does not move it.
     */
    private var bitmapRect: Rect? = null

    private fun setup() {
        alphaAnimator.interpolator = AccelerateInterpolator()
        alphaAnimator.duration = duration
        // The animator runs from 0 to MAX_ANIMATION (1). The listener reads animatedFraction, the
        // interpolated progress, rather than animatedValue.
        alphaAnimator.setFloatValues(0f, MAX_ANIMATION)
        alphaAnimator.addUpdateListener {
            alphaAnimatingFraction = it.animatedFraction
            invalidate()
        }
    }


    private fun stopAnimation() {
        alphaAnimator.cancel()
    }

    /**
     * Returns early when the state is unchanged, so repeated calls with the same state neither
     * restart the fade nor redraw.
     */
    fun setState(
        state: BeadState,
        animate: Boolean = true
    ) {
        if (this.state == state) return

        this.prevState = this.state
        this.state = state

        // The running fade is cancelled first so that the restart begins from zero for the new
        // state.
        stopAnimation()
        animateToState(animate)
    }

    private fun animateToState(
        animate: Boolean = true,
    ) {
        // The fraction starts at the end value, and the animator's first frame replaces it. With
        // animate false the duration is 0, so the animator reaches its end at once and onDraw uses
        // full alpha.
        alphaAnimatingFraction = MAX_ANIMATION
        hasAlphaStarted = false
        // The chosen duration is stored in the field, so it also applies to later starts.
        duration = if (animate) DEFAULT_DUATION else 0
        alphaAnimator.duration = duration
        alphaAnimator.start()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.apply {
            val cx = (this@BeadView.width / 2).toFloat()
            val cy = (this@BeadView.height / 2).toFloat()
            val ringWidth = PixelUtil.dpToPx(context, 1f).toFloat()
            val innerCircleStrokeWidth = PixelUtil.dpToPx(context, 4f).toFloat()
            // Example at density 1 with a 100px height: ringWidth 1 gives outerRadius 49, and the
            // 4px inner stroke gives innerRadius 45. Because the radius setters call invalidate(),
            // these assignments also request another draw.
            outerRadius = this@BeadView.height / 2f - ringWidth
            innerRadius = outerRadius - innerCircleStrokeWidth

            if (highlight) {
                // This expression simplifies to the outer radius, so the ring is drawn at the
                // computed outerRadius. The ring colour is set here on every draw, before the
                // state branches change this paint.
                val outerRadius = innerRadius + (outerRadius - innerRadius)
                outerCirclePaint.color = stateReadyColor
                drawCircle(cx, cy, outerRadius, outerCirclePaint)
            }

            when (state) {
                BeadState.DEFAULT -> {
                    // The ring is drawn by stroking the shared paint 2dp wide, on top of the white
                    // fill drawn first.
                    innerCirclePaintFill.style = Paint.Style.STROKE
                    innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 2f).toFloat()
                    innerCirclePaintFill.color = stateReadyColor
                    drawCircle(cx, cy, innerRadius, innerCircleWhitePaintFill)
                    drawCircle(cx, cy, innerRadius, innerCirclePaintFill)
                }
                BeadState.READY -> {
                    innerCirclePaintFill.style = Paint.Style.STROKE
                    innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 2f).toFloat()
                    innerCirclePaintFill.color = stateReadyColor
                    // The highlight block sets this paint's colour again before drawing, so this
                    // value is replaced before the paint is next used.
                    outerCirclePaint.color = stateFinishedColor
                    drawCircle(cx, cy, innerRadius, innerCircleWhitePaintFill)
                    drawCircle(cx, cy, innerRadius, innerCirclePaintFill)
                }

                BeadState.ONGOING -> {
                    // Example with innerRadius 45 and a 100px view: 45 * 0.9 = 40.5, so the rect
                    // runs from 9 to 90 on each axis after truncation.
                    val rightRadius =
                        innerRadius * CHECK_IMAGE_SCALE
                    val left = cx - rightRadius
                    val top = cy - rightRadius
                    val right = cx + rightRadius
                    val bottom = cy + rightRadius
                    val alpha =
                        if (alphaAnimator.isRunning) (MAX_ALPHA * alphaAnimatingFraction).toInt() else MAX_ALPHA

                    innerCirclePaintFill.style = Paint.Style.FILL_AND_STROKE
                    innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 1f).toFloat()
                    innerCirclePaintFill.color = stateOngoingColor
                    // Alpha must be set after the colour, because setting the colour also replaces
                    // the paint's alpha with the colour's own alpha.
                    innerCirclePaintFill.alpha = alpha

                    if (bitmapRect == null) {
                        bitmapRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                    }
                    drawCircle(cx, cy, innerRadius, innerCirclePaintFill)

                    // A null source rectangle means the whole bitmap is stretched into bitmapRect.
                    drawBitmap(rightBitmap, null, bitmapRect!!, null)
                }
                BeadState.WRONG -> {
                    val rightRadius =
                        innerRadius * CHECK_IMAGE_SCALE
                    val left = cx - rightRadius
                    val top = cy - rightRadius
                    val right = cx + rightRadius
                    val bottom = cy + rightRadius
                    val alpha =
                        if (alphaAnimator.isRunning) (MAX_ALPHA * alphaAnimatingFraction).toInt() else MAX_ALPHA

                    innerCirclePaintFill.style = Paint.Style.FILL_AND_STROKE
                    innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 1f).toFloat()
                    innerCirclePaintFill.color = stateWrongColor
                    innerCirclePaintFill.alpha = alpha

                    if (bitmapRect == null) {
                        bitmapRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                    }
                    drawCircle(cx, cy, innerRadius, innerCirclePaintFill)

                    drawBitmap(crossBitmap, null, bitmapRect!!, null)
                }
                // OKAY reuses the ongoing fill colour but shows the exclamation icon.
                BeadState.OKAY -> {
                    val rightRadius =
                        innerRadius * CHECK_IMAGE_SCALE
                    val left = cx - rightRadius
                    val top = cy - rightRadius
                    val right = cx + rightRadius
                    val bottom = cy + rightRadius
                    val alpha =
                        if (alphaAnimator.isRunning) (MAX_ALPHA * alphaAnimatingFraction).toInt() else MAX_ALPHA

                    innerCirclePaintFill.style = Paint.Style.FILL_AND_STROKE
                    innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 1f).toFloat()
                    innerCirclePaintFill.color = stateOngoingColor
                    innerCirclePaintFill.alpha = alpha

                    if (bitmapRect == null) {
                        bitmapRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                    }
                    drawCircle(cx, cy, innerRadius, innerCirclePaintFill)

                    drawBitmap(exclamationBitmap, null, bitmapRect!!, null)
                }

                BeadState.FINISHED -> {
                    val checkRadius = innerRadius * CHECK_IMAGE_SCALE
                    val left = cx - checkRadius
                    val top = cy - checkRadius
                    val right = cx + checkRadius
                    val bottom = cy + checkRadius
                    val alpha =
                        if (alphaAnimator.isRunning) (MAX_ALPHA * alphaAnimatingFraction).toInt() else MAX_ALPHA

                    innerCirclePaintFill.style = Paint.Style.FILL_AND_STROKE
                    innerCirclePaintFill.strokeWidth = PixelUtil.dpToPx(context, 1f).toFloat()
                    innerCirclePaintFill.color = stateFinishedColor
                    innerCirclePaintFill.alpha = alpha
                    // This paint is not drawn in this branch. The highlight block resets its
                    // colour before the next ring is drawn.
                    outerCirclePaint.color = stateFinishedColor

                    // Unlike the other icons, the check fades in together with the filled circle.
                    alphaBitmapPaint.alpha = alpha

                    if (bitmapRect == null) {
                        bitmapRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                    }
                    drawCircle(cx, cy, innerRadius, innerCirclePaintFill)

                    drawBitmap(checkBitmap, null, bitmapRect!!, alphaBitmapPaint)
                }
            }

        }
    }


    /**
     * MAX_ALPHA is the top of Paint's 0 to 255 alpha range, and DEFAULT_DUATION is the fade length
     * in milliseconds.
     */
    companion object {
        private val TAG = "BeadView"
        private const val CHECK_IMAGE_SCALE = 0.9f
        private const val RIGHT_ARROW_IMAGE_SCALE = 0.75f
        private const val MAX_ALPHA = 255
        private const val MAX_ANIMATION = 1f
        private const val DEFAULT_DUATION = 500L
    }


}
