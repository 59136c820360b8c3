/*
 * Image button whose background is a filled oval in a color read from the AppCircularButton
 * styleable, or white when that attribute is unset. The background is built once, in init, from
 * the bgColor value at that moment. Assigning bgColor afterwards does not rebuild it.
 */
package com.galteren.android.core.lib.presentation.view.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.galteren.android.core.lib.R

class AppCircularButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {

    var bgColor = Color.WHITE


    init {
        // The TypedArray is recycled once the color is read, as TypedArray requires.
        context.obtainStyledAttributes(attrs, R.styleable.AppCircularButton).run {
            bgColor = getColor(R.styleable.AppCircularButton_backgroundColor, Color.WHITE)
            recycle()
        }
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {

        val states = StateListDrawable()
        val defaultDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(bgColor)

        }
        // The oval is registered only for the enabled state, so a disabled button matches no state
        // and shows no background.
        states.addState(intArrayOf(android.R.attr.state_enabled), defaultDrawable)

        background = states

    }


}
