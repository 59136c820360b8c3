/*
 * Header row view that only inflates its fixed layout into itself during construction. It has no
 * setters, so everything it shows comes from that layout.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.player.module.databinding.DqChatHeaderLayoutBinding

class DqChatHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: DqChatHeaderLayoutBinding

    init {
        setup()
    }

    private fun setup() {
        binding = DqChatHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
