/*
 * Shows a bubble of word results: a default chat-shape background, a plain-text title, and an
 * inner list that setWords rebuilds with one word item per entry. setIsLastChat replaces the
 * background with one whose active flag follows its argument.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.databinding.ChatBubbleWordsLayoutBinding
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData

class WordResultsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int  = 0
): ConstraintLayout(context, attrs, defStyleAttr) {


    private lateinit var binding:ChatBubbleWordsLayoutBinding

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleWordsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.flBubble.background = ShapeDrawable(ChatBubbleShapeDrawable(context))
    }

    fun showSender(show:Boolean) {
        // INVISIBLE rather than GONE keeps the image's space, so the bubble's position is the same
        // whether or not the sender is shown.
        binding.ivMimi.visibility = when {
            show -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    fun setTitle(title:String) {
        binding.tvWordsTitle.text = title
    }

    fun setWords(words: List<SpeechFeedbackData.Word>) {
        with(binding) {
            ervWords.withModels {
                words.forEachIndexed { index, word ->
                    wordItemView {
                        // Ids are list positions, so two entries with the same label still get
                        // distinct ids, and a rebuilt list reuses ids by index.
                        id(index)
                        word(word.label)
                        level(word.level)
                    }

                }
            }

        }
    }

    fun setIsLastChat(
        lastChat: Boolean
    ) {
        with(binding) {
            // A new drawable is built on each call instead of changing the existing one.
            flBubble.background = ShapeDrawable(ChatBubbleShapeDrawable(context, active = lastChat))
        }

    }

}
