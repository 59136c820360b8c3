/*
 * Shows a RecyclerView list of supported language names. setItems swaps in a whole new list and
 * redraws every row, and tapping a row passes that row's language entity to the onSelect callback
 * given at construction.
 */
package com.galteren.android.player.module.video.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.player.module.databinding.LanguageItemBinding

/**
 * Language names; a tap hands the language to onSelect.
 */
class AllLanguagesAdapter(
    private val onSelect: (SupportedLanguageEntity) -> Unit
) : RecyclerView.Adapter<AllLanguagesAdapter.ViewHolder>() {

    private var items: List<SupportedLanguageEntity> = emptyList()

    /**
     * The list reference is replaced with no diffing, so every visible row is rebound. An empty
     * list simply shows no rows.
     */
    fun setItems(items: List<SupportedLanguageEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = items[position]
        holder.binding.itemTextView.text = language.name
        // The listener captures the entity bound at this position, so a recycled row always
        // reports the language it currently shows.
        holder.binding.root.setOnClickListener { onSelect(language) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
