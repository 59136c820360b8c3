/*
 * Chat row view showing a bot text message in a bubble, with its layout inflated into itself
 * during construction. The bubble starts active. Callers then set the text, its color and the
 * sender icon, and may repaint the bubble as active or inactive.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.databinding.ChatBubbleDefaultLayoutBinding

class ChatBotDefaultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ChatBubbleDefaultLayoutBinding

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleDefaultLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                active = true
            )
        )
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against this view's context.
     */
    fun setMessageColor(@ColorRes colorId: Int) {
        binding.tvMessage.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun showSender(show: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so the bubble does not shift
        // sideways.
        binding.ivMimi.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setIsLastChat(lastChat: Boolean) {
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context = context,
                active = lastChat
            )
        )
    }
}
