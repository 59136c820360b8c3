/*
 * Shows a grey hint label followed by the distinct letters of a word in random order, each letter
 * in its own bordered square. The word comes from the hint attribute at construction. setWord
 * scrambles it, and drawViews rebuilds all children from the result.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R
import java.util.Random

class ScrambleHint : LinearLayout {

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    private fun init(attrs: AttributeSet?) {
        // Without attributes the word is empty, which leaves only the label; a missing hint
        // attribute yields null and no children at all.
        val word = if (attrs != null) {
            val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScrambleHint, 0, 0)
            val hint = a.getString(R.styleable.ScrambleHint_hint)
            a.recycle()
            hint
        } else ""
        setWord( word )
    }

    private fun setWord(maybeWord: String?) {
        maybeWord?.let {
            val str = it.lowercase().replace(" ", "")
            // The word is lowercased, its spaces are removed and repeated letters are dropped:
            // "Hello World" becomes the seven letters h, e, l, o, w, r, d in random order.
            val scramble = str.toCharArray().toList().distinct().shuffled( Random() )
            val word = scramble.joinToString ("") { it.toString() }
            // Never show the letters in their original order
            if (word == maybeWord) {
                drawViews(scramble.reversed())
            } else {
                drawViews(scramble)
            }
        }
    }

    private fun drawViews(scramble: List<Char>) {
        // Clears earlier children so that a new scramble replaces the old one instead of being
        // appended to it.
        removeAllViews()

        val hintMargin = resources.getDimension(R.dimen.scramble_hint_margin)
        val textPadding = resources.getDimension(R.dimen.scramble_hint_label_padding)

        val hintLabel = AppFontTextView(context).apply {
            text = context.getString(R.string.label_hint)
            setTextColor(Color.GRAY)
            setPadding(0, 0, textPadding.toInt(), 0)
        }
        addView(hintLabel)

        scramble.forEach {
            val scrambleCharWidth = resources.getDimension(R.dimen.scramble_hint_size).toInt()
            val scrambleCharHeight = resources.getDimension(R.dimen.scramble_hint_size).toInt()
            val layoutParams = RelativeLayout.LayoutParams(scrambleCharWidth, scrambleCharHeight).apply {
                rightMargin = hintMargin.toInt()
                leftMargin = hintMargin.toInt()
            }
            AppFontTextView(context).apply {
                text = it.toString()
                setTextColor(Color.GRAY)
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(context, R.drawable.rounded_border_gray)
            }.also {
                addView( it, layoutParams )
            }
        }
    }
}
