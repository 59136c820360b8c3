/*
 * Extends EpoxyRecyclerView with an adapter observer that scrolls smoothly to the last item
 * whenever an insertion reaches the end of the list. Both adapter setters move the observer from
 * the old adapter to the new one, so only the current adapter can trigger scrolling.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * A chat list that follows new messages: whenever items are added at the end, it scrolls to the
 * last one.
 */
class AutoScrollEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    private val scrollToEndObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val lastIndex = (adapter?.itemCount ?: 0) - 1
            // Example: after 3 items are inserted at position 7 of what is now 10 items, 7 + 3 - 1
            // = 9 equals the last index, so the list scrolls. An insert at position 2 does not
            // scroll. An empty or missing adapter gives -1 and is skipped.
            if (lastIndex >= 0 && positionStart + itemCount - 1 == lastIndex) {
                smoothScrollToPosition(lastIndex)
            }
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Unregistering before the swap stops a replaced adapter from driving scrolls in this
        // view.
        this.adapter?.unregisterAdapterDataObserver(scrollToEndObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(scrollToEndObserver)
    }

    override fun swapAdapter(adapter: RecyclerView.Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        // Same observer handover as setAdapter, for the swap path that can keep or recycle the
        // existing views.
        this.adapter?.unregisterAdapterDataObserver(scrollToEndObserver)
        super.swapAdapter(adapter, removeAndRecycleExistingViews)
        adapter?.registerAdapterDataObserver(scrollToEndObserver)
    }
}
