package com.galteren.android.core.lib.presentation.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Epoxy list that reports onLoadMore when scrolling nears the end, but only if a
 * LinearLayoutManager (or a subclass such as GridLayoutManager) is set before listener is
 * assigned.
 */
class EndlessRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  EpoxyRecyclerView(context, attrs, defStyleAttr) {

  private var scrollListener: EndlessRecyclerViewScrollListener? = null
  var listener: EventListener? = null
    set(value) {
      field = value
      // Each assignment replaces the scroll listener, so its paging state starts over.
      applyScrollListener()
    }

  private fun applyScrollListener() {
    if (layoutManager is LinearLayoutManager) {
      // Removes every scroll listener on this view, not just the previous paging one, so repeated
      // assignments never stack.
      clearOnScrollListeners()
      // The cast picks the LinearLayoutManager constructor even for a GridLayoutManager, so the
      // threshold is not multiplied by spanCount here.
      scrollListener = EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager).apply {
        listener = this@EndlessRecyclerView.listener
      }

      scrollListener?.let {
        addOnScrollListener(it)
      }
    }
  }

  fun resetState() {
    scrollListener?.resetState()
  }

  class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    var mLayoutManager: RecyclerView.LayoutManager
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true so nothing is requested until the first items arrive and raise the count.
     */
    private var loading = true
    private var startingPageIndex = 0
    private var visibleThreshold = 5
    var lock = false

    var listener: EventListener? = null

    constructor(layoutManager: LinearLayoutManager) {
      mLayoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) {
      mLayoutManager = layoutManager
      // The threshold counts items, so it scales with columns, e.g. 5 * 3 spans = 15.
      visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
      mLayoutManager = layoutManager
      visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Largest position across the spans, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
      var maxSize = 0
      for (i in lastVisibleItemPositions.indices) {
        if (i == 0) {
          maxSize = lastVisibleItemPositions[i]
        } else if (lastVisibleItemPositions[i] > maxSize) {
          maxSize = lastVisibleItemPositions[i]
        }
      }
      return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
      // While locked, even the count bookkeeping is skipped.
      if (lock) {
        return
      }
      var lastVisibleItemPosition = 0
      val totalItemCount = mLayoutManager.itemCount

      when (mLayoutManager) {
        is StaggeredGridLayoutManager -> {
          val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
          // get maximum element within the list
          lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        }
        is GridLayoutManager -> lastVisibleItemPosition = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
        is LinearLayoutManager -> lastVisibleItemPosition = (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
      }

      // fewer items than before: the list was invalidated, so reset the page and the total.
      if (totalItemCount < previousTotalItemCount) {
        currentPage = this.startingPageIndex
        previousTotalItemCount = totalItemCount
        // The loading flag goes back to true only when the list is emptied.
        if (totalItemCount == 0) {
          loading = true
        }
      }
      // If it's still loading, we check to see if the data set count has changed, because data
      // has been loaded. If it has loaded, then update the loading flag and previous total count.
      if (loading && totalItemCount > previousTotalItemCount) {
        // Loading clears only when the count grows, so an empty load leaves no further onLoadMore
        // until resetState or a count change.
        loading = false
        previousTotalItemCount = totalItemCount
      }

      // If it isn't currently loading, we check to see if we have breached
      // the visibleThreshold past the items we know about, then we want to request more data
      val thresholdExceeded = lastVisibleItemPosition + this.visibleThreshold > totalItemCount
      // E.g. last visible 16 + threshold 5 = 21 > 20 items, so page 1 is requested; the first
      // reported page is startingPageIndex + 1.
      if (!loading && thresholdExceeded) {
        currentPage++
        listener?.onLoadMore(currentPage, totalItemCount, view)
        loading = true
      }
    }

    fun resetState() {
      this.currentPage = this.startingPageIndex
      this.previousTotalItemCount = 0
      this.loading = true
    }
  }

  interface EventListener {
    fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
  }

  companion object {
    private const val TAG = "EndlessRecyclerView"
  }
}
