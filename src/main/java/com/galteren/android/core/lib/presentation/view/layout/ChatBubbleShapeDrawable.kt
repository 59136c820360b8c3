/*
 * Draws a chat message bubble as a Shape: a rounded body with a curved tip on one side or, while
 * thinking, a small circle in place of the tip. getBubbleDimension turns the incoming flag and the
 * layout direction into x coordinates, placing the tip on the left for incoming LTR and outgoing
 * RTL and on the right otherwise. The rect and path builders combine those x values with Shape's
 * width and height, and draw paints them back to front. Paints, rects and paths are rebuilt on
 * every call, so only the constructor arguments and shadowColor persist between calls. Width and
 * height stay zero until resize is called.
 */
package com.galteren.android.core.lib.presentation.view.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.shapes.Shape

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.LocaleUtil

class ChatBubbleShapeDrawable(
    val context: Context,
    val incoming: Boolean = true,
    val thinking: Boolean = false,
    val active: Boolean = true,
    val color: Int = Color.WHITE,
    val applyStroke: Boolean = true,
    val enableRtl: Boolean = true
) : Shape() {

    /**
     * Resolved once, at construction, from the context's resources.
     */
    private val shadowColor = ContextCompat.getColor(context, R.color.md_grey_300)

    /**
     * Returns an x coordinate in pixels. Every case keeps the larger BUBBLE_START_OFFSET inset on
     * the tip side and BUBBLE_END_OFFSET on the other. For example, incoming LTR at density 1
     * gives BUBBLE_START 10 and BUBBLE_END width - 1. Some types build on others (TIP_END on
     * TIP_START, TIP_PIVOT_END on TIP_END, the shadow types on their body counterparts), so these
     * recursive calls must not form a cycle.
     */
    private fun getBubbleDimension(type: BubbleDimensionType): Float {
        // With enableRtl false the layout is always LTR; otherwise the locale is queried on every
        // call rather than cached.
        val isRtl = if (enableRtl) LocaleUtil.isRTL(context) else false
        return when (type) {
            BubbleDimensionType.BUBBLE_START -> {
                if (incoming) if (isRtl) 0f + PixelUtil.dpToPx(context, BUBBLE_END_OFFSET) else PixelUtil.dpToPx(
                    context,
                    BUBBLE_START_OFFSET
                )
                else if (isRtl) PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) else 0f + PixelUtil.dpToPx(
                    context,
                    BUBBLE_END_OFFSET
                )
            }
            BubbleDimensionType.BUBBLE_END -> {
                if (incoming) if (isRtl) width - PixelUtil.dpToPx(
                    context,
                    BUBBLE_START_OFFSET
                ) else width - PixelUtil.dpToPx(context, BUBBLE_END_OFFSET)
                else if (isRtl) width - PixelUtil.dpToPx(
                    context,
                    BUBBLE_END_OFFSET
                ) else width - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
            }
            // The tip base sits 2dp from the tip-side edge: at width 300 and density 1 that is 2
            // for a left tip or 298 for a right tip.
            BubbleDimensionType.TIP_START -> {
                if (incoming) if (isRtl) width - PixelUtil.dpToPx(
                    context,
                    2f
                ) else PixelUtil.dpToPx(context, 2f) else if (isRtl) PixelUtil.dpToPx(
                    context,
                    2f
                ) else width - PixelUtil.dpToPx(context, 2f)
            }
            BubbleDimensionType.TIP_END -> {
                // The tip curve ends inward of TIP_START: an incoming RTL bubble at width 300 and
                // density 1 gives 298 - 10 = 288, and incoming LTR gives 10.
                getBubbleDimension(BubbleDimensionType.TIP_START).let {
                    if (incoming) if (isRtl) it - PixelUtil.dpToPx(
                        context,
                        BUBBLE_START_OFFSET
                    ) else PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) else if (isRtl) PixelUtil.dpToPx(
                        context,
                        BUBBLE_START_OFFSET
                    ) else it - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET)
                }
            }
            BubbleDimensionType.TIP_RADIUS -> {
                // Raw pixels, not dp. The sign flips with the tip side because the start-to-end
                // direction also reverses, so the curve comes out as an exact mirror image on
                // either side.
                if (incoming) if (isRtl) 15f else -15f else if (isRtl) -15f else 15f
            }
            BubbleDimensionType.TIP_PIVOT_END -> {
                // The far corner of the tip triangle on the body's bottom edge, 60dp (twice the
                // 30dp pivot) inward from TIP_END. Incoming LTR at density 1 gives 10 + 60 = 70.
                PixelUtil.dpToPx(context, 30f).let { pivot ->
                    getBubbleDimension(BubbleDimensionType.TIP_END).let {
                        if (incoming) if (isRtl) it - (pivot * 2) else it + (pivot * 2) else if (isRtl) it + (pivot * 2) else it - (pivot * 2)
                    }
                }
            }
            BubbleDimensionType.BUBBLE_SHADOW_START -> {
                PixelUtil.dpToPx(context, 3f).let {
                    // Moves the shadow's left edge 3dp right only when the tip is on the left;
                    // getBubbleShadowRect keeps the body's right edge in every case.
                    if (incoming) if (isRtl) getBubbleRect().left else getBubbleRect().left + it
                    else if (isRtl) getBubbleRect().left + it else getBubbleRect().left
                }
            }
            BubbleDimensionType.TIP_SHADOW_START -> {
                // TIP_START moved a further 3dp inward, e.g. 2 + 3 = 5 at density 1 for a left
                // tip.
                PixelUtil.dpToPx(context, 3f).let { offset ->
                    if (incoming) if (isRtl) width - PixelUtil.dpToPx(
                        context,
                        2f
                    ) - offset else PixelUtil.dpToPx(context, 2f) + offset
                    else if (isRtl) PixelUtil.dpToPx(
                        context,
                        2f
                    ) + offset else width - PixelUtil.dpToPx(context, 2f) - offset
                }
            }
            BubbleDimensionType.TIP_SHADOW_END -> {
                // A left tip gives 10 + 3 = 13dp; a right tip at width 300 and density 1 gives 295
                // - 10 - 3 = 282.
                getBubbleDimension(BubbleDimensionType.TIP_SHADOW_START).let { start ->
                    PixelUtil.dpToPx(context, 3f).let { offset ->
                        if (incoming) if (isRtl) start - PixelUtil.dpToPx(
                            context,
                            BUBBLE_START_OFFSET
                        ) - offset else PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) + offset
                        else if (isRtl) PixelUtil.dpToPx(
                            context,
                            BUBBLE_START_OFFSET
                        ) + offset else start - PixelUtil.dpToPx(context, BUBBLE_START_OFFSET) - offset
                    }
                }
            }
            BubbleDimensionType.BUBBLE_CENTER_X -> {
                // Center of the thinking circle, BUBBLE_MARGIN from the tip-side edge. With the
                // 4dp radius the circle spans 1dp to 9dp from that edge, clear of the 10dp body
                // inset.
                if (incoming) if (isRtl) width - PixelUtil.dpToPx(
                    context,
                    BUBBLE_MARGIN
                ) else PixelUtil.dpToPx(context, BUBBLE_MARGIN)
                else if (isRtl) PixelUtil.dpToPx(
                    context,
                    BUBBLE_MARGIN
                ) else width - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
            }
            BubbleDimensionType.SHADOW_CENTER_X -> {
                // The shadow circle sits 2dp further inward than the circle it shadows.
                getBubbleDimension(BubbleDimensionType.BUBBLE_CENTER_X).let { center ->
                    PixelUtil.dpToPx(context, 2f).let { offset ->
                        if (incoming) (if (isRtl) center - offset else center + offset) else if (isRtl) center + offset else center - offset
                    }
                }
            }
        }
    }

    /**
     * FILL_AND_STROKE also fills the shape in gray. The color fill that draw paints afterwards
     * covers the inside, so only the outer half of the stroke stays visible as an outline.
     * STROKE_WIDTH is raw pixels.
     */
    private fun getBubbleStrokePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = if (applyStroke) STROKE_WIDTH else 0f
            color = BUBBLE_STROKE_COLOR
        }
    }

    /**
     * Same settings as getBubbleStrokePaint, used for the tip and the thinking circle.
     */
    private fun getBubbleTipStrokePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = if (applyStroke) STROKE_WIDTH else 0f
            color = BUBBLE_STROKE_COLOR
        }
    }

    private fun getBubblePaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // The qualified receiver is needed because inside apply a bare color would resolve to
            // the Paint's own property.
            color = this@ChatBubbleShapeDrawable.color
        }
    }

    private fun getBubbleTipPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = this@ChatBubbleShapeDrawable.color
        }
    }

    private fun getBubbleShadowPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = shadowColor
            // Setting alpha after color overrides the color's own alpha. At 0, the rounded shadow
            // rect drawn with this paint leaves no visible mark.
            alpha = 0
        }
    }

    private fun getBubbleTipShadowPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = shadowColor
            // 100 out of 255 draws the tip shadow partly transparent.
            alpha = SHADOW_ALPHA
        }
    }


    /**
     * The body spans the horizontal insets from getBubbleDimension and BUBBLE_MARGIN at top and
     * bottom. Width 300, height 90, density 1 and incoming LTR give (10, 5, 299, 85).
     */
    private fun getBubbleRect(): RectF {
        val left = getBubbleDimension(BubbleDimensionType.BUBBLE_START)
        val top = 0f + PixelUtil.dpToPx(context, BUBBLE_MARGIN)

        val right = getBubbleDimension(BubbleDimensionType.BUBBLE_END)
        val bottom = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
        val bubbleRect = RectF(left, top, right, bottom)
        return bubbleRect
    }

    /**
     * Traces the tip: from the bottom at TIP_START, a bowed curve up to TIP_END at two thirds of
     * the height, then straight to TIP_PIVOT_END on the body's bottom edge, closed into a curved
     * triangle. The moveTo must match the start given to curveLinedTo. Height 90 at density 1 puts
     * the tip's top at 60 and its bottom at 85.
     */
    private fun getBubbleTipPath(): Path {
        val left = getBubbleDimension(BubbleDimensionType.TIP_START)
        val x1 = left
        val y1 = height / 1.5f
        val x2 = left
        val y2 = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN)
        val right = getBubbleDimension(BubbleDimensionType.TIP_END)
        val center = getBubbleDimension(BubbleDimensionType.TIP_RADIUS)
        val center2 = getBubbleDimension(BubbleDimensionType.TIP_PIVOT_END)
        val path = Path()
        path.moveTo(x1, y2)
        path.curveLinedTo(x2, y2, right, y1, center)
        path.lineTo(right, y1)
        path.lineTo(center2, y2)
        path.close()
        return path
    }

    private fun getDqRectangle(): Rect {
        // For incoming bubbles this rect shares the body's top-left corner and stops 72px (twice
        // CORNER_RADIUS) short of the right and bottom edges. Filling it therefore squares off
        // only the rounded top-left corner.
        if (incoming) {
            val left: Int = getBubbleRect().left.toInt()
            val top: Int = getBubbleRect().top.toInt()
            val right: Int = (getBubbleRect().right - 72f).toInt()
            val bottom: Int = (getBubbleRect().bottom - 72f).toInt()
            return Rect(left, top, right, bottom)
        } else {
            val left: Int = (getBubbleRect().left * 36f).toInt()
            val top: Int = getBubbleRect().top.toInt()
            val right: Int = getBubbleRect().right.toInt()
            val bottom: Int = (getBubbleRect().bottom - 72f).toInt()
            return Rect(left, top, right, bottom)
        }
    }

    /**
     * The body shifted 3dp down, with its left edge taken from BUBBLE_SHADOW_START.
     */
    private fun getBubbleShadowRect(): RectF {
        val bubbleRect = getBubbleRect()
        val shadowOffset = PixelUtil.dpToPx(context, 3f)
        val left = getBubbleDimension(BubbleDimensionType.BUBBLE_SHADOW_START)
        val top = bubbleRect.top + shadowOffset
        val right = bubbleRect.right
        val bottom = bubbleRect.bottom + shadowOffset
        val shadowRect = RectF(left, top, right, bottom)
        return shadowRect
    }

    /**
     * Like getBubbleTipPath, but shifted 3dp down and using the shadow x types. The far corner
     * still comes from TIP_PIVOT_END, so it lines up horizontally with the tip's corner.
     */
    private fun getBubbleTipShadowPath(): Path {
        val shadowOffset = PixelUtil.dpToPx(context, 3f)
        val left = getBubbleDimension(BubbleDimensionType.TIP_SHADOW_START)
        val x1 = left
        val y1 = height / 1.5f
        val x2 = left
        val y2 = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN) + shadowOffset
        val offset = PixelUtil.dpToPx(context, 30f)
        val right = getBubbleDimension(BubbleDimensionType.TIP_SHADOW_END)
        val center = getBubbleDimension(BubbleDimensionType.TIP_RADIUS)
        val center2 = getBubbleDimension(BubbleDimensionType.TIP_PIVOT_END)
        val path = Path()
        path.moveTo(x1, y2)
        path.curveLinedTo(x2, y2, right, y1, center)
        path.lineTo(center2, y2)
        path.close()
        return path
    }


    /**
     * Paints back to front, so later calls cover earlier ones: shadows first, then the gray stroke
     * fills, then the color fill. The paint argument is ignored, and a null canvas turns every
     * call into a no-op.
     */
    override fun draw(canvas: Canvas?, paint: Paint?) {
        if (!thinking) {
            if (active) {
                canvas?.drawPath(getBubbleTipShadowPath(), getBubbleTipShadowPaint())
            }
            canvas?.drawRoundRect(
                getBubbleShadowRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                getBubbleShadowPaint()
            )
            canvas?.drawRoundRect(
                getBubbleRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                getBubbleStrokePaint()
            )
            if (active) {
                canvas?.drawPath(getBubbleTipPath(), getBubbleTipStrokePaint())
                canvas?.drawPath(getBubbleTipPath(), getBubbleTipPaint())
            }
            // Drawing the body fill after the tip covers the tip's stroke where the two overlap,
            // so they read as one shape.
            canvas?.drawRoundRect(getBubbleRect(), CORNER_RADIUS, CORNER_RADIUS, getBubblePaint())
            // A fill-colored patch over the top-left corner (see getDqRectangle); it also hides
            // the gray outline there.
            canvas?.drawRect(getDqRectangle(), (getBubblePaint()))

            val lineStartXLeft = getBubbleDimension(BubbleDimensionType.BUBBLE_START)
            val lineStartY = getBubbleRect().top
            // Redraws the top edge and the left edge down to height - 40px in gray, because the
            // square patch painted over the outline there.
            if (incoming) {
                canvas?.drawLine(
                    lineStartXLeft, lineStartY,
                    width - lineStartXLeft, lineStartY, getBubbleStrokePaint()
                )
                canvas?.drawLine(
                    lineStartXLeft, lineStartY,
                    lineStartXLeft, height - 40f, getBubbleStrokePaint()
                )
            }
        } else {

            // Thinking state: a small circle below the body replaces the tip, and no corner patch
            // is drawn.
            val size = PixelUtil.dpToPx(context, 2f)
            val shadowSize = PixelUtil.dpToPx(context, 2f)
            val centerX = getBubbleDimension(BubbleDimensionType.BUBBLE_CENTER_X)
            // Height 90 at density 1 gives centerY = 90 - 5 - 2 = 83.
            val centerY = height - PixelUtil.dpToPx(context, BUBBLE_MARGIN) - size
            val radius = PixelUtil.dpToPx(context, 4f)
            val shadowCenterX = getBubbleDimension(BubbleDimensionType.SHADOW_CENTER_X)
            val shadowCenterY = centerY + shadowSize

            // The circles are drawn before the body, so the body's fill covers any part that
            // overlaps it.
            if (active) {
                canvas?.drawCircle(
                    shadowCenterX,
                    shadowCenterY,
                    radius,
                    getBubbleTipShadowPaint()
                )
                canvas?.drawCircle(centerX, centerY, radius, getBubbleTipStrokePaint())
                canvas?.drawCircle(centerX, centerY, radius, getBubbleTipPaint())
            }
            // стандартное оформление сообщения
            canvas?.drawRoundRect(
                getBubbleShadowRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                getBubbleShadowPaint()
            )
            canvas?.drawRoundRect(
                getBubbleRect(),
                CORNER_RADIUS,
                CORNER_RADIUS,
                getBubbleStrokePaint()
            )
            canvas?.drawRoundRect(getBubbleRect(), CORNER_RADIUS, CORNER_RADIUS, getBubblePaint())
        }
    }

    /**
     * STROKE_WIDTH and CORNER_RADIUS are used as raw pixels, while BUBBLE_MARGIN and both offsets
     * are dp passed through PixelUtil.dpToPx.
     */
    companion object {
        private val TAG = "ChatBubbleShapeDrawable"
        private const val STROKE_WIDTH = 2f
        private const val CORNER_RADIUS = 36f
        private const val SHADOW_ALPHA = 100
        private const val BUBBLE_MARGIN = 5f
        private const val BUBBLE_START_OFFSET = 10f
        private const val BUBBLE_END_OFFSET = 1f
        private const val BUBBLE_STROKE_COLOR = Color.LTGRAY
    }


}
