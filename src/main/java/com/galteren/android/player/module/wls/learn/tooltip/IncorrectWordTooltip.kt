/*
 * Shows the tooltip for an incorrect answer. It inflates its layout into this `FrameLayout` and
 * reports taps on its call-to-action icon through `EventListener.onIncorrectCta`. Until
 * `setListener` is called, those taps do nothing.
 */
package com.galteren.android.player.module.wls.learn.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galteren.android.player.module.databinding.IncorrectWordTooltipBinding

class IncorrectWordTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /* View Binding */
    private lateinit var binding: IncorrectWordTooltipBinding

    /* Event Listener */
    private var listener: EventListener? = null

    init { setup() }

    private fun setup() {
        // Passing `true` attaches the inflated views directly under this layout.
        binding = IncorrectWordTooltipBinding.inflate(LayoutInflater.from(context), this, true)

        /* Click Listeners */
        binding.ivIncorrectTooltipCta.setOnClickListener {
            // Only the icon is clickable; taps elsewhere on the tooltip trigger no callback.
            listener?.onIncorrectCta()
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
        /**
         * This is the single callback, fired for each tap on the call-to-action icon.
         */
        fun onIncorrectCta()
    }
}
