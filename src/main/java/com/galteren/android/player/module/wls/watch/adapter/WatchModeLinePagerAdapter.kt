/*
 * Pages through transcript lines, creating one WatchModeLineFragment per line and capping the page
 * count at maxLines. Each display setter calls notifyDataSetChanged, which makes the pager call
 * getItemPosition for every live fragment, where the current flags are pushed into it. The adapter
 * also forwards word and tooltip clicks from every page's word adapter to its own listener.
 */
package com.galteren.android.player.module.wls.watch.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.wls.watch.WatchModeLineFragment

class WatchModeLinePagerAdapter(
    fm: FragmentManager, private val lines: List<LineData>,
) :
    FragmentStatePagerAdapter(fm), WatchModeWordAdapter.EventListener {

    var listener: WatchModeWordAdapter.EventListener? = null
    var showTooltip: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var showSubtitle: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var showNativeSubtitle: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Has no setter, so changing it does not refresh the pager by itself.
     */
    var maxLines = DEFAULT_MAX_LINES
    var tooltipMsg: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var currentPosition = 0
        set(value) {
            // Compares against the old value before assignment, so prevPosition records the page
            // being left; moving from 2 to 3 gives prevPosition 2 and currentPosition 3.
            if(prevPosition!=currentPosition){
                prevPosition = currentPosition
            }
            field = value
            notifyDataSetChanged()
        }

    private var prevPosition = -1

    override fun getItem(position: Int): Fragment = lines[position].let {
        WatchModeLineFragment.newInstance(translation = it.translation,
            adapter = WatchModeWordAdapter(transcript = it.transcript,line=it).apply {
                setListener(this@WatchModeLinePagerAdapter)
            }).apply {
            // Tags the fragment with its page index so getItemPosition can match it against
            // prevPosition and currentPosition.
            fragmentId = position
        }
    }

    /**
     * Used here to update live fragments in place; the super result keeps each fragment instead of
     * recreating it.
     */
    override fun getItemPosition(obj: Any): Int {
        (obj as WatchModeLineFragment).apply {
            when(fragmentId){
                // The page just left has its tooltip hidden and the current page gets the
                // configured tooltip; other pages keep their tooltip state.
                prevPosition->setShowToolTip(false, tooltipMsg)
                currentPosition->setShowToolTip(showTooltip, tooltipMsg)
            }
            showSubtitle(showSubtitle)
            showNativeSubtitle(showNativeSubtitle)
        }
        return super.getItemPosition(obj)
    }

    /**
     * getItem indexes lines directly, so the count is capped at lines.size.
     */
    override fun getCount(): Int = minOf(maxLines, lines.size)

    override fun onWordClick(word: String, wordDetails: WordData) {
        listener?.onWordClick(word, wordDetails)
    }

    override fun onTooltipClick() {
        listener?.onTooltipClick()
    }

    companion object {
        private const val DEFAULT_MAX_LINES = 10
        private const val TAG = "WatchModeLinePagerAdapter"
    }
}
