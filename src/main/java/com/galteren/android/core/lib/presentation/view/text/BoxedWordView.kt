/*
 * Shows a word as a horizontal row of equal square BoxedTextView children, one per letter, with a
 * configurable gap, box size, text colour, border colour and radius. Every setter calls
 * invalidate, and invalidate is overridden to normalise the word and rebuild all children from the
 * current fields. Any change, even a colour, therefore replaces the whole row.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.utils.string.toLowerCase

class BoxedWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var letterSpace: Float = 0.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    var size: Float = 0.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    var word: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var borderRadius: Float = 3.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    var borderColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {

        // When attributes are given, the word attribute is required, since the !! rejects a
        // missing one. Each assignment below already triggers a full rebuild through its setter.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.BoxedWordView,
                0,
                0,
            )
            word = typedArray.getString(R.styleable.BoxedWordView_word)!!
            letterSpace =
                typedArray.getDimension(R.styleable.BoxedWordView_letterSpace, 3.toFloat())
            // Dimensions arrive in pixels, and the defaults of 3 and 22 are raw pixels, not dp.
            size = typedArray.getDimension(R.styleable.BoxedWordView_size, 22.toFloat())

            textColor = typedArray.getColor(R.styleable.BoxedWordView_textColor, Color.BLACK)

            borderColor =
                typedArray.getColor(R.styleable.BoxedWordView_borderColor, Color.BLACK)

            borderRadius =
                typedArray.getDimension(R.styleable.BoxedWordView_borderRadius, 3.toFloat())

            typedArray.recycle()
        }

        invalidate()
    }

    // Every invalidation rebuilds one boxed view per letter
    override fun invalidate() {
        super.invalidate()

        // Only the space character is removed, so "a b" yields two boxes, while every other
        // character, tabs included, gets its own box.
        val preparedWord =
            word
                .toLowerCase()
                .replace(" ", "")

        drawViews(preparedWord.toList())
    }

    private fun drawViews(letters: List<Char>) {
        removeAllViews()

        // Each child is a size x size pixel square, with the float truncated toward zero, so 22.7
        // gives 22.
        letters.forEachIndexed { index, letter ->

            val params =
                LayoutParams(
                    size.toInt(),
                    size.toInt(),
                )

            // The outer edges get no margin and each inner edge gets letterSpace, so neighbours
            // sit 2 x letterSpace apart: 3 px gives 6 px between boxes.
            val paddingL =
                if (index == 0) {
                    0
                } else {
                    letterSpace.toInt()
                }

            val paddingR =
                if (index == letters.lastIndex) {
                    0
                } else {
                    letterSpace.toInt()
                }

            params.setMargins(paddingL, 0, paddingR, 0)

            // The child is built without attributes, so it keeps its own default stroke width and
            // squared setting, and takes its text colour, border colour and radius from this view.
            val letterTextView =
                BoxedTextView(context).apply {
                    text = letter.toString()
                    gravity = Gravity.CENTER
                    setTextColor(this@BoxedWordView.textColor)
                    borderColor = this@BoxedWordView.borderColor
                    borderRadius = this@BoxedWordView.borderRadius
                }

            addView(letterTextView, params)
        }
    }
}
