/*
 * Lays out a horizontal row of equally wide segments. Each segment is a
 * LessonEligibilitySegmentItem showing a name and a count, wrapped in its own weighted
 * FrameLayout, with thin gray separators between neighbours. Segment data comes from the segments
 * property or from a styleable text array, and assigning segments calls invalidate(), which
 * rebuilds every child through setup(). After the first layout that follows each rebuild,
 * onLayoutChange checks whether an item's name plus help icon is wider than its share, and if so
 * it shrinks that text and icon once. Tapping a help icon shows a ViewTooltip with that segment's
 * tip, but only after allowToolTip has supplied a fragment.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common.data.SegmentData
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common.data.toSegmentData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.utils.PixelConversionUtils
import com.github.florent37.viewtooltip.ViewTooltip

class LessonEligibilitySegment : LinearLayout, View.OnLayoutChangeListener {

    companion object {
        private val TAG = LessonEligibilitySegment::class.java.simpleName

        // upper bound of the range used to compute how much the name text is shrunk
        private const val MAX_RESIZE_COUNT = 2
    }

    @TargetApi(21)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        init(attributeSet)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr) {
        init(attributeSet)
    }

    /**
     * Host fragment for tooltips; it stays null until allowToolTip is called, and while it is null
     * no tooltip is ever built.
     */
    private var parentFragment : Fragment? = null

    /**
     * The most recently built tooltip, kept so it can be closed before a new one opens and so
     * showToolTip and dismissToolTip act on it.
     */
    private var toolTip : ViewTooltip? = null

    /**
     * Items created by the latest setup(), in segment order; onLayoutChange walks this list and
     * uses its size as the divisor for each item's expected width.
     */
    private val listOfSegmentView = ArrayList<LessonEligibilitySegmentItem>(0)

    /**
     * Defaults to three placeholder segments when no attribute supplies values. Every assignment
     * rebuilds all child views through the overridden invalidate().
     */
    var segments: List<SegmentData> = arrayListOf(
        SegmentData("<name>", 0),
        SegmentData("<name>", 0),
        SegmentData("<name>", 0)
    )
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reads the first entry of the LessonEligibilitySegment styleable as a text array, and an
     * absent or empty array keeps the placeholders. Assigning this.segments already runs setup()
     * through invalidate(), so a view built from attributes is set up twice, the second time
     * identically.
     */
    private fun init(attributeSet: AttributeSet?) {
        attributeSet?.let {
            val segments = context.theme.obtainStyledAttributes(
                it,
                R.styleable.LessonEligibilitySegment,
                0,
                0
            ).getTextArray(0)
            segments?.let { values ->
                if (values.isNotEmpty()) {
                    this.segments = values.toSegmentData()
                }
            }
        }
        setup()
    }

    /**
     * Rebuilds the whole row from segments, so it must clear both the children and
     * listOfSegmentView first or repeated calls would duplicate items. With n segments the row
     * ends with 2n - 1 children: for example, 3 segments give item, separator, item, separator,
     * item.
     */
    private fun setup() {
        orientation = HORIZONTAL
        removeAllViews()
        listOfSegmentView.clear()
        segments.forEachIndexed { index, segmentData ->
            val segmentItem = LessonEligibilitySegmentItem(context)
            segmentItem.name = segmentData.name
            segmentItem.count = segmentData.count
            segmentItem.setOnToolTipClickListener {
                // index is captured per item, so a tap maps to segments[index]; because any change
                // to segments reruns setup(), the captured indices stay aligned with the list.
                buildAndShowToolTip(position = index, parentView = it)
            }

            val childLayoutParam = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            childLayoutParam.gravity = Gravity.CENTER

            val parentLayout = FrameLayout(context)
            // Width 0 with weight 1 gives every wrapper an equal share of the space left after the
            // fixed-width separators, and the centered item sits inside that share.
            val parentLayoutParam = LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            parentLayoutParam.weight = 1f

            listOfSegmentView.add(segmentItem)

            parentLayout.addView(
                segmentItem,
                childLayoutParam
            )

            this@LessonEligibilitySegment.addView(
                parentLayout,
                parentLayoutParam
            )

            // add separator
            if (index != segments.lastIndex) {
                // The separator is a 2dp line spanning the row height minus 8dp at top and bottom,
                // with 5dp on each side.
                val width = PixelConversionUtils.dpToPx(context, 2)
                val height = LayoutParams.MATCH_PARENT
                val separatorLayoutParam = LayoutParams(
                    width,
                    height
                )
                separatorLayoutParam.apply {
                    topMargin = PixelConversionUtils.dpToPx(context, 8)
                    bottomMargin = PixelConversionUtils.dpToPx(context, 8)
                    leftMargin = PixelConversionUtils.dpToPx(context, 5)
                    rightMargin = PixelConversionUtils.dpToPx(context, 5)
                }
                val separatorView = View(context)
                separatorView.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.ec_gray_300)
                )
                separatorView.layoutParams = separatorLayoutParam
                this@LessonEligibilitySegment.addView(
                    separatorView
                )
            }
        }

        // listen to layout changes to detect overlapping segments
        addOnLayoutChangeListener(this)
    }

    /**
     * Must be called before taps can show anything, since ViewTooltip is attached through this
     * fragment.
     */
    fun allowToolTip(fragment: Fragment) {
        parentFragment = fragment
    }

    /**
     * Closes any open tooltip first so only one is visible, then anchors a new one to the tapped
     * icon (parentView) using segments[position].tip. Without a fragment the old tooltip is still
     * closed, but nothing new appears.
     */
    internal fun buildAndShowToolTip(position: Int, parentView: View) {
        toolTip?.close()
        parentFragment?.let { fragment ->
            toolTip = buildToolTip(fragment, parentView, segments[position].tip)
            toolTip?.show()
        }
    }

    /**
     * Re-shows the last built tooltip, and does nothing if none has been built yet.
     */
    fun showToolTip() {
        toolTip?.show()
    }

    fun dismissToolTip() {
        toolTip?.close()
    }

    /**
     * notify this view that `Segment` class has been changed and I need to update
     */
    override fun invalidate() {
        // Every invalidate() call, not only the segments setter, discards and recreates all
        // children, so any shrinking done by onLayoutChange is lost and redone after the next
        // layout.
        super.invalidate()
        setup()
    }


    /**
     * We need to know if calculated width for each `LessonEligibilitySegmentItem`
     * exceeded our calculated width
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // expectedSegmentWidth splits this view's right edge coordinate evenly across the items
        // using integer division. For example, right = 900 with 3 items gives 300, so a 260px name
        // plus a 60px icon (320) counts as overlapped. Widths stay 0 until an item is laid out,
        // and that case counts as no overlap; an empty list skips the loop, so the division never
        // sees zero.
        listOfSegmentView.forEach {
            val tvName = it.findViewById<AppCompatTextView>(R.id.tv_lesson_eligibility_name)
            val tooltip = it.findViewById<AppCompatImageView>(R.id.tv_lesson_eligibility_tooltip)

            // we should validate if width has been set for text view
            val hasOverlapped =
                (tvName.width + tooltip.width).let { segmentWidth ->
                    val expectedSegmentWidth = right / listOfSegmentView.size
                    if (segmentWidth > 0) {
                        val hasOverlapped = segmentWidth > expectedSegmentWidth
                        Log.d(
                            TAG,
                            "hasOverlapped: $hasOverlapped, segmentWidth: $segmentWidth, expectedSegmentWidth: $expectedSegmentWidth"
                        )
                        hasOverlapped
                    } else {
                        false
                    }
                }

            // The reduce below seeds with 0 from the range, so it never divides by zero. At i=1 it
            // adds (3.5/1).toInt() = 3, and at i=2 it adds (3.5/2).toInt() = 1, so 4sp is always
            // subtracted. For example, 14sp becomes 10sp, and the icon becomes 15sp square.
            if (hasOverlapped) {
                // shrink the name by reducing its text size, working in sp
                val textSize = PixelConversionUtils.pxToSp(context, tvName.textSize)

                // amount of sp subtracted from the text size
                val shrinkSize = (0..MAX_RESIZE_COUNT).reduce { acc, i ->
                    acc + ((3 + .5f) / i).toInt()
                }.let { value ->
                    textSize - value
                }

                // resize the tooltip icon to 1.5 times the new name text size
                val countShrinkSize = shrinkSize * 1.5f
                // TextView.setTextSize(float) takes sp, matching the sp value computed above.
                tvName.textSize = shrinkSize

                // The icon becomes a square of countShrinkSize converted back to px, centred, with
                // weight 0.2 and 1dp/3dp side margins; these LinearLayout parameters replace
                // whatever the icon had from the inflated layout.
                val countLayoutParams = LayoutParams(
                    PixelConversionUtils.spToPx(context, countShrinkSize),
                    PixelConversionUtils.spToPx(context, countShrinkSize)
                ).apply {
                    gravity = Gravity.CENTER
                    weight = .2f
                    leftMargin = PixelConversionUtils.dpToPx(context, 1f)
                    rightMargin = PixelConversionUtils.dpToPx(context, 3f)
                }
                tooltip.layoutParams = countLayoutParams

            }
        }

        // Unregistering after the first callback makes the shrink run at most once per setup(),
        // and each rebuild registers the listener again.
        removeOnLayoutChangeListener(this)
    }

    /**
     * Builds the tooltip without showing it. It is placed below the anchor and centered on it,
     * hides itself after 3000 ms, and uses a gray background, a black border of width 2, no shadow
     * and an 8 by 8 arrow touching the view.
     */
    private fun buildToolTip(fragment : Fragment, parentView: View, message: String) =
        ViewTooltip
        .on(fragment, parentView)
        .text(message)
        .autoHide(true, 3000)
        .align(ViewTooltip.ALIGN.CENTER)
        .position(ViewTooltip.Position.BOTTOM)
        .color(ContextCompat.getColor(context, R.color.ec_gray_800))
        .border(Color.BLACK,2F)
        .withShadow(false)
        .arrowHeight(8)
        .arrowWidth(8)
        .distanceWithView(0)

}
