/*
 * Draws a horizontal row of equal-width tappable text segments, with one of them highlighted as
 * selected. Nearly every property setter calls invalidate(), which this class overrides to drop
 * all child views and rebuild size SegmentButtonView children from the current names, colors and
 * selection. A change of selection instead goes through highlightSelected, which only recolors the
 * existing children. A tap updates currentSelected, recolors the row, then reports the index to
 * the callback given to setOnSegmentSelected. When not rounded, draw() strokes a border rectangle
 * over the children.
 */
package com.galteren.android.core.lib.presentation.view.segment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

@SuppressLint("CustomViewStyleable")
class SegmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {
  /**
   * Holds the children built by the last invalidate(), in left-to-right order; highlightSelected
   * indexes into this list.
   */
  private val segments = arrayListOf<SegmentButtonView>()
  private val cornerRadius = 8f
  private var listener: ((selectedIndex: Int) -> Unit)? = null
  var size = DEFAULT_SIZE
    set(value) {
      field = value
      invalidate()
    }
  var segmentNames = listOf<String>()
    set(value) {
      field = value
      invalidate()
    }
  var selectedBgColor = ContextCompat.getColor(context, R.color.active_tab)
    set(value) {
      field = value
      invalidate()
    }
  var selectedTextColor = Color.BLACK
    set(value) {
      field = value
      invalidate()
    }
  var unselectedBgColor = ContextCompat.getColor(context, R.color.inactive_tab)
    set(value) {
      field = value
      invalidate()
    }
  var unselectedTextColor = Color.BLACK
    set(value) {
      field = value
      invalidate()
    }
  var rounded = false
    set(value) {
      field = value
      invalidate()
    }
  /**
   * invalidate() also reads this to color the segment at this index when it rebuilds the row.
   */
  var currentSelected = 0
    set(value) {
      field = value
      highlightSelected(value)
    }
  var borderColor = 0
    set(value) {
      field = value
      invalidate()
    }
  var segmentTextSize = 0
    set(value) {
      field = value
      invalidate()
    }
  /**
   * Built on first draw, so it uses borderColor as it is at that moment.
   */
  private val borderPaint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = borderColor
      strokeWidth = 3f
      style = Paint.Style.STROKE
    }
  }

  /**
   * Its bounds come from width and height at the first draw.
   */
  private val borderRect by lazy {
    RectF().apply {
      left = 0f
      top = 0f
      right = width.toFloat()
      bottom = height.toFloat()
    }
  }

  var defaultSelected = 0
    set(value) {
      field = value
      highlightSelected(value)
    }

  /**
   * Recolors the existing segments without rebuilding them. An index outside 0..lastIndex falls
   * back to defaultSelected: with two segments, an index of 5 highlights segment defaultSelected,
   * which is 0 unless set.
   */
  private val highlightSelected: (Int) -> Unit = { selectedIndex ->
    if (selectedIndex < 0 || selectedIndex > segments.lastIndex) {
      defaultSelected
    }
    else {
      selectedIndex
    }.also {
      segments.forEachIndexed { index, segment ->
        segment.bgColor = if (index == it) {
          selectedBgColor
        }
        else {
          unselectedBgColor
        }
        segment.setTextColor(
          if (index == it) {
            selectedTextColor
          }
          else {
            unselectedTextColor
          }
        )
      }
    }
  }

  /**
   * Each assignment below goes through a setter, so the children are rebuilt several times while
   * the attributes are read; recycle() hands the TypedArray back once it is done.
   */
  init {
    with(context.obtainStyledAttributes(attrs, R.styleable.SegmentView)) {
      size = getInt(R.styleable.SegmentView_segmentSize, DEFAULT_SIZE)
      rounded = getBoolean(R.styleable.SegmentView_rounded, false)
      currentSelected = getInt(R.styleable.SegmentView_selectedIndex, 0)
      selectedBgColor =
        getColor(R.styleable.SegmentView_selectedBgColor, ContextCompat.getColor(context, R.color.active_tab))
      selectedTextColor = getColor(R.styleable.SegmentView_selectedTextColor, Color.BLACK)
      unselectedBgColor =
        getColor(R.styleable.SegmentView_unselectedBgColor, ContextCompat.getColor(context, R.color.inactive_tab))
      unselectedTextColor = getColor(R.styleable.SegmentView_unselectedTextColor, Color.BLACK)
      borderColor = getColor(R.styleable.SegmentView_borderColor, Color.TRANSPARENT)
      segmentTextSize = getDimensionPixelSize(R.styleable.SegmentView_segmentTextSize, 0)
      getTextArray(R.styleable.SegmentView_android_entries)?.let {
        segmentNames = it.map { charSequence ->
          charSequence.toString()
        }.toList()
      }
      recycle()
    }
    orientation = HORIZONTAL
    // ViewGroups skip their own drawing by default; clearing this flag lets the overridden draw()
    // stroke the border.
    setWillNotDraw(false)
    invalidate()
  }

  fun setOnSegmentSelected(listener: ((selectedIndex: Int) -> Unit)?) {
    this.listener = listener
  }

  override fun invalidate() {
    super.invalidate()
    // All children are thrown away and recreated, so any state set directly on a child is lost at
    // the next invalidate().
    removeAllViews()
    segments.clear()
    if (rounded) {
      val background = PaintDrawable(unselectedBgColor).apply {
        setCornerRadius(cornerRadius)
      }
      this.background = background
    }
    else {
      setBackgroundColor(unselectedBgColor)
    }
    for (index in 0 until size) {
      context.also { context ->
        val segment = SegmentButtonView(context).apply {
          if (rounded) {
            this@apply.cornerRadius = this@SegmentView.cornerRadius
          }
          bgColor = if (index == currentSelected) {
            selectedBgColor
          }
          else {
            unselectedBgColor
          }
        }
        val textColor = if (index == currentSelected) {
          selectedTextColor
        }
        else {
          unselectedTextColor
        }

        val verticalPadding = PixelUtil.dpToPx(context, 5).toInt()
        with(
          segment.apply {
            // A missing name falls back to the index: size 3 with names A and B shows A, B, 2.
            text = segmentNames.getOrNull(index) ?: index.toString()
            setTextColor(textColor)
            setPadding(0, verticalPadding, 0, verticalPadding)

            setOnClickListener {
              // The setter already recolors the row, and the listener runs only after the colors
              // show the new choice.
              currentSelected = index
              highlightSelected(index)
              listener?.invoke(index)
            }

            if (segmentTextSize > 0) {
              // The attribute is read in pixels and converted through PixelUtil before
              // setTextSize; a value of 0 keeps the default text size.
              val convertedSize = PixelUtil.pxToDp(context, segmentTextSize)
              this@apply.setTextSize(convertedSize)
            }
          }
        ) {
          segments.add(this)
          // A width of 0 with weight 1 gives every segment an equal share of the row.
          val segmentLayoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
          ).apply {
            weight = 1f
            // The 1dp margins let the rounded parent background show as a frame. Only the first
            // segment gets a left margin and only the last gets a right margin, so with size 2,
            // segment 0 gets left 1dp and segment 1 gets right 1dp.
            if (rounded) {
              topMargin = PixelUtil.dpToPx(context, 1).toInt()
              bottomMargin = PixelUtil.dpToPx(context, 1).toInt()
              leftMargin = PixelUtil.dpToPx(context, if (index == 0) 1 else 0).toInt()
              rightMargin = PixelUtil.dpToPx(context, if (index == size - 1) 1 else 0).toInt()
            }
          }
          addView(this, segmentLayoutParams)
        }
      }
    }
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    if (!rounded) {
      canvas.run {
        drawRect(borderRect, borderPaint)
      }
    }
  }

  class SegmentButtonView(context: Context, attrs: AttributeSet? = null) : AppFontTextView(context, attrs) {
    /**
     * Changing this alone does not redraw; it takes effect at the next bgColor assignment, which
     * is why SegmentView sets it before bgColor.
     */
    var cornerRadius = 0f
    var bgColor = Color.WHITE
      set(value) {
        field = value
        invalidate()
      }

    init {
      text = " "
      isAllCaps = false
      gravity = Gravity.CENTER
    }

    /**
     * Each invalidate replaces the background with a new PaintDrawable built from bgColor and
     * cornerRadius.
     */
    override fun invalidate() {
      super.invalidate()
      val background = PaintDrawable(bgColor).apply {
        setCornerRadius(cornerRadius)
      }
      this.background = background
    }
  }

  companion object {
    private const val DEFAULT_SIZE = 2
    private const val TAG = "SegmentView"
  }
}
