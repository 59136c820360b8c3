package com.galteren.android.player.module.wls.chatbot.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.data.source.remote.data.discussion.GrammarResult
import com.galteren.android.player.module.databinding.CorrectionReportItemBinding

/**
 * Each grammar result as the user's sentence and its corrected form.
 */
class CorrectionReportAdapter : RecyclerView.Adapter<CorrectionReportAdapter.ViewHolder>() {

    private var items: List<GrammarResult> = emptyList()

    fun setItems(items: List<GrammarResult>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CorrectionReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvUsersMessage.text = item.originalSentence
        holder.binding.tvCorrectMessage.text = item.correctedSentence
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: CorrectionReportItemBinding) : RecyclerView.ViewHolder(binding.root)
}
