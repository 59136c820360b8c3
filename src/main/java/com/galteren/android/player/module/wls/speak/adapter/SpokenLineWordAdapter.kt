package com.galteren.android.player.module.wls.speak.adapter

import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.common.player.text.SpokenLineTextView

/**
 * The words of one spoken line; a tap on a word's position goes to the listener with its data.
 */
class SpokenLineWordAdapter(
    override val transcript: String,
    override val words: List<WordData>
) : SpokenLineTextView.WordAdapter {

    interface EventListener {
        fun onWordClick(wordData: WordData)
    }

    private var listener: EventListener? = null

    fun setListener(listener: EventListener) {
        this.listener = listener
    }

    override fun onWordClick(position: Int) {
        words.getOrNull(position)?.let { listener?.onWordClick(it) }
    }
}
