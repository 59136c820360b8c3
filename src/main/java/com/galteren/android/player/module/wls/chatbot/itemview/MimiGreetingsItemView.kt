/*
 * Inflates a greeting row into this ConstraintLayout and gives it a chat bubble background.
 * Construction inflates the binding and paints a first bubble, and setMessage, showSender and
 * setIsLastChat then change only views of that binding. All of them depend on init having run
 * setup first.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.ChatBubbleGreetingViewLayoutBinding

/**
 * Greeting bubble drawn without a shadow. It shows the pointer only as the last chat, and its
 * message is fixed to left-to-right.
 */
class MimiGreetingsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
        attrs,
        defStyleAttr
) {
    /**
     * Assigned once in setup from init, so it is ready before any public setter can be called; the
     * inflated views are attached to this layout as children.
     */
    private lateinit var binding: ChatBubbleGreetingViewLayoutBinding

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleGreetingViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // The first background passes active = true, while setIsLastChat rebuilds it with the same
        // color and enableRtl, so a change to one must be copied to the other.
        binding.flBubble.background = ShapeDrawable(
                ChatBubbleShapeDrawable(
                        context,
                        active = true,
                        color = ContextCompat.getColor(context, R.color.md_grey_100),
                        enableRtl = false
                )
        )

        // Keeps the message text left-to-right even when the parent's layout direction is
        // right-to-left.
        binding.tvMessage.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    fun showSender(show: Boolean) {
        // INVISIBLE keeps the icon's space, so the bubble stays at the same offset whether or not
        // the sender is shown.
        binding.ivMimi.visibility = if(show) View.VISIBLE else View.INVISIBLE
    }

    fun setIsLastChat(lastChat: Boolean) {
        // Replaces the bubble built in setup. Only the pointer (active) follows lastChat.
        binding.flBubble.background = ShapeDrawable(
            ChatBubbleShapeDrawable(
                context,
                active = lastChat,
                color = ContextCompat.getColor(context, R.color.md_grey_100),
                enableRtl = false
            )
        )
    }
}
