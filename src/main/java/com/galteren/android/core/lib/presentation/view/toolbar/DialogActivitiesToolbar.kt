/*
 * A Toolbar that inflates its own title and settings-button layout, keeps the shown title and
 * settings visibility in step with two property setters, and passes settings clicks to an optional
 * listener. After each layout pass it resizes itself to the title's height plus 30dp when its
 * parent uses LinearLayout params. onDraw then adds a light gray 1dp line along the bottom edge.
 */
package com.galteren.android.core.lib.presentation.view.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.databinding.DialogActivityToolbarBinding
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class DialogActivitiesToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Assigned in setup() during init; title, showSettings and setMenuIcon all go through it.
     */
    private lateinit var binding: DialogActivityToolbarBinding
    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * While null, taps on the settings button are ignored.
     */
    var listener: OnMenuClickListener? = null
    /**
     * Kept between layout passes so later passes only change its height.
     */
    private var scaleParams: LinearLayout.LayoutParams? = null
    var showSettings: Boolean = false
        set(value) {
            field = value
            // The button's parent holds the button and its word, which show and hide together.
            (binding.btnMenuSettings.parent as View).visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        linePaint.apply {
            color = Color.LTGRAY
            style = Paint.Style.STROKE
            strokeWidth = PixelUtil.dpToPx(context, 1)
        }
        setup()
    }

    private fun setup() {
        // attachToRoot is true, so the inflated views become children of this toolbar.
        binding = DialogActivityToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        (binding.btnMenuSettings.parent as View).visibility = View.GONE
        binding.btnMenuSettings.setOnClickListener {
            listener?.onMenuSettings()
        }
        // A ViewGroup skips onDraw by default; without this the bottom line would never be drawn.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // dpToPx returns a Float that is truncated here; a 40px title at density 2 gives 40 + 60 =
        // 100px.
        val heightTemp: Int = findViewById<AppFontTextView>(R.id.tv_title).height + PixelUtil.dpToPx(
            context,
            30
        ).toInt()
        if (heightTemp > 0 && layoutParams is LinearLayout.LayoutParams) {
            if (scaleParams == null) {
                scaleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightTemp)
            } else {
                scaleParams!!.height = heightTemp
            }
            // The replacement has MATCH_PARENT width and carries no margins or weight from the
            // params it replaces.
            layoutParams = scaleParams
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line runs along y = height, the bottom edge of the view.
        canvas.drawLine(0f, height.toFloat(), width.toFloat(), height.toFloat(), linePaint);
    }

    interface OnMenuClickListener {
        fun onMenuSettings()
    }

    fun setMenuIcon(@DrawableRes resourceId: Int) {
        binding.btnMenuSettings.setImageResource(resourceId)
    }
}
