/*
 * Chat row view that inflates a fixed celebration layout into itself on construction and exposes
 * only a switch for the sender icon.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.player.module.databinding.ChatBubbleCelebrationBinding

class ChatCelebrationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ChatBubbleCelebrationBinding

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleCelebrationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showSender(show: Boolean) {
        // GONE removes the icon's space entirely, unlike the INVISIBLE used by the bot typing and
        // default rows.
        binding.ivMimi.visibility = if (show) View.VISIBLE else View.GONE
    }
}
