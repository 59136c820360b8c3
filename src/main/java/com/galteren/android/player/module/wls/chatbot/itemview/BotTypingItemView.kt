/*
 * Chat row view that inflates its own layout into itself on construction and paints its bubble
 * with a ChatBubbleShapeDrawable. The bubble starts active, and callers then toggle the sender
 * icon and swap in an active or inactive bubble.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.databinding.ChatBotTypingLayoutBinding

class BotTypingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned by setup during init, so every public method can use it once the view is
     * constructed.
     */
    private lateinit var binding: ChatBotTypingLayoutBinding

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBotTypingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                active = true
            )
        )
    }

    fun showSender(show: Boolean) {
        // INVISIBLE keeps the icon's space, so the bubble stays aligned when the sender is hidden.
        binding.ivMimi.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun isLastChat(lastChat: Boolean) {
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                active = lastChat
            )
        )
    }
}
