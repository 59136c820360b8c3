/*
 * Shows a recording bubble in the outgoing color, holding transcription text and an audio player
 * view. setLifecycleOwner must be called before setAudioUrl gets a non-empty URL, because loading
 * dereferences the owner with !!. setIsLastChat rebuilds the bubble with the same color and
 * direction as setup, changing only active.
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

class RecordingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
        attrs,
        defStyleAttr
) {
    private lateinit var binding: ChatBubbleRecordingLayoutBinding
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Declared above init, so it is read before setup runs and uses it; moving it below init would
     * leave it unset at that point.
     */
    private val outgoingColor = resources.getColor(R.color.chat_bubble_outgoing_color, null)

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleRecordingLayoutBinding.inflate(LayoutInflater.from(context),this, true)
        // The transcription color is set once here and no setter changes it.
        binding.tvTranscription.setTextColor(resources.getColor(R.color.advanced_black, null))
        binding.flBubble.background = ShapeDrawable(ChatBubbleShapeDrawable(context, color = outgoingColor, enableRtl = false))
    }

    fun setTranscript(transcript: String) {
        binding.tvTranscription.text = transcript
    }

    fun setAudioUrl(url: String) {
        if (url.isNotEmpty()) {
            // An empty URL skips loading and leaves the player's visibility as it was.
            binding.tapBubbleAudioPlayer.load(url, lifecycleOwner!!)
            binding.tapBubbleAudioPlayer.visibility = View.VISIBLE
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * Every call allocates a new drawable; only active differs from the setup one.
     */
    fun setIsLastChat(lastChat: Boolean) {
        binding.flBubble.background = ShapeDrawable(
                ChatBubbleShapeDrawable(
                        context,
                        active = lastChat,
                        color = outgoingColor,
                        enableRtl = false
                )
        )
    }

    fun showAudioPlayer(show: Boolean) {
        // GONE frees the player's space, unlike the INVISIBLE used for sender icons.
        binding.tapBubbleAudioPlayer.visibility = if(show) View.VISIBLE else View.GONE
    }
}
