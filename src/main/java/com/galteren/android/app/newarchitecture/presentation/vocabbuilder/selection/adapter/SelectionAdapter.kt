/*
 * Binds a list of selection items into RecyclerView rows, each showing a name, a meta-data line
 * only when it has text, and a highlighted background on the one row at selectedPos. A row click
 * stores its position in selectedPos, whose setter reports a full data change so every row rebinds
 * and the highlight moves, and then passes the position to the constructor's listener. The list is
 * fixed at construction, and the item count follows its size.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.adapter

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data.SelectionItem

class SelectionAdapter(private val context: Context, private var selectionList: List<SelectionItem> = emptyList(),
                       private val listener: (Int) -> Unit) : RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder>() {

    private val TAG = SelectionAdapter::class.java.simpleName

    /**
     * Starts at 0, so the first row is highlighted before any click; each assignment rebinds all
     * rows, not just the old and new ones.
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
        return SelectionViewHolder(LayoutInflater.from(context).inflate(R.layout.vocab_builder_selection_item, parent, false))
    }

    override fun getItemCount(): Int {
        return selectionList.size
    }

    inner class SelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int, listener: (Int) -> Unit) {
            with (selectionList[position]) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_selection_name).text = name
                // Empty metaData hides the meta-data text view; it is only written and
                // shown when non-empty.
                if (metaData.isNotEmpty()) {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_selection_meta_data).text = metaData
                    itemView.findViewById<AppCompatTextView>(R.id.tv_selection_meta_data).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_selection_meta_data).visibility = View.GONE
                }

                // With selectedPos 2, row 2 gets the selector background and every other row has
                // its background cleared with resource 0, which also wipes a highlight left on a
                // reused row.
                if (position == selectedPos) {
                    itemView.findViewById<FrameLayout>(R.id.fl_selection_item).setBackgroundResource(R.drawable.selector_simple_btn)
                } else {
                    itemView.findViewById<FrameLayout>(R.id.fl_selection_item).setBackgroundResource(0)
                }
            }

            itemView.setOnClickListener {
                // selectedPos is updated before the listener is called with the position captured
                // at bind time.
                selectedPos = position
                listener.invoke(position)
            }
        }
    }
}
