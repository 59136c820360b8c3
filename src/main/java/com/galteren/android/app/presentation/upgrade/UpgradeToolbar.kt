/*
 * Defines a toolbar that inflates its own title layout and draws a light gray line, 1dp wide,
 * along its bottom edge. After each layout pass, it sizes itself to the title's height plus 30dp.
 * It does this only when its layout params are LinearLayout params.
 */
package com.galteren.android.app.presentation.upgrade

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.galteren.android.app.R
import com.galteren.android.app.databinding.UpgradeToolbarBinding
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class UpgradeToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Set in init by setup, so it is ready before the title setter can run.
     */
    private lateinit var binding: UpgradeToolbarBinding

    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        style = Paint.Style.STROKE
        strokeWidth = PixelUtil.dpToPx(context, 1)
    }

    private var scaleParams: LinearLayout.LayoutParams? = null
    /**
     * Stores the text and writes it straight into the inflated title view.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.setText(value)
        }

    init {
        setup()
    }

    private fun setup() {
        binding =
            UpgradeToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        // ViewGroups skip onDraw by default, so without this call the bottom line would not be
        // drawn.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val textHeight: Int = measureTitleHeight()
        val extraHeight: Int = PixelUtil.dpToPx(context, 30).toInt()

        val targetHeight: Int = textHeight + extraHeight

        // The replacement params keep only the width and height, so margins or weight from the
        // original params are lost. For example, a 60px title plus 30dp at density 2 (60px) gives
        // 120px.
        if (targetHeight > 0 && layoutParams is LinearLayout.LayoutParams) {
            // One params object is created once and then reused, with only its height updated on
            // later passes.
            if (scaleParams == null) {
                scaleParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    targetHeight
                )
            } else {
                scaleParams?.height = targetHeight
            }

            layoutParams = scaleParams
        }
    }

    private fun measureTitleHeight(): Int {
        // Before the title has been laid out, its height is 0, so the target height is just the
        // 30dp extra.
        return findViewById<AppFontTextView>(R.id.tv_title)?.height ?: 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, height.toFloat(), width.toFloat(), height.toFloat(), linePaint)
    }
}
