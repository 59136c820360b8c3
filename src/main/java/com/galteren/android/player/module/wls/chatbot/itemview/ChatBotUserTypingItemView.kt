/*
 * Chat row view for an outgoing bubble, inflated into itself on construction. The first bubble and
 * every later repaint both use the outgoing shape with the same outgoing color.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.ChatBubbleUserTypingLayoutBinding

class ChatBotUserTypingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ChatBubbleUserTypingLayoutBinding
    /**
     * Resolved during field initialization, which runs before the init block below, so setup and
     * setIsLastChat can both read it.
     */
    private val color2: Int = getResources().getColor(R.color.chat_bubble_outgoing_color, null)

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleUserTypingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // No active flag is passed here, so the first bubble takes ChatBubbleShapeDrawable's own
        // default. Only setIsLastChat sets active explicitly.
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                incoming = false,
                color = color2
            )
        )
    }


    fun setIsLastChat(lastChat: Boolean) {
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                incoming = false,
                active = lastChat,
                color = color2
            )
        )
    }
}
