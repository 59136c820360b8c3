/*
 * A RecyclerView adapter for a single-choice list of SelectionItem rows. Each bind draws the row
 * as selected when its position equals selectedPos and hides the metadata line when it is empty.
 * It also sets a click handler that stores the position in selectedPos, which redraws every row,
 * then passes the position to the listener.
 */
package com.galteren.android.quiz.module.vocab

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.databinding.VocabBuilderSelectionItemBinding

class SelectionAdapter(private val context: Context, private var selectionList:List<SelectionItem> = emptyList(), private val listener:(Int) -> Unit): RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder>() {

    /**
     * Holds only the binding inflated most recently; each holder keeps its own binding, and that
     * is the one bind uses.
     */
    private lateinit var binding : VocabBuilderSelectionItemBinding

    /**
     * Any change calls notifyDataSetChanged, so both the old and the new selected rows repaint;
     * the starting value 0 selects the first row.
     */
    var selectedPos = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        holder.bind(position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        binding = VocabBuilderSelectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SelectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return selectionList.size
    }

    inner class SelectionViewHolder(private val binding: VocabBuilderSelectionItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int, listener:(Int) -> Unit): VocabBuilderSelectionItemBinding {

            binding.tvSelectionName.text = selectionList[position].name

            if(selectionList[position].metaData.isNotEmpty()) {
                binding.tvSelectionMetaData.text = selectionList[position].metaData
                binding.tvSelectionMetaData.visibility = View.VISIBLE
            } else {
                binding.tvSelectionMetaData.visibility = View.GONE
            }

            if (position == selectedPos) {
                binding.flSelectionItem.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.lipstick_red
                    )
                )
                binding.tvSelectionName.setTextColor(Color.WHITE)
                binding.tvSelectionMetaData.setTextColor(Color.WHITE)
            } else {
                // Resource 0 clears the background, so a recycled row loses the red from an
                // earlier selection.
                binding.flSelectionItem.setBackgroundResource(0)
                binding.tvSelectionName.setTextColor(Color.BLACK)
                binding.tvSelectionMetaData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.lt_gray))
            }

            binding.root.setOnClickListener {
                // The position captured at bind time stays current because every selection change
                // rebinds all rows.
                selectedPos = position
                listener(position)
            }
            return binding
        }
    }
}
