/*
 * Builds one TwoStepLoginItemView for each TwoStepLogin choice in the given LinearLayout and
 * reports taps by index to the EventListener. The context and selectedIndex are read only while
 * the rows are built, so changing them has no visible effect until setData runs again.
 */
package com.galteren.android.identity.module.presentation.twosteplogin

import android.content.Context
import android.widget.LinearLayout

class TwoStepLoginListController(
        private val parentLayout: LinearLayout
) {
    var context: Context? = null
    var listener: EventListener? = null
    /**
     * Index of the highlighted row; null, or an index outside the list, leaves every row
     * unselected.
     */
    var selectedIndex: Int? = null

    fun setData(choices: List<TwoStepLogin>) {
        parentLayout.removeAllViews()
        generateList(choices)
    }

    private fun generateList(items: List<TwoStepLogin>) {
        items.forEachIndexed { index, item ->
            val label = if(context != null) {
                context!!.getString(item.labelResId)
            } else ""
            val isSelected = selectedIndex == index
            val iconResId = if(isSelected)
                item.selectedIconResId
            else
                item.unselectedIconResId

            val itemView = TwoStepLoginItemView(parentLayout.context).apply {
                setIcon(iconResId)
                setLabel(label)
                setIsSelected(isSelected)
                setListener {
                    // Each row captures its own index. The listener field is read at tap time, so
                    // a listener set after setData still receives taps.
                    listener?.onSelectTwoStepLogin(index)
                }
            }

            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0
            )
            // A height of 0 with weight 1 splits the parent's height equally among the rows when
            // the parent lays out vertically.
            params.weight = 1F

            parentLayout.addView(itemView, params)
        }
    }

    interface EventListener {
        fun onSelectTwoStepLogin(position: Int)
    }
}
