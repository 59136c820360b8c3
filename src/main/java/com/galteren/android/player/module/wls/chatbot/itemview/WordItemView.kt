/*
 * Renders one word and its level as a list item. setWord and setLevel write straight into the
 * binding, which is inflated at construction.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.player.module.databinding.ChatBubbleWordsItemBinding

class WordItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int  = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding:ChatBubbleWordsItemBinding

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleWordsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setWord(word:String) {
        binding.tvWord.text = word
    }

    /**
     * The level is passed to the level view as given, with no range check here.
     */
    fun setLevel(level:Int) {
        binding.lvWordLevel.level = level
    }
}
