/*
 * Shows a gray hint label followed by one bordered square per distinct letter of a word, in
 * shuffled order. The word comes from the ScrambleHint styleable attribute when the view is
 * inflated from XML, or later from setWord. Each new word rebuilds all the child views.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.galteren.android.app.R
import com.galteren.android.core.newarchitecture.extensions.toLowerCase

import java.util.Random

class ScrambleHint : LinearLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val word = if (attrs != null) {
            // Only the first styled attribute is read. A missing attribute yields null, which
            // leaves the view with no children, while construction without attributes passes an
            // empty word and shows just the label.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScrambleHint, 0, 0)
            val word = typedArray.getString(0)
            typedArray.recycle()
            word

        } else ""

        setWord(word)
    }

    fun setWord(word: String?) {

        if(word != null) {
            // Letters are lowercased, spaces are dropped and repeats are removed before shuffling,
            // so "Book it" becomes b, o, k, i, t in random order.
            val letters = word.toLowerCase().replace(" ", "").toCharArray().distinct().shuffled(Random())

            // Avoid showing the letters in the word's own order
            val view = if(letters.joinToString("") == word) {
                letters.asReversed()
            }else {
                letters
            }

            drawViews(view)
        }
    }

    private fun drawViews(letters: List<Char>) {
        // Clearing first means a new word replaces the previous boxes instead of adding to them.
        removeAllViews()

        val margin = resources.getDimension(R.dimen.scramble_hint_margin)
        val labelPadding = resources.getDimension(R.dimen.scramble_hint_label_padding)

        //Add the label [HINT]
        AppCompatTextView(context).also {
            it.text = it.context.getString(R.string.label_hint)
            it.setTextColor(Color.GRAY)
            it.setPadding(0, 0, labelPadding.toInt(), 0)

            addView(it)
        }

        for(letterChar in letters) {
            // Each letter box is a square of scramble_hint_size with the hint margin on both its
            // left and right sides.
            val layoutParams = RelativeLayout.LayoutParams(
                resources.getDimension(R.dimen.scramble_hint_size).toInt(),
                resources.getDimension(R.dimen.scramble_hint_size).toInt()).also {

                it.rightMargin = margin.toInt()
                it.leftMargin = margin.toInt()
            }

            AppCompatTextView(context).also { tv ->
                tv.text = letterChar.toString()
                tv.setTextColor(Color.GRAY)
                tv.gravity = Gravity.CENTER

                // API 16 and above use the background property; older versions fall back to the
                // deprecated setter.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    tv.background = ContextCompat.getDrawable(tv.context, R.drawable.border_gray)
                else
                    tv.setBackgroundDrawable(ContextCompat.getDrawable(tv.context, R.drawable.border_gray))

                addView(tv, layoutParams)
            }
        }


    }
}
