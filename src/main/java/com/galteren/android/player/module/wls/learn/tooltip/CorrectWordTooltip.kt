/*
 * Shows the tooltip for a correct answer. It inflates its layout into itself and turns taps into
 * callbacks on `EventListener`. Taps on the continue text or its container report `onCorrectCta`,
 * and taps elsewhere on the tooltip report `onClickTooltip`.
 */
package com.galteren.android.player.module.wls.learn.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galteren.android.player.module.databinding.CorrectWordTooltipBinding

class CorrectWordTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /* View Binding */
    private lateinit var binding: CorrectWordTooltipBinding

    /* Event Listener */
    private var listener: EventListener? = null

    init { setup() }

    private fun setup() {
        // With `attachToRoot` true, the inflated layout becomes a child of this `FrameLayout`.
        binding = CorrectWordTooltipBinding.inflate(LayoutInflater.from(context), this, true)

        /* Click Listeners */
        binding.tvCorrectTooltipContinue.setOnClickListener {
            listener?.onCorrectCta()
        }
        // The container shares the text's action so taps around the label also count.
        binding.flContinueContainer.setOnClickListener {
            listener?.onCorrectCta()
        }

        // Taps on child views that have their own click handler do not reach this one. Until
        // `setListener` is called, all taps are ignored.
        setOnClickListener {
            listener?.onClickTooltip()
        }
    }

    /* Set Listener */
    fun setListener(listener: EventListener) {
        this.listener = listener
    }

    /** ***************************************************************************************** **/
    /** ******************************************* EventListener ************************************* **/
    /** ***************************************************************************************** **/

    interface EventListener {
        fun onCorrectCta()
        fun onClickTooltip()
    }
}
