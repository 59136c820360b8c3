/*
 * Shows a vertical stack of full-width buttons, one per string in choices, and accepts a single
 * pick. Every property setter and reset go through the overridden invalidate, which throws away
 * all buttons and builds them again from current state. A click compares the button's index with
 * correctAnswer, recolors that button, makes every child unclickable, sets hasSetChoice and
 * reports the index and result to the listener. XML attributes are read once, in the constructor,
 * before the first build.
 */
package com.galteren.android.core.lib.presentation.view.choice

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.button.AppFontButton
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

open class MultipleChoiceView : LinearLayout {

    /**
     * Gets the tapped index and whether it matched correctAnswer; when null, a click only
     * recolors.
     */
    private var listener: ((Int, Boolean) -> Unit)? = null

    /**
     * Stays true across rebuilds from setters, so after a choice the new default-colored buttons
     * ignore clicks until reset clears it.
     */
    private var hasSetChoice: Boolean = false

    /**
     * Zero-based index into choices; a value outside 0..choices.lastIndex makes every pick
     * incorrect.
     */
    var correctAnswer: Int = 0

    /**
     * Changing any color rebuilds all buttons, which also wipes the colors a click applied.
     */
    var correctColor: Int = 0xFF00FF00.toInt()
        set(value) {
            field = value
            invalidate()
        }

    var incorrectColor: Int = 0xFFFF0000.toInt()
        set(value) {
            field = value
            invalidate()
        }

    var defaultColor: Int = 0xFFCCCCCC.toInt()
        set(value) {
            field = value
            invalidate()
        }

    var correctTextColor: Int = 0xFFFFFFFF.toInt()
        set(value) {
            field = value
            invalidate()
        }

    var incorrectTextColor: Int = 0xFFFFFFFF.toInt()
        set(value) {
            field = value
            invalidate()
        }

    var defaultTextColor: Int = 0xFF000000.toInt()
        set(value) {
            field = value
            invalidate()
        }

    var choices: List<String> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        if (attrs != null) {
            // Each setter below triggers a rebuild, and the fallbacks repeat the property
            // defaults.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MultipleChoiceView, 0, 0)
            choices = typedArray.getTextArray(R.styleable.MultipleChoiceView_android_entries)?.map { it.toString() } ?: emptyList()
            defaultColor = typedArray.getColor(R.styleable.MultipleChoiceView_defaultColor, 0xFFCCCCCC.toInt())
            correctColor = typedArray.getColor(R.styleable.MultipleChoiceView_correctColor, 0xFF00FF00.toInt())
            incorrectColor = typedArray.getColor(R.styleable.MultipleChoiceView_incorrectColor, 0xFFFF0000.toInt())
            correctTextColor = typedArray.getColor(R.styleable.MultipleChoiceView_correctTextColor, 0xFFFFFFFF.toInt())
            incorrectTextColor = typedArray.getColor(R.styleable.MultipleChoiceView_incorrectTextColor, 0xFFFFFFFF.toInt())
            defaultTextColor = typedArray.getColor(R.styleable.MultipleChoiceView_defaultTextColor, 0xFF000000.toInt())
            typedArray.recycle()
        }
        orientation = VERTICAL
        // Clearing first ensures the build reflects the final attribute values without duplicate
        // buttons.
        removeAllViews()
        drawViews()
    }

    fun setChosenListener(listener: ((Int, Boolean) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Clears the answered flag and rebuilds, giving fresh clickable buttons in default colors.
     */
    fun reset() {
        hasSetChoice = false
        invalidate()
    }

    // Rebuilds the choice buttons so color and choice changes take effect
    override fun invalidate() {
        super.invalidate()

        removeAllViews()
        drawViews()
    }

    private fun drawViews() {
        for ((i, choice) in choices.withIndex()) {
            // 10dp converted to pixels, used as the top gap between buttons and as horizontal text
            // padding.
            val margin = PixelUtil.dpToPx(context, 10).toInt()
            val padding = PixelUtil.dpToPx(context, 10).toInt()
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, margin, 0, 0)

            val btn = AppFontButton(context)
            btn.text = choice
            btn.isAllCaps = false
            btn.fontName = btn.resources.getString(R.string.font_open_sans_bold)
            btn.setPadding(padding, 0, padding, 0)
            // Dropping the default button drawable lets the flat color fill the button.
            btn.setBackgroundResource(0)
            btn.setBackgroundColor(defaultColor)
            btn.setOnClickListener {
                // The closure captures this iteration's i and btn, so each button recolors itself
                // and reports its own index.
                if (!hasSetChoice) {
                    var color = incorrectColor
                    var txtColor = incorrectTextColor
                    val isCorrect = i == correctAnswer

                    if (isCorrect) {
                        color = correctColor
                        txtColor = correctTextColor
                    }
                    btn.setBackgroundColor(color)
                    btn.setTextColor(txtColor)
                    disableClick()
                    hasSetChoice = true

                    listener?.invoke(i, isCorrect)
                }
            }
            addView(btn, params)
        }
    }

    /**
     * Only affects current children; the next rebuild creates clickable buttons, leaving
     * hasSetChoice as the remaining guard.
     */
    private fun disableClick() {
        for (v in this.children) {
            v.isClickable = false
        }
    }

    companion object {
        private const val TAG = "MultipleChoiceView"
    }
}
