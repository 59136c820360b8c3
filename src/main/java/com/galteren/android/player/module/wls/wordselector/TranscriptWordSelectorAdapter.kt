/*
 * Shows transcript lines in a RecyclerView, each row a bullet label beside a SentenceTextView in
 * selection mode. setItems replaces the whole list and redraws every row. setListener only stores
 * the listener; each bind hands it to that row's SentenceTextView, so rows bound before
 * setListener keep the earlier listener until they are rebound.
 */
package com.galteren.android.player.module.wls.wordselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView
import com.galteren.android.player.module.R

class TranscriptWordSelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<LineData> = emptyList()
    private var listener: SentenceTextView.OnSentenceClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.transcript_word_selector_item,
                parent,
                false
            )
        return TranscriptItemHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as TranscriptItemHolder).also {
            val line = items[position]
            // With a character name the bullet is the name plus a colon, otherwise the 1-based
            // position plus a period: position 0 with no character gives "1.", a character named N
            // gives "N:".
            it.tvBullet.text = "${line.characterData?.name ?: (position + 1)}${if (line.characterData?.name != null) ":" else "."}"
            it.svTranscript.setLine(line)
            it.svTranscript.setSentenceClickListener(listener)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<LineData>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: SentenceTextView.OnSentenceClickListener) {
        this.listener = listener
    }

    /**
     * Looks up both views once per holder and fixes selection mode and start gravity at creation,
     * so each bind only supplies the line and listener.
     */
    private inner class TranscriptItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBullet = itemView.findViewById<AppCompatTextView>(R.id.tv_bullet)
        val svTranscript = itemView.findViewById<SentenceTextView>(R.id.sv_transcript).apply {
            selectionMode = true
            contentGravity = SentenceTextView.Gravity.START
        }
    }

}
