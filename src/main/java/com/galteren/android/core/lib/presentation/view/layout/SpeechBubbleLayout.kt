/*
 * Draws a speech bubble behind a single ViewGroup child: a rounded body with a shadow and, when
 * active, a tip at the bottom corner, or two small circles instead of the tip in the thinking
 * state. The incoming flag mirrors the drawing to the left or right side. onMeasure sizes the
 * layout to the child plus its margins and padding, clamped to the offered width. When the child
 * is too wide, onLayout narrows it and its widest children, which leads to another layout pass.
 * onDraw rebuilds every rect and path from the current width and height on each call.
 */
package com.galteren.android.core.lib.presentation.view.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.children

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

/**
 * Throws from onMeasure unless there is exactly one child and it is a ViewGroup, so a plain
 * TextView must be wrapped in a layout.
 */
class SpeechBubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Offsets and margins are passed through PixelUtil.dpToPx before use. CORNER_RADIUS goes
     * through dpToPx for the tip's base in getBubbleTipPath but is passed unconverted as the
     * drawRoundRect radius.
     */
    companion object {
        private const val TAG = "SpeechBubbleLayout"
        private const val CORNER_RADIUS = 30F
        private const val BUBBLE_START_OFFSET = 10F
        private const val BUBBLE_END_OFFSET = 1F
        private const val BUBBLE_MARGIN = 5F
        private const val STROKE_WIDTH = 5F
        private const val SHADOW_ALPHA = 220

        private const val BUBBLE_STROKE_COLOR = Color.LTGRAY
        private const val BUBBLE_COLOR = Color.WHITE
        private const val SHADOW_COLOR = Color.LTGRAY
    }

    /**
     * FILL_AND_STROKE paints the body plus half the stroke width outside it; bubblePaint drawn
     * later covers the inside, leaving only that outer band as the border.
     */
    private val bubbleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = STROKE_WIDTH
        color = BUBBLE_STROKE_COLOR
    }
    private val bubbleTipStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = STROKE_WIDTH
        color = BUBBLE_STROKE_COLOR
    }
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = BUBBLE_COLOR
    }
    private val bubbleTipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = BUBBLE_COLOR
    }
    /**
     * Both shadow paints are created on first draw and then reused on every onDraw.
     */
    private val bubbleShadowPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = SHADOW_COLOR
            // Alpha is set after color because setting a Paint's color also replaces its alpha.
            alpha = SHADOW_ALPHA
        }
    }
    private val bubbleTipShadowPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = SHADOW_COLOR
            alpha = SHADOW_ALPHA
        }
    }

    /**
     * incoming selects left or right geometry, active toggles the tip or circles, and thinking
     * switches to the circle style. Only onDraw reads them, and their setters do not invalidate,
     * so a change shows on the next redraw.
     */
    var incoming = true
    var active = true
    var thinking = false

    init {
        attrs?.also {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SpeechBubbleLayout,
                0,
                0
            ).apply {
                // The TypedArray is recycled in finally so it is released even if reading an
                // attribute throws. active is not read from XML and stays true.
                try {
                    incoming = getBoolean(R.styleable.SpeechBubbleLayout_incoming, true)
                    thinking = getBoolean(R.styleable.SpeechBubbleLayout_thinking, false)
                } finally {
                    recycle()
                }
            }
        }

        // FrameLayout skips onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false)
        invalidate()
    }

    /**
     * Incoming bubbles leave BUBBLE_START_OFFSET free on the left for the tip and
     * BUBBLE_END_OFFSET on the right; outgoing bubbles swap the two. Both keep BUBBLE_MARGIN at
     * top and bottom.
     */
    private fun getBubbleRect(): RectF {
        val startPad = if (incoming) {
            PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
        } else {
            PixelUtil.dpToPx(context, BUBBLE_END_OFFSET) + 0
        }
        val topPad =
            PixelUtil.dpToPx(context, BUBBLE_MARGIN) + 0
        val endPad =
            if (incoming) {
                width.toFloat() - PixelUtil.dpToPx(context, BUBBLE_END_OFFSET)
            } else {
                width.toFloat() - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
            }
        val bottomPad =
            height.toFloat() - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
        return RectF(startPad, topPad, endPad, bottomPad)
    }

    /**
     * Builds a closed triangle-like outline whose base lies on the bubble's bottom edge and whose
     * point sits at two thirds of the height; for a height of 90 the point is at y 60.
     */
    private fun getBubbleTipPath(): Path {
        val leftPad = if (incoming) {
            PixelUtil.dpToPx(context, 2F)
        } else {
            width.toFloat() - PixelUtil.dpToPx(context, 2F)
        }
        val middlePad = height.toFloat() / 1.5F
        // The bubble's bottom edge, where the tip's base sits.
        val bottomPad =
            height.toFloat() - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
        // The base spans twice this length, measured inward from arrowWidth: rightward for
        // incoming and leftward for outgoing.
        val tipPad = PixelUtil.dpToPx(context, CORNER_RADIUS)
        val arrowWidth =
            if (incoming) {
                PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
            } else {
                leftPad - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
            }

        val bubblePath = Path()
        // The two branches mirror each other: the sign of curveRadius flips, and the base extends
        // in opposite directions.
        if (incoming) {
            bubblePath.moveTo(leftPad, bottomPad)
            bubblePath.curveLinedTo(
                startX = leftPad,
                startY = bottomPad,
                endX = arrowWidth,
                endY = middlePad,
                curveRadius = -15F)
            bubblePath.lineTo(arrowWidth, middlePad)
            bubblePath.lineTo(arrowWidth + tipPad * 2, bottomPad)
        } else {
            bubblePath.moveTo(leftPad, bottomPad)
            bubblePath.curveLinedTo(
                startX = leftPad,
                startY = bottomPad,
                endX = arrowWidth,
                endY = middlePad,
                curveRadius = 15F)
            bubblePath.lineTo(arrowWidth, middlePad)
            bubblePath.lineTo(arrowWidth - tipPad * 2, bottomPad)
        }
        // close() joins the base back to the starting point at leftPad, completing the filled
        // shape.
        bubblePath.close()

        return bubblePath
    }

    /**
     * The same rect as getBubbleRect, shifted down by a padding of dpToPx(3), and for incoming
     * bubbles also trimmed on the left. The right edge is never moved, so the shadow shows below
     * and to one side.
     */
    private fun getBubbleShadowRect(): RectF {
        val padding = PixelUtil.dpToPx(context, 3)
        val startPad = if (incoming) {
            getBubbleRect().left + padding
        } else {
            getBubbleRect().left
        }
        val topPad =
            getBubbleRect().top + padding
        val endPad = getBubbleRect().right
        val bottomPad = getBubbleRect().bottom + padding
        return RectF(startPad, topPad, endPad, bottomPad)
    }

    /**
     * Mirrors getBubbleTipPath with every point pushed outward and down by the same padding. It
     * has no separate lineTo to the point, so the outline runs from the curve straight to the
     * base.
     */
    private fun getBubbleTipShadowPath(): Path {
        val padding = PixelUtil.dpToPx(context, 3)
        val leftPad = if (incoming) {
            PixelUtil.dpToPx(context, 2F) + padding
        } else {
            width.toFloat() - PixelUtil.dpToPx(context, 2F) - padding
        }
        val middlePad = height.toFloat() / 1.5F
        val bottomPad =
            height.toFloat() - PixelUtil.dpToPx(context, BUBBLE_MARGIN) + padding
        val tipPad = PixelUtil.dpToPx(context, CORNER_RADIUS)
        val arrowWidth =
            if (incoming) {
                PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) + padding
            } else {
                leftPad - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) - padding
            }

        val bubblePath = Path()
        if (incoming) {
            bubblePath.moveTo(leftPad, bottomPad)
            bubblePath.curveLinedTo(
                startX = leftPad,
                startY = bottomPad,
                endX = arrowWidth,
                endY = middlePad,
                curveRadius = -15F)
            bubblePath.lineTo(arrowWidth + tipPad * 2, bottomPad)
        } else {
            bubblePath.moveTo(leftPad, bottomPad)
            bubblePath.curveLinedTo(
                startX = leftPad,
                startY = bottomPad,
                endX = arrowWidth,
                endY = middlePad,
                curveRadius = 15F)
            bubblePath.lineTo(arrowWidth - tipPad * 2, bottomPad)
        }
        bubblePath.close()

        return bubblePath
    }

    /**
     * super.onMeasure runs first so FrameLayout has measured the child before the checks and the
     * second measure below.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (childCount > 1) {
            throw RuntimeException("SpeechBubbleLayout can only accept one view or view group!")
        }

        // With no child, getChildAt returns null, which fails the ViewGroup check, so an empty
        // layout throws the second exception.
        val child = getChildAt(0)
        if (child !is ViewGroup) {
            throw RuntimeException("SpeechBubbleLayout can only accept a view group!")
        }
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the child reports its natural,
        // unwrapped size. Only after that is its width compared with the width this layout was
        // offered. Once onLayout has given the child a width, it is measured at that width, so its
        // content wraps and its height grows.
        child.measure(if (child.layoutParams.width > 0) MeasureSpec.makeMeasureSpec(child.layoutParams.width, MeasureSpec.EXACTLY) else 0, 0)
        // Margins are read only when the child's layoutParams are MarginLayoutParams; otherwise
        // they count as 0.
        val childWidth =
            child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin
                ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) + child.paddingLeft + child.paddingRight
        val childHeight =
            child.measuredHeight + ((child.layoutParams as? MarginLayoutParams)?.topMargin
                ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: 0) + child.paddingTop + child.paddingBottom
        var overlaps = false
        // Our width is the child's measured width plus its margins and padding. It is clamped to
        // the offered size minus BUBBLE_END_OFFSET when wider. For example, offered 300 and child
        // 350 gives 300 minus dpToPx(1). Height always follows the child and ignores
        // heightMeasureSpec.
        var maxWidth = childWidth
        if (childWidth > width) {
            maxWidth = width - PixelUtil.dpToPx(context, BUBBLE_END_OFFSET).toInt()
            overlaps = true
        }
        println("SpeechBubbleLayout onMeasure overlaps: $overlaps, maxWidth: $maxWidth, width: $width, height: $height")
        setMeasuredDimension(
            maxWidth,
            childHeight
        )
    }

    /**
     * super.onLayout places the child first, so child.left, child.width and the rest below reflect
     * this pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        //resize children
        val child = getChildAt(0) as ViewGroup
        val offsetPixels = PixelUtil.dpToPx(context, BUBBLE_START_OFFSET).toInt()
        val endOffsetPixels = PixelUtil.dpToPx(context, BUBBLE_END_OFFSET)
        val leftPad = child.left
        val topPad = child.top
        val rightPad = child.right
        val bottomPad = height
        val verticalMarginPixels = PixelUtil.dpToPx(context, BUBBLE_MARGIN)

        val childWidth =
            child.width + ((child.layoutParams as? MarginLayoutParams)?.leftMargin
                ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) + child.paddingLeft + child.paddingRight
        var overlaps = false
        // This is the same width test as in onMeasure, but it uses the child's laid-out width
        // instead of its measured width.
        if (childWidth > width) {
            //overlaps the right side
            overlaps = true
        }
        println("SpeechBubbleLayout onLayout overlaps: $overlaps, left: $leftPad, right: $rightPad, textWidth: ${child.width}, calcViewGroupWidth: $childWidth, marginLeft: ${(child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0}, marginRight: ${(child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0}, paddingLeft: ${child.paddingLeft}, paddingRight: ${child.paddingRight}, width: $width, height: $height")
        if (overlaps) {
            val requiredLines = childWidth / width
            val requiredHeight = height * requiredLines
            //we need to resize the children
            val expectedWidth = width - offsetPixels
            println("ViewGroup layoutParams: ${child.layoutParams}")
            child.layoutParams.width = expectedWidth - PixelUtil.dpToPx(context, 20).toInt()
            // Assigning layoutParams back calls requestLayout. Editing the width field alone would
            // not trigger a new pass. The grandchild widths set below only take effect on that
            // next pass. Once the child has been laid out at that width, no further pass is asked.
            if (child.width != child.layoutParams.width) child.layoutParams = child.layoutParams
            // Only direct children of the child are resized; deeper descendants keep their widths.
            child.children
                .also {
                    for (childView in it) {
                        val childViewWidth =
                            childView.width + ((childView.layoutParams as? MarginLayoutParams)?.leftMargin
                                ?: 0) + ((childView.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) + childView.paddingLeft + childView.paddingRight
                        // Any grandchild wider than expectedWidth is given the child's width less
                        // the child's padding and its own margins, so it fits inside the child.
                        val isChildParentWidth = childViewWidth > expectedWidth
                        if (isChildParentWidth) {
                            //we need to resize as well the children views
                            childView.layoutParams.width = child.layoutParams.width - child.paddingLeft - child.paddingRight - ((childView.layoutParams as? MarginLayoutParams)?.leftMargin
                                ?: 0) - ((childView.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
                        }
                    }
                }
        }
    }

    /**
     * Drawing order sets what overlaps: shadows first, then the stroked body, then the tip, and
     * the body fill last. The fill covers the stroke inside the rect and the seam where the tip
     * meets the body.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!thinking) {
            if (active) {
                //shadow
                canvas.drawPath(
                    getBubbleTipShadowPath(),
                    bubbleTipShadowPaint
                )
            }
            canvas.drawRoundRect(
                getBubbleShadowRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                bubbleShadowPaint
            )
            canvas.drawRoundRect(
                getBubbleRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                bubbleStrokePaint
            )

            if (active) {
                //tip
                canvas.drawPath(
                    getBubbleTipPath(),
                    bubbleTipStrokePaint
                )
                // The same tip path is built twice, once per paint, because each call creates a
                // new Path.
                canvas.drawPath(getBubbleTipPath(), bubbleTipPaint)
            }
            canvas.drawRoundRect(
                getBubbleRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                bubblePaint
            )
        } else {
            // Thinking style: the circles sit near the bottom corner on the tip side, with their
            // center BUBBLE_MARGIN from the side edge and BUBBLE_MARGIN plus shadowSize from the
            // bottom.
            val shadowSize = PixelUtil.dpToPx(context, 2).toFloat()
            val padding = PixelUtil.dpToPx(context, 2).toFloat()
            val leftPad = if (incoming) {
                PixelUtil.dpToPx(context, BUBBLE_MARGIN)
            } else {
                width.toFloat() - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
            }
            val topPad = height.toFloat() - PixelUtil.dpToPx(context, BUBBLE_MARGIN) - shadowSize

            // drawCircle takes a radius, so each circle's diameter is twice this value.
            val sphereSize = PixelUtil.dpToPx(context, 4).toFloat()

            val secondSphereLeftPad =
                if (incoming) {
                    leftPad + padding
                } else {
                    leftPad - padding
                }
            // The shadow circle is offset by padding both down and away from the edge, matching
            // the rect shadow's direction.
            val secondSphereTopPad = topPad + padding

            if (active) {
                canvas.drawCircle(
                    secondSphereLeftPad,
                    secondSphereTopPad,
                    sphereSize,
                    bubbleTipShadowPaint
                )

                canvas.drawCircle(
                    leftPad,
                    topPad,
                    sphereSize,
                    bubbleTipStrokePaint
                )

                canvas.drawCircle(
                    leftPad,
                    topPad,
                    sphereSize,
                    bubbleTipPaint
                )
            }

            // The body is drawn after the circles, so any part of a circle inside the bubble rect
            // is covered.
            canvas.drawRoundRect(
                getBubbleShadowRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                bubbleShadowPaint
            )
            canvas.drawRoundRect(
                getBubbleRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                bubbleStrokePaint
            )
            canvas.drawRoundRect(
                getBubbleRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                bubblePaint
            )
        }
    }
}
