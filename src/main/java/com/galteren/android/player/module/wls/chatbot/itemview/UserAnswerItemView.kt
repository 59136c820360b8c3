/*
 * Shows the user's answer as a chat bubble. It inflates the recording layout into itself, paints
 * the bubble with a fixed-colour shape, and fills in the transcript. It also has an audio player
 * that is made visible once a non-empty URL is loaded. setLifecycleOwner must be called before
 * setAudioUrl receives a non-empty URL.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.ChatBubbleRecordingLayoutBinding

class UserAnswerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int  = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block because property initializers and init blocks run in source
     * order, and setup reads this colour; moved below init, it would still be 0 when the bubble is
     * painted.
     */
    private val color_2:Int = resources.getColor(R.color.chat_bubble_user_answer, null)

    private lateinit var binding:ChatBubbleRecordingLayoutBinding
    private var lifecycleOwner: LifecycleOwner? = null
    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleRecordingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.flBubble.background = ShapeDrawable(ChatBubbleShapeDrawable(context, false, false, false, color_2, true, false))
    }

    fun setTranscript(transcript:String) {
        binding.tvTranscription.text = transcript
    }

    fun setAudioUrl(url:String) {
        if(url.isNotEmpty()) {
            with(binding.tapBubbleAudioPlayer) {
               // The owner is force-unwrapped, so a null owner throws here. An empty URL skips
               // loading and leaves the player's visibility as it was.
               load(url, lifecycleOwner!!)
                visibility = View.VISIBLE
            }
        }
    }

    fun setLifecycleOwner(lifecycleOwner:LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setIsLastChat(lastChat:Boolean) {
        binding.flBubble.background = ShapeDrawable(ChatBubbleShapeDrawable(context, false, false, false, color_2, true, false))
    }

    fun showAudioPlayer(
        show: Boolean
    ) {
        with(binding) {
            // Hiding uses GONE, so the player takes no space in the bubble when not shown.
            tapBubbleAudioPlayer.visibility = when {
                show -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
