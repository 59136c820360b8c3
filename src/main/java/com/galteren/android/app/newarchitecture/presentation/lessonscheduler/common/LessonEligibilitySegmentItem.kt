/*
 * Shows one segment's name and count from an inflated layout and forwards taps on its help icon to
 * a listener set by its owner. Values can come from styled attributes at construction or from the
 * name and count properties, whose setters push them into the text views once those exist.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common

import android.annotation.TargetApi
import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.galteren.android.app.R

class LessonEligibilitySegmentItem : FrameLayout {

    /**
     * These stay null until setup() inflates the layout, and invalidate() skips any that are still
     * null.
     */
    private var tvName: AppCompatTextView? = null
    private var tvCount: AppCompatTextView? = null
    private var ivHelp: AppCompatImageView? = null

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
     * The setter stores the value and calls invalidate(), which copies it into the text view;
     * during init() the views are not found yet, so only the field changes and setup() applies it
     * afterwards.
     */
    var name: String? = "<name>"
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A null count is shown as the text "null", because Int?.toString() is used.
     */
    var count: Int? = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Starts as a no-op, so taps before setOnToolTipClickListener do nothing.
     */
    private var onToolTipListener = {_: View -> }

    private fun init(attributeSet: AttributeSet?) {
        attributeSet?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.LessonEligibilitySegmentItem,
                0,
                0
            ).also {
                // Index 1 holds the name and index 0 the count, which defaults to 0; the typed
                // array is recycled right after reading.
                name = it.getString(1)
                count = it.getInt(0, 0)
                it.recycle()
            }
        }
        setup()
    }

    private fun setup() {
        LayoutInflater
            .from(context)
            .inflate(R.layout.lesson_eligibility_segment_item, this, true)

        tvName = findViewById(R.id.tv_lesson_eligibility_name)
        tvCount = findViewById(R.id.tv_lesson_eligibility_count)
        ivHelp = findViewById(R.id.tv_lesson_eligibility_tooltip)

        tvName?.text = name
        tvCount?.text = count.toString()
        ivHelp?.let {
            // The click lambda reads onToolTipListener at tap time, so a listener set after
            // setup(), as LessonEligibilitySegment does, still receives the clicked icon.
            it.setOnClickListener {
                onToolTipListener(it)
            }
        }
    }

    fun setOnToolTipClickListener(listener: (parentView: View) -> Unit) {
        onToolTipListener = listener
    }

    /**
     * notify this view that `Segment` class has been changed and I need to update
     */
    override fun invalidate() {
        // Keeps both text views in sync with name and count on every invalidate(), whoever calls
        // it.
        super.invalidate()
        tvName?.let {
            it.text = name
        }
        tvCount?.let {
            it.text = count.toString()
        }
    }
}
